// Stand-in for the app's backend server (the real one can't be had here): the signed-in user's
// routes - profile, password, statistics, sessions, orders, watch history, notifications and
// favourites (401 without a valid token).
package backend;

import static backend.BackendServer.Resp;
import static backend.BackendServer.page;
import static backend.Store.o;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class UserRoutes {
    private UserRoutes() {}

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("GET", "/v4/user", r -> Resp.ok(st.userJson(r.need())));
        s.on("PUT", "/v4/user", r -> {
            Store.User u = r.need();
            JsonObject sub = r.bo("config_subtitle");
            if (sub != null) {
                if (sub.has("size")) u.subSize = sub.get("size").getAsString();
                if (sub.has("style")) u.subStyle = sub.get("style").getAsString();
            }
            for (String f : List.of("display_name", "firstname", "lastname", "email", "birth_date", "province", "city", "avatar")) {
                String v = r.b(f);
                if (v == null) continue;
                switch (f) {
                    case "display_name" -> u.displayName = v;
                    case "firstname" -> u.firstname = v;
                    case "lastname" -> u.lastname = v;
                    case "email" -> u.email = v;
                    case "birth_date" -> u.birthDate = v;
                    case "province" -> u.province = v;
                    case "city" -> u.city = v;
                    default -> u.avatar = v;
                }
            }
            return Resp.ok("اطلاعات ذخیره شد", st.userJson(u));
        });
        s.on("PUT", "/v4/user/password", r -> {
            Store.User u = r.need();
            u.password = AuthRoutes.password(r, "new_password");
            return Resp.ok("رمز عبور تغییر کرد", AuthRoutes.sessionList(st, u.mobile, r.token()));
        });
        s.on("GET", "/v4/user/statistics", r -> {
            Store.User u = r.need();
            List<Store.Comment> mine = st.comments.values().stream().filter(c -> c.mobile.equals(u.mobile)).collect(Collectors.toList());
            List<Integer> given = st.ranks.values().stream().map(m -> m.get(u.mobile)).filter(v -> v != null).collect(Collectors.toList());
            int sum = given.stream().mapToInt(Integer::intValue).sum();
            return Resp.ok(o("count_rank", given.size(), "count_comments", mine.stream().filter(c -> c.parentId == 0).count(),
                    "count_comments_like", mine.stream().mapToInt(c -> c.likes.size()).sum(),
                    "count_comments_replay", mine.stream().filter(c -> c.parentId != 0).count(),
                    "watched_hour", u.watched.values().stream().mapToInt(Integer::intValue).sum() / 3600,
                    "count_movie", u.watched.size(), "sum_rank", sum,
                    "avg_rank", given.isEmpty() ? 0.0 : (double) sum / given.size(), "count_invited_user", 0));
        });
        s.on("GET", "/v4/user/sessions", r -> {
            Store.User u = r.need();
            return Resp.ok(AuthRoutes.sessionList(st, u.mobile, r.token()));
        });
        s.on("DELETE", "/v4/user/sessions/{id}", r -> {
            Store.User u = r.need();
            int id = r.pi("id");
            Store.Session victim = st.sessionsOf(u.mobile).stream().filter(x -> x.id == id).findFirst().orElse(null);
            if (victim == null) return Resp.err(404, "نشست یافت نشد");
            st.sessions.remove(victim.token);
            return Resp.ok("نشست حذف شد", AuthRoutes.sessionList(st, u.mobile, r.token()));
        });
        s.on("GET", "/v4/user/ordered/items", r -> {
            Store.User u = r.need();
            List<JsonObject> out = new ArrayList<>();
            for (Store.Order od : st.orders) {
                if (!od.mobile.equals(u.mobile) || od.kind.equals("package") || !od.status.equals("paid")) continue;
                Store.Movie m = st.movies.get(od.refId);
                out.add(o("id", od.id, "type", od.kind, "title_fa", m != null ? m.fa : st.channels.get(od.refId).fa(),
                        "poster_path", st.asset(m != null ? "movies" : "channels", od.refId), "is_series", m != null && m.isEpisode(),
                        "amount", od.amount, "pre_amount", od.preAmount, "payment_port", 1, "created_date", od.created));
            }
            return Resp.ok(out);
        });
        s.on("GET", "/v4/user/ordered/packages", r -> {
            Store.User u = r.need();
            List<JsonObject> out = new ArrayList<>();
            for (Store.Order od : st.orders) {
                if (!od.mobile.equals(u.mobile) || !od.kind.equals("package")) continue;
                Store.Pack p = st.packs.get(od.refId);
                out.add(o("id", "" + od.id, "user_id", "" + u.id, "package_id", "" + p.id(), "expire_date", null,
                        "pre_amount", "" + od.preAmount, "payment_port", "1", "bank_status", od.status, "created_date", od.created,
                        "title", p.fa(), "name_fa", p.fa(), "name_en", p.en(), "packageDescription", p.descFa(),
                        "packageDay", "" + p.days(), "amount", "" + od.amount, "packagePrice_discount", "" + p.priceDiscount(),
                        "type", "package"));
            }
            return Resp.ok(out);
        });
        s.on("GET", "/v4/user/watched", r -> {
            Store.User u = r.need();
            List<Integer> ids = new ArrayList<>(u.watched.keySet());
            Collections.reverse(ids);
            List<JsonObject> items = ids.stream().map(id -> st.movieItem(st.movies.get(id), u)).collect(Collectors.toList());
            return Resp.ok(page(items, r.qi("page", 1), r.qi("limit", 10)));
        });
        s.on("GET", "/v4/user/notification", r -> {
            Store.User u = r.need();
            return Resp.ok(page(u.notifications, r.qi("page", 1), r.qi("limit", 10)));
        });

        // favourites: type is movie, series, cast, channel or game
        s.on("GET", "/v4/user/favorite/{type}", r -> {
            Store.User u = r.need();
            String type = favType(r.p("type"));
            List<Integer> ids = new ArrayList<>(u.fav(type));
            Collections.reverse(ids);
            List<JsonObject> items = new ArrayList<>();
            for (int id : ids) {
                Object x = lookup(st, type, id);
                if (x instanceof Store.Person p) items.add(st.castSearch(p));
                else if (x != null) items.add(st.item(x, u));
            }
            return Resp.ok(page(items, r.qi("page", 1), r.qi("limit", 10)));
        });
        s.on("POST", "/v4/user/favorite/{type}/{id}", r -> {
            Store.User u = r.need();
            String type = favType(r.p("type"));
            int id = r.pi("id");
            if (lookup(st, type, id) == null) return Resp.err(404, "مورد یافت نشد");
            u.fav(type).remove(id);
            u.fav(type).add(id);
            return Resp.ok("به علاقه‌مندی‌ها اضافه شد", o("success", true, "message", "added", "data", "added"));
        });
        s.on("DELETE", "/v4/user/favorite/{type}/{id}", r -> {
            Store.User u = r.need();
            String type = favType(r.p("type"));
            if (!u.fav(type).remove(r.pi("id"))) return Resp.err(404, "در علاقه‌مندی‌ها نیست");
            return Resp.ok("از علاقه‌مندی‌ها حذف شد", o("success", true, "message", "removed", "data", "removed"));
        });
    }

    static final Map<String, String> FAV_TYPES = Map.of("movie", "movie", "movies", "movie", "series", "series", "cast", "cast",
            "casts", "cast", "channel", "channel", "channels", "channel", "game", "game", "games", "game");

    static String favType(String t) {
        String type = FAV_TYPES.get(t);
        if (type == null) throw new BackendServer.Halt(Resp.err(404, "unknown favourite type"));
        return type;
    }

    static Object lookup(Store st, String type, int id) {
        return switch (type) {
            case "movie" -> st.movies.get(id);
            case "series" -> st.series.get(id);
            case "cast" -> st.people.get(id);
            case "channel" -> st.channels.get(id);
            default -> st.games.get(id);
        };
    }
}
