// Stand-in for the app's backend server (the real one can't be had here): sign-in routes -
// one-time codes, register, password login, forgotten password, session cap (406), logout,
// TV log-in codes and FCM tokens.
package backend;

import static backend.BackendServer.Halt;
import static backend.BackendServer.Req;
import static backend.BackendServer.Resp;
import static backend.Store.o;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

final class AuthRoutes {
    private AuthRoutes() {}

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("POST", "/v4/auth/otp", r -> {
            String mobile = mobile(r);
            st.sendCode(mobile);
            return Resp.ok("کد تایید ارسال شد", o());
        });
        s.on("POST", "/v4/auth/otp/code", r -> {
            String mobile = mobile(r);
            checkCode(st, r, mobile);
            st.otps.remove(mobile);
            Store.User u = st.users.containsKey(mobile) ? st.users.get(mobile) : st.addUser(mobile, null);
            return signIn(st, r, u, o());
        });
        s.on("POST", "/v4/auth/register", r -> {
            String mobile = mobile(r);
            Store.User u = st.users.get(mobile);
            if (u != null && u.password != null) return Resp.err(409, "این شماره قبلا ثبت نام شده است");
            st.sendCode(mobile);
            return Resp.ok("کد تایید ارسال شد", o());
        });
        s.on("POST", "/v4/auth/register/code", r -> {
            String mobile = mobile(r);
            checkCode(st, r, mobile);
            return Resp.ok("کد تایید شد", o());
        });
        s.on("POST", "/v4/auth/register/password", r -> {
            String mobile = mobile(r);
            checkCode(st, r, mobile);
            String password = password(r, "password");
            Store.User u = st.users.get(mobile);
            if (u != null && u.password != null) return Resp.err(409, "این شماره قبلا ثبت نام شده است");
            if (u == null) u = st.addUser(mobile, password);
            u.password = password;
            st.otps.remove(mobile);
            return signIn(st, r, u, o());
        });
        s.on("POST", "/v4/auth/login", r -> {
            String mobile = mobile(r);
            String password = password(r, "password");
            Store.User u = st.users.get(mobile);
            if (u == null || u.password == null || !u.password.equals(password))
                return Resp.err(400, "شماره موبایل یا رمز عبور اشتباه است");
            return signIn(st, r, u, o());
        });
        s.on("POST", "/v4/auth/forget", r -> {
            String mobile = mobile(r);
            if (!st.users.containsKey(mobile)) return Resp.err(404, "کاربری با این شماره یافت نشد");
            st.sendCode(mobile);
            return Resp.ok("کد تایید ارسال شد", o());
        });
        s.on("POST", "/v4/auth/forget/code", r -> {
            String mobile = mobile(r);
            if (!st.users.containsKey(mobile)) return Resp.err(404, "کاربری با این شماره یافت نشد");
            checkCode(st, r, mobile);
            return Resp.ok("کد تایید شد", o());
        });
        s.on("POST", "/v4/auth/forget/password", r -> {
            String mobile = mobile(r);
            Store.User u = st.users.get(mobile);
            if (u == null) return Resp.err(404, "کاربری با این شماره یافت نشد");
            checkCode(st, r, mobile);
            u.password = password(r, "password");
            st.otps.remove(mobile);
            return signIn(st, r, u, o());
        });
        s.on("POST", "/v4/auth/sessions/{token}/{id}", r -> {
            String mobile = st.tempTokens.get(r.p("token"));
            if (mobile == null) return Resp.err(401, "توکن موقت نامعتبر است");
            int id = r.pi("id");
            Store.Session victim = st.sessionsOf(mobile).stream().filter(x -> x.id == id).findFirst().orElse(null);
            if (victim == null) return Resp.err(404, "نشست یافت نشد");
            st.sessions.remove(victim.token);
            st.tempTokens.remove(r.p("token"));
            Store.Session ses = st.newSession(st.users.get(mobile), r.bo("extra"), 1);
            return Resp.ok(sessionList(st, mobile, ses.token)).header("x-auth-token", ses.token);
        });
        s.on("GET", "/v4/auth/logout", r -> {
            Store.User u = r.need();
            st.sessions.remove(r.token());
            return Resp.ok("خروج انجام شد", o("id", u.id, "type", "user", "title_fa", u.displayName));
        });
        s.on("POST", "/v4/auth/tv/code", r -> {
            Store.User u = r.need();
            String code = r.b("code");
            if (code == null || !st.tvCodes.containsKey(code.trim())) return Resp.err(404, "کد نامعتبر است");
            if (st.tvCodes.get(code.trim()) != null) return Resp.err(400, "این کد قبلا استفاده شده است");
            st.tvCodes.put(code.trim(), u.mobile);
            st.tvTokens.put(code.trim(), st.newSession(u, o("device_name", "TV", "device_model", "stand-in TV", "sdk", "0"), 3).token);
            return Resp.ok("تلویزیون وارد شد", o());
        });
        s.on("POST", "/v4/auth/fcm/token", r -> fcm(st, r));
        s.on("POST", "/v4/auth/update/token", r -> {
            r.need();
            return fcm(st, r);
        });

