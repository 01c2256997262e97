// Stand-in for the app's backend server (the real one can't be had here): a small HTTP server on
// this machine that answers the routes of api/AppService.kt (main and search base URL) from the
// in-memory Store, and serves its own media, images and bank page.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Gson GSON_NULLS = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final String HOST = "127.0.0.1";

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        store = new Store(this);
        AuthRoutes.register(this);
        UserRoutes.register(this);
        ContentRoutes.register(this);
        LiveRoutes.register(this);
        ShopRoutes.register(this);
        Media.register(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    public int getPort() { return http.getAddress().getPort(); }

    /** Base URL of the main API, e.g. http://127.0.0.1:8080/ (also the search base URL). */
    public String baseUrl() { return "http://" + HOST + ":" + getPort() + "/"; }

    /** Base of the image routes, for the app's assets_url setting (ends in /). */
    public String assetsUrl() { return baseUrl() + "assets/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last one-time code made for this mobile (what the SMS would bring), or null. */
    public String lastOtp(String mobile) { synchronized (store) { return store.lastOtp(mobile); } }

    /** A new code as a stand-in TV would show it in its QR image. */
    public String issueTvCode() { synchronized (store) { return store.issueTvCode(); } }

    /** Mobile of the user who confirmed the TV code, or null while unconfirmed/unknown. */
    public String tvCodeOwner(String code) { synchronized (store) { return store.tvCodes.get(code); } }

    /** Token of the session the confirmed TV code opened (what the stand-in TV signs in with), or null. */
    public String tvToken(String code) { synchronized (store) { return store.tvTokens.get(code); } }

    /** When on, /v4/app/1/{ver} answers 530 (the app is too old). */
    public void setForceUpdate(boolean on) { synchronized (store) { store.forceUpdate = on; } }

    /** Moves the stand-in's clock (current_timestamp, EPG "now", today) by seconds from the machine's. */
    public void setClockSkew(long seconds) { synchronized (store) { store.clockSkew = seconds; } }

    /** Most sessions one user may hold before a login answers 406. */
    public void setSessionCap(int cap) { synchronized (store) { store.sessionCap = cap; } }

    /** The next request to this path (e.g. /v4/user/watched, query aside) answers 500, once. */
    public void failOnce(String path) { synchronized (store) { store.failOnce.add(path); } }

    /** When on, a title's cast entries carry an id of their own (900 + the person's), apart from cast_id. */
    public void setCastRowIds(boolean on) { synchronized (store) { store.castRowIds = on; } }

    /** Adds a user with a password (plain text) so tests can log in; returns false if taken. */
    public boolean addUser(String mobile, String password) {
        synchronized (store) { return store.addUser(mobile, password) != null; }
    }

    /** Makes a session for an existing user directly (as a login would) and returns its token. */
    public String loginToken(String mobile) {
        synchronized (store) {
            Store.User u = store.users.get(mobile);
            return u == null ? null : store.newSession(u, null, 1).token;
        }
    }

    /** Adds count free movies ("Extra 1".. in English, rated below the seeded ones) so lists run over several pages. */
    public void addMovies(int count) {
        synchronized (store) {
            int first = store.movies.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
            for (int i = 0; i < count; i++)
                Seed.movie(store, first + i, "فیلم افزوده " + (i + 1), "Extra " + (i + 1), null, 0, List.of(3), "US",
                        2000 + i % 20, 5.0 - i * 0.01, 1, List.of("fa"), List.of("en"), 1, 2);
        }
    }

    /** Adds a season announced with no episodes yet after the last season of an existing series. */
    public void addEmptySeason(int seriesId) {
        synchronized (store) {
            Store.Series se = store.series.get(seriesId);
            int n = se.seasons.size() + 1;
            se.seasons.add(new Store.Season(seriesId * 10 + n, "فصل " + n, "Season " + n, List.of()));
        }
    }

    /** The title's (movie or series) detail answers no genres from now on (null), as when they were never set. */
    public void dropGenres(int id) { synchronized (store) { store.genresDropped.add(id); } }

    /** Adds count messages ("پیام 1".., each linking to movie 1) to an existing user's notification inbox. */
    public void addNotifications(String mobile, int count) {
        synchronized (store) {
            Store.User u = store.users.get(mobile);
            for (int i = 1; i <= count; i++)
                u.notifications.add(Store.o("part", "movie", "title", "پیام " + i, "body", "پیام آزمایشی " + i, "image", store.asset("movies", 1),
                        "item_id", 1, "type", "movies", "is_read", 0, "url", baseUrl() + "movies/1", "created_date", store.nowText()));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = start(port);
        System.out.println("backend stand-in on " + s.baseUrl() + " (assets " + s.assetsUrl() + ")");
    }

    // ---- routing ----

    interface Handler { Resp handle(Req r) throws Exception; }

    private record Route(String method, Pattern pattern, List<String> names, Handler h) {}

    /** Registers a route; {name} matches one path segment, a trailing {rest*} the rest. Earlier routes win. */
    void on(String method, String template, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)(\\*?)}").matcher(template);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(template.substring(last, m.start()))).append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(template.substring(last)));
        routes.add(new Route(method, Pattern.compile(re.toString()), names, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            synchronized (store) {
                if (store.failOnce.remove(path)) throw new Halt(Resp.err(500, "server error"));
            }
            resp = Resp.err(404, "not found");
            boolean pathKnown = false;
            for (Route rt : routes) {
                Matcher m = rt.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!rt.method.equals(ex.getRequestMethod())) continue;
                Req req = new Req(this, ex, path);
                for (int i = 0; i < rt.names.size(); i++)
                    req.params.put(rt.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                synchronized (store) {
                    resp = rt.h.handle(req);
                }
                pathKnown = false;
                break;
            }
            if (pathKnown) resp = Resp.err(405, "method not allowed");
        } catch (Halt h) {
            resp = h.resp;
        } catch (Exception e) {
            resp = Resp.err(500, "server error: " + e);
        }
        for (Map.Entry<String, String> h : resp.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Content-Type", resp.type);
        byte[] body = resp.bytes;
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(resp.code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        ex.close();
    }

    // ---- request / response ----

    /** Thrown to answer at once with an error response. */
    static final class Halt extends RuntimeException {
        final Resp resp;
        Halt(Resp resp) { super(null, null, false, false); this.resp = resp; }
    }

    static final class Req {
        final BackendServer server;
        final String method, path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final JsonObject body;
        final String remote;

        Req(BackendServer server, HttpExchange ex, String path) throws IOException {
            this.server = server;
            this.method = ex.getRequestMethod();
            this.path = path;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                query.putIfAbsent(k, v);
            }
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            body = parseBody(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            remote = ex.getRemoteAddress().getAddress().getHostAddress();
        }

        /** JSON object, or a JSON string that holds the JSON object (double-encoded). */
        static JsonObject parseBody(String text) {
            if (text == null || text.isBlank()) return null;
            try {
                JsonElement e = JsonParser.parseString(text);
                for (int i = 0; i < 3 && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString(); i++)
                    e = JsonParser.parseString(e.getAsString());
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // fall through to 400
            }
            throw new Halt(Resp.err(400, "invalid request body"));
        }

        String q(String name) { return query.get(name); }

        int qi(String name, int def) {
            String v = query.get(name);
            if (v == null || v.isBlank()) return def;
            try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw new Halt(Resp.err(400, "bad " + name)); }
        }

        String p(String name) { return params.get(name); }

        int pi(String name) {
            try { return Integer.parseInt(params.get(name)); } catch (NumberFormatException e) { throw new Halt(Resp.err(404, "not found")); }
        }

        /** A body field as a string (numbers and booleans too), or null. */
        String b(String name) {
            if (body == null || !body.has(name) || body.get(name).isJsonNull()) return null;
            JsonElement e = body.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        JsonObject bo(String name) {
            return body != null && body.has(name) && body.get(name).isJsonObject() ? body.getAsJsonObject(name) : null;
        }

        /** Token from x-auth-token (or Authorization: Bearer), null if none. */
        String token() {
            String t = headers.get("x-auth-token");
            if ((t == null || t.isBlank()) && headers.containsKey("authorization"))
                t = headers.get("authorization").replaceFirst("(?i)^bearer\\s+", "");
            return t == null || t.isBlank() || t.equals("null") ? null : t.trim();
        }

        /** The logged-in user, or null for a guest; a token that is not known counts as guest. */
        Store.User user() { return server.store.userByToken(token()); }

        /** The logged-in user, else 401. */
        Store.User need() {
            Store.User u = user();
            if (u == null) throw new Halt(Resp.err(401, token() == null ? "please log in first" : "invalid token"));
            return u;
        }

        String base() { return server.baseUrl(); }
    }

    static final class Resp {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] bytes = new byte[0];
        final Map<String, String> headers = new LinkedHashMap<>();

        static Resp json(int code, boolean success, String message, Object data) {
            JsonObject o = new JsonObject();
            o.addProperty("success", success);
            o.addProperty("message", message);
            o.add("data", data == null ? com.google.gson.JsonNull.INSTANCE : GSON.toJsonTree(data));
            Resp r = new Resp();
            r.code = code;
            r.bytes = GSON_NULLS.toJson(o).getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Resp ok(Object data) { return json(200, true, "ok", data == null ? new JsonObject() : data); }

        static Resp ok(String message, Object data) { return json(200, true, message, data == null ? new JsonObject() : data); }

        static Resp err(int code, String message) { return json(code, false, message, null); }

        static Resp err(int code, String message, Object data) { return json(code, false, message, data); }

        static Resp raw(int code, String type, byte[] bytes) {
            Resp r = new Resp();
            r.code = code;
            r.type = type;
            r.bytes = bytes;
            return r;
        }

        static Resp text(String type, String text) { return raw(200, type, text.getBytes(StandardCharsets.UTF_8)); }

        Resp header(String k, String v) { headers.put(k, v); return this; }
    }

    /** One 1-based page of a list; an out-of-range page is empty. */
    static <T> List<T> page(List<T> all, int page, int limit) {
        if (page < 1) page = 1;
        if (limit < 1) limit = 10;
        long from = (long) (page - 1) * limit;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + limit)));
    }
}