        // what the stand-in TV and the SMS would bring
        s.on("GET", "/stub/otp", r -> {
            String code = st.lastOtp(r.q("mobile"));
            return code == null ? Resp.err(404, "no code for this mobile") : Resp.ok(o("mobile", r.q("mobile"), "code", code));
        });
        s.on("POST", "/stub/tv/code", r -> Resp.ok(o("code", st.issueTvCode())));
        s.on("GET", "/stub/tv/code/{code}", r -> {
            if (!st.tvCodes.containsKey(r.p("code"))) return Resp.err(404, "unknown code");
            return Resp.ok(o("code", r.p("code"), "confirmed", st.tvCodes.get(r.p("code")) != null, "mobile", st.tvCodes.get(r.p("code")),
                    "token", st.tvTokens.get(r.p("code"))));
        });
        s.on("POST", "/stub/update", r -> {
            st.forceUpdate = "true".equals(r.q("force")) || "true".equals(r.b("force"));
            return Resp.ok(o("force", st.forceUpdate));
        });
    }

    static Resp fcm(Store st, Req r) {
        String t = r.b("token_fcm");
        if (t == null || t.isBlank()) return Resp.err(400, "token_fcm is required");
        st.fcmTokens.add(t);
        return Resp.ok(o());
    }

    static String mobile(Req r) {
        String m = r.b("mobile");
        if (m == null || !m.trim().matches("0\\d{10}")) throw new Halt(Resp.err(400, "شماره موبایل نامعتبر است"));
        return m.trim();
    }

    static void checkCode(Store st, Req r, String mobile) {
        if (!st.codeOk(mobile, r.b("code"))) throw new Halt(Resp.err(400, "کد تایید اشتباه است"));
    }

    /** The base64 password of the body, decoded (a trailing newline is allowed). */
    static String password(Req r, String field) {
        String b64 = r.b(field);
        try {
            if (b64 == null || b64.isBlank()) throw new IllegalArgumentException();
            String p = new String(Base64.getMimeDecoder().decode(b64.trim()), StandardCharsets.UTF_8);
            if (p.isEmpty() || !Base64.getEncoder().encodeToString(p.getBytes(StandardCharsets.UTF_8)).equals(b64.replaceAll("\\s", "")))
                throw new IllegalArgumentException();
            return p;
        } catch (IllegalArgumentException e) {
            throw new Halt(Resp.err(400, "رمز عبور نامعتبر است"));
        }
    }

    /** A new session with the token header, or 406 with a temporary token when the cap is reached. */
    static Resp signIn(Store st, Req r, Store.User u, Object data) {
        List<Store.Session> open = st.sessionsOf(u.mobile);
        if (open.size() >= st.sessionCap) {
            String temp = st.newToken();
            st.tempTokens.put(temp, u.mobile);
            return Resp.err(406, "تعداد دستگاه‌های فعال به حداکثر رسیده است",
                    o("temporary_token", temp, "sessions", open.stream().map(x -> st.sessionJson(x, null)).collect(Collectors.toList())));
        }
        Store.Session ses = st.newSession(u, r.bo("extra"), 1);
        ses.ip = r.remote;
        return Resp.ok("خوش آمدید", data).header("x-auth-token", ses.token);
    }

    static List<JsonObject> sessionList(Store st, String mobile, String current) {
        return st.sessionsOf(mobile).stream().map(x -> st.sessionJson(x, current)).collect(Collectors.toList());
    }
}
