// Stand-in for the app's backend server (the real one can't be had here): the in-memory store it
// keeps - a small seeded catalogue plus users, sessions, one-time codes, favourites, watch
// positions, ranks, comments and orders - and the JSON views of them the routes answer with.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] WEEKDAYS_FA = {"دوشنبه", "سه‌شنبه", "چهارشنبه", "پنج‌شنبه", "جمعه", "شنبه", "یکشنبه"};

    final BackendServer server;
    final Random random = new SecureRandom();
    final ZoneId zone = ZoneId.systemDefault();
    boolean forceUpdate;
    long clockSkew;
    int sessionCap = 3;
    final Set<String> failOnce = new LinkedHashSet<>();
    boolean castRowIds;
    int nextId = 1000;

    // ---- catalogue ----
    final Map<Integer, Movie> movies = new LinkedHashMap<>();     // standalone movies and episodes
    final Map<Integer, Series> series = new LinkedHashMap<>();
    final Map<Integer, Person> people = new LinkedHashMap<>();
    final Map<Integer, Channel> channels = new LinkedHashMap<>();
    final Map<Integer, Event> events = new LinkedHashMap<>();
    final Map<Integer, Game> games = new LinkedHashMap<>();
    final Map<Integer, Pack> packs = new LinkedHashMap<>();
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<String, Integer> discountCodes = new LinkedHashMap<>(); // code -> percent
    final Map<Integer, JsonObject> banners = new LinkedHashMap<>();

    // ---- state ----
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();   // token -> session
    final Map<String, Otp> otps = new HashMap<>();                 // mobile -> code last sent
    final Map<String, String> tempTokens = new HashMap<>();        // temporary token (406) -> mobile
    final Map<String, String> tvCodes = new LinkedHashMap<>();     // code -> confirming mobile (null = open)
    final Map<String, String> tvTokens = new HashMap<>();          // confirmed code -> the TV's session token
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Watch> watches = new HashMap<>();           // watch_update_id -> what is watched
    final List<Order> orders = new ArrayList<>();
    final Map<String, Map<String, Integer>> ranks = new HashMap<>(); // "movie:3" -> mobile -> 1/-1
    final Set<String> fcmTokens = new LinkedHashSet<>();
    final Set<Integer> genresDropped = new LinkedHashSet<>(); // titles whose detail answers no genres

    static final class Movie {
        int id, year, age, length, visits, price, seriesId, seasonId, seasonOrder;
        String fa, en, desc;
        double imdb;
        Integer pkg;                       // null = free
        List<Integer> genres = List.of();
        List<String> countries = List.of(), voices = List.of("fa"), subs = List.of();
        List<int[]> casts = List.of();     // {personId, role}
        boolean comingSoon, canDownload;
        boolean isEpisode() { return seriesId != 0; }
    }

    static final class Series {
        int id, year, age, visits;
        String fa, en, desc;
        double imdb;
        Integer pkg;
        List<Integer> genres = List.of();
        List<String> countries = List.of();
        List<int[]> casts = List.of();
        final List<Season> seasons = new ArrayList<>();
    }

    record Season(int id, String fa, String en, List<Integer> episodes) {}

    record Person(int id, String fa, String en, String briefFa, String briefEn, int birth, int iranian, String tags, int visits) {}

    record Channel(int id, String fa, String en, int type, Integer pkg, int price, String expireDay) {}

    record Event(int id, String fa, String en, int channelId, Integer pkg, int price, List<String> chapters, int visits) {}

    record Game(int id, String fa, String en, String descFa, String descEn, List<Integer> genres, Integer pkg, int price,
                String orientation, int visits) {}

    record Pack(int id, String fa, String en, String descFa, String descEn, int days, int price, int priceDiscount,
                String colorOne, String colorTwo) {}

    /** A list the app pages through; members come from a filter over the catalogue. */
    record Category(int id, String fa, String en, String style, String itemSort, String sortType, String kind,
                    Predicate<Object> filter) {}

    static final class User {
        final int id;
        final String mobile;
        String password;                   // plain text, decoded from base64
        String displayName, firstname, lastname, email, birthDate, province, city, avatar = "1";
        String subSize = "1", subStyle = "1";
        final Map<String, LinkedHashSet<Integer>> favorites = new HashMap<>();
        final LinkedHashMap<Integer, Integer> watched = new LinkedHashMap<>(); // movie id -> last second
        final List<JsonObject> notifications = new ArrayList<>();
        User(int id, String mobile) { this.id = id; this.mobile = mobile; }
        Set<Integer> fav(String type) { return favorites.computeIfAbsent(type, k -> new LinkedHashSet<>()); }
    }

    static final class Session {
        int id;
        String token, mobile, ip = "127.0.0.1", created;
        int platform;
        JsonObject extra;
    }

    record Otp(String code, long expires) {}

    static final class Comment {
        int id, itemId, parentId;
        String type, mobile, text, created;
        boolean spoil;
        final Set<String> likes = new LinkedHashSet<>();
    }

    record Watch(int id, String kind, int itemId, String mobile) {}

    static final class Order {
        int id, refId, amount, preAmount;
        String kind, mobile, created, discountCode, status = "unpaid";
    }

    Store(BackendServer server) {
        this.server = server;
        Seed.fill(this);
    }

    // ---- clock and ids ----

    long now() { return System.currentTimeMillis() / 1000 + clockSkew; }

    String nowText() { return text(now()); }

    String text(long epochSec) { return Instant.ofEpochSecond(epochSec).atZone(zone).format(DATE_TIME); }

    int newId() { return ++nextId; }

    String newToken() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- users, sessions, codes ----

    User addUser(String mobile, String password) {
        if (users.containsKey(mobile)) return null;
        User u = new User(newId(), mobile);
        u.password = password;
        u.displayName = "کاربر " + mobile.substring(Math.max(0, mobile.length() - 4));
        u.notifications.addAll(Seed.notifications(this));
        users.put(mobile, u);
        return u;
    }

    User userByToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        return s == null ? null : users.get(s.mobile);
    }

    List<Session> sessionsOf(String mobile) {
        return sessions.values().stream().filter(s -> s.mobile.equals(mobile)).collect(Collectors.toList());
    }

    Session newSession(User u, JsonObject extra, int platform) {
        Session s = new Session();
        s.id = newId();
        s.token = newToken();
        s.mobile = u.mobile;
        s.created = nowText();
        s.platform = platform;
        s.extra = extra == null ? new JsonObject() : extra;
        sessions.put(s.token, s);
        return s;
    }

    String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(mobile, new Otp(code, now() + 300));
        return code;
    }

    String lastOtp(String mobile) {
        Otp o = otps.get(mobile);
        return o == null ? null : o.code;
    }

    boolean codeOk(String mobile, String code) {
        Otp o = otps.get(mobile);
        return o != null && code != null && o.code.equals(code.trim()) && o.expires >= now();
    }

    String issueTvCode() {
        String code;
        do code = String.format("%06d", random.nextInt(1_000_000)); while (tvCodes.containsKey(code));
        tvCodes.put(code, null);
        return code;
    }

    // ---- access (purchase checks stay in force: only paid orders open paid content) ----

    boolean paidOrder(User u, String kind, int refId) {
        return u != null && orders.stream().anyMatch(o -> o.mobile.equals(u.mobile) && o.status.equals("paid")
                && (o.kind.equals("package") || (o.kind.equals(kind) && o.refId == refId)));
    }

    boolean access(Movie m, User u) { return m.pkg == null || paidOrder(u, "item", m.id); }

    boolean access(Channel c, User u) { return c.pkg == null || paidOrder(u, "channel", c.id); }

    boolean access(Event e, User u) { return e.pkg == null || paidOrder(u, "event", e.id); }

    boolean access(Game g, User u) { return g.pkg == null || paidOrder(u, "game", g.id); }

    boolean access(Series s, User u) { return s.pkg == null || paidOrder(u, "item", s.id); }

    // ---- ranks ----

    Map<String, Integer> rankMap(String type, int id) { return ranks.computeIfAbsent(type + ":" + id, k -> new HashMap<>()); }

    int count(String type, int id, int value) {
        return (int) rankMap(type, id).values().stream().filter(v -> v == value).count();
    }

    int likePercent(String type, int id) {
        int l = count(type, id, 1), d = count(type, id, -1);
        return l + d == 0 ? 0 : l * 100 / (l + d);
    }

    Integer userRank(String type, int id, User u) { return u == null ? null : rankMap(type, id).get(u.mobile); }

    // ---- JSON helpers ----

    /** JSON object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(tree(x));
        return a;
    }

    static JsonElement tree(Object v) {
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) return arr(c);
        if (v instanceof Object[] a) return arr(Arrays.asList(a));
        return new JsonPrimitive(String.valueOf(v));
    }

    String asset(String type, int id) { return server.assetsUrl() + type + "/" + id; }

    String media(String kind, int id) { return server.baseUrl() + "media/" + kind + "/" + id + "/master.m3u8"; }

    // ---- JSON views ----

    JsonArray voices(Movie m) {
        JsonArray a = new JsonArray();
        for (String l : m.voices) a.add(o("lang", l, "url", null, "default_voice", l.equals(m.voices.get(0)) ? 1 : 0, "age_range", m.age));
        return a;
    }

    JsonObject movieItem(Movie m, User u) {
        Series s = m.isEpisode() ? series.get(m.seriesId) : null;
        return o("id", m.id, "movie_id", m.id, "series_id", s == null ? null : s.id, "type", "movie",
                "title_fa", m.fa, "title_en", m.en, "description", m.desc, "poster_path", asset("movies", m.id),
                "is_series", false, "has_cover", true, "imdb_rank", m.imdb, "epizod_rank", likePercent("movie", m.id),
                "publish_date", m.year, "age_range", m.age, "company", "Aio Studio", "country", m.countries,
                "genres", m.genres, "default_voice", 0, "default_origin", "0", "subtitles", m.subs, "voices", voices(m),
                "movie_length", m.length, "last_second", u == null ? null : u.watched.get(m.id),
                "has_access", access(m, u), "is_coming_soon", m.comingSoon, "package_type", m.pkg,
                "price", m.price, "visit_count", m.visits);
    }

    JsonObject seriesItem(Series s, User u) {
        return o("id", s.id, "series_id", s.id, "type", "series", "title_fa", s.fa, "title_en", s.en,
                "description", s.desc, "poster_path", asset("series", s.id), "is_series", true, "has_cover", true,
                "imdb_rank", s.imdb, "epizod_rank", likePercent("series", s.id), "publish_date", s.year,
                "age_range", s.age, "country", s.countries, "genres", s.genres, "package_type", s.pkg,
                "has_access", access(s, u), "is_coming_soon", false, "visit_count", s.visits);
    }

    JsonObject personItem(Person p) {
        return o("id", p.id, "type", "cast", "title_fa", p.fa, "title_en", p.en, "fullname_fa", p.fa, "fullname_en", p.en,
                "poster_path", asset("casts", p.id), "visit_count", p.visits);
    }

    JsonObject castEntry(int[] c) {
        Person p = people.get(c[0]);
        return o("id", castRowIds ? 900 + p.id : p.id, "cast_id", p.id, "fullname_fa", p.fa, "fullname_en", p.en, "is_iranian", p.iranian,
                "profile_picture", asset("casts", p.id), "role", c[1]);
    }

    JsonObject castSearch(Person p) {
        int role = movies.values().stream().flatMap(m -> m.casts.stream()).filter(c -> c[0] == p.id).map(c -> c[1]).findFirst().orElse(1);
        return o("id", p.id, "fullname_fa", p.fa, "fullname_en", p.en, "is_iranian", p.iranian,
                "profile_picture", asset("casts", p.id), "role", role);
    }

    JsonObject channelItem(Channel c, User u) {
        return o("id", c.id, "type", "channel", "title_fa", c.fa, "title_en", c.en, "poster_path", asset("channels", c.id),
                "has_access", access(c, u), "package_type", c.pkg, "price", c.price);
    }

    JsonObject eventItem(Event e, User u) {
        return o("id", e.id, "type", "event", "title_fa", e.fa, "title_en", e.en, "poster_path", asset("events", e.id),
                "has_access", access(e, u), "package_type", e.pkg, "price", e.price, "visit_count", e.visits);
    }

    JsonObject gameItem(Game g, User u) {
        return o("id", g.id, "type", "game", "title_fa", g.fa, "title_en", g.en, "description", g.descFa,
                "poster_path", asset("games", g.id), "genres", g.genres, "has_access", access(g, u),
                "package_type", g.pkg, "price", g.price, "visit_count", g.visits);
    }

    /** An item of any catalogue kind, as the list rows show it. */
    JsonObject item(Object x, User u) {
        if (x instanceof Movie m) return movieItem(m, u);
        if (x instanceof Series s) return seriesItem(s, u);
        if (x instanceof Person p) return personItem(p);
        if (x instanceof Channel c) return channelItem(c, u);
        if (x instanceof Event e) return eventItem(e, u);
        if (x instanceof Game g) return gameItem(g, u);
        return (JsonObject) x;
    }

    JsonObject movieDetail(Movie m, User u) {
        JsonObject o = movieItem(m, u);
        int likes = count("movie", m.id, 1), dislikes = count("movie", m.id, -1);
        boolean paidTicket = m.pkg != null && (m.pkg == 3 || m.pkg == 4);
        Series s = m.isEpisode() ? series.get(m.seriesId) : null;
        JsonObject extra = o("description_fa", m.desc, "imdb_code", "tt" + (1000000 + m.id), "quality", "HD",
                "tags", String.join(",", m.en.toLowerCase().split(" ")), "screenshots",
                List.of(asset("movies", m.id) + "/screenshot/1", asset("movies", m.id) + "/screenshot/2"),
                "trailer_path", m.isEpisode() ? null : media("trailer", m.id), "can_download", m.canDownload,
                "packageType", m.pkg, "availableHours", paidTicket ? 48 : null, "cinema_expire_hour", paidTicket ? 48 : null,
                "price_discount", m.pkg == null ? null : 0, "season_id", s == null ? null : m.seasonId,
                "season_order", s == null ? null : m.seasonOrder,
                "casts", arr(m.casts.stream().map(this::castEntry).collect(Collectors.toList())),
                "user_favorite", u != null && u.fav(m.isEpisode() ? "series" : "movie").contains(m.isEpisode() ? m.seriesId : m.id),
                "user_rank", userRank("movie", m.id, u), "user_watched_last_second", u == null ? 0 : u.watched.getOrDefault(m.id, 0),
                "like_count", likes, "dislike_count", dislikes,
                "awards", m.imdb >= 7.5 ? List.of(o("en", "Best Film, Aio Festival", "fa", "بهترین فیلم جشنواره")) : List.of(),
                "blog_link", null);
        extra.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        if (genresDropped.contains(m.id)) o.remove("genres");
        o.remove("description");
        o.add("subtitles", arr(m.subs));
        return o;
    }

    JsonObject seriesDetail(Series s, User u) {
        JsonArray seasons = new JsonArray();
        for (Season se : s.seasons)
            seasons.add(o("id", se.id(), "title", se.en(), "title_fa", se.fa(), "title_en", se.en(),
                    "episodes", arr(se.episodes().stream().map(id -> movieDetail(movies.get(id), u)).collect(Collectors.toList()))));
        Movie first = movies.get(s.seasons.get(0).episodes().get(0));
        return o("id", s.id, "title_fa", s.fa, "title_en", s.en, "description_fa", s.desc, "poster_path", asset("series", s.id),
                "trailer_path", media("trailer", s.id), "genres", genresDropped.contains(s.id) ? null : s.genres, "country", s.countries,
                "country_code", s.countries.isEmpty() ? null : s.countries.get(0), "company", "Aio Studio",
                "age_range", s.age, "imdb_code", "tt" + (2000000 + s.id), "imdb_rank", s.imdb,
                "epizod_rank", likePercent("series", s.id), "publish_date", s.year, "tags", s.en.toLowerCase().replace(' ', ','),
                "seasons", seasons, "casts", arr(s.casts.stream().map(this::castEntry).collect(Collectors.toList())),
                "voices", voices(first), "favorite", u != null && u.fav("series").contains(s.id),
                "user_rank", userRank("series", s.id, u), "package_type", s.pkg,
                "like_count", count("series", s.id, 1), "dislike_count", count("series", s.id, -1),
                "awards", List.of(), "use_title_episodes", true, "use_cover_episodes", true, "visit_count", s.visits,
                "default_origin", "0", "blog_link", null);
    }

    JsonObject castDetail(Person p, User u) {
        List<JsonObject> ms = new ArrayList<>(), ss = new ArrayList<>();
        for (Movie m : movies.values()) if (!m.isEpisode() && m.casts.stream().anyMatch(c -> c[0] == p.id)) ms.add(movieItem(m, u));
        for (Series s : series.values()) if (s.casts.stream().anyMatch(c -> c[0] == p.id)) ss.add(seriesItem(s, u));
        return o("id", p.id, "fullname_fa", p.fa, "fullname_en", p.en, "brief_fa", p.briefFa, "brief_en", p.briefEn,
                "birth_date", p.birth, "is_iranian", p.iranian, "profile_picture", asset("casts", p.id), "tags", p.tags,
                "visit_count", p.visits, "favorite", u != null && u.fav("cast").contains(p.id), "movies", ms, "series", ss);
    }

    // ---- EPG: hourly programmes, ids encode channel and start hour ----

    static final String[] PROGRAMMES = {"خبر", "مستند طبیعت", "گفتگو", "ورزش امروز", "فیلم سینمایی", "کارتون", "موسیقی", "آشپزی", "مسابقه"};

    LocalDate today() { return Instant.ofEpochSecond(now()).atZone(zone).toLocalDate(); }

    /** A day in the Persian (solar hijri) calendar, "yyyy-MM-dd": the channel screens' dates and EPG times. */
    static String jalali(LocalDate g) {
        int[] before = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = g.getMonthValue() > 2 ? g.getYear() + 1 : g.getYear();
        long days = 355666 + 365L * g.getYear() + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + g.getDayOfMonth() + before[g.getMonthValue() - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) { jy += (days - 1) / 365; days = (days - 1) % 365; }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30, jd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
        return String.format("%04d-%02d-%02d", jy, jm, jd);
    }

    String jalaliText(long epochSec) {
        ZonedDateTime t = Instant.ofEpochSecond(epochSec).atZone(zone);
        return jalali(t.toLocalDate()) + t.format(DateTimeFormatter.ofPattern(" HH:mm:ss"));
    }

    /** The day a calender date names (Persian, or Gregorian yyyy-MM-dd), within a year of today; null if none. */
    LocalDate day(String date) {
        for (int d = -400; d <= 400; d++) {
            LocalDate day = today().plusDays(d);
            if (jalali(day).equals(date) || day.toString().equals(date)) return day;
        }
        return null;
    }

    List<JsonObject> epg(Channel c, LocalDate day) {
        long start = day.atStartOfDay(zone).toEpochSecond(), end = day.plusDays(1).atStartOfDay(zone).toEpochSecond();
        List<JsonObject> list = new ArrayList<>();
        for (long t = start - start % 3600; t < end; t += 3600) {
            if (t < start) continue;
            list.add(epgEntry(c, t));
        }
        return list;
    }

    JsonObject epgEntry(Channel c, long t) {
        int hour = (int) (t / 3600);
        String title = PROGRAMMES[(hour + c.id()) % PROGRAMMES.length];
        return o("id", c.id() * 10_000_000 + hour, "channel_id", c.id(), "title", title, "start", t, "end", t + 3600,
                "start_time", jalaliText(t), "end_time", jalaliText(t + 3600), "duration", "60",
                "short_description", title + " - " + c.fa(), "long_description", title + " در " + c.fa(),
                "description", title, "display_type", 0, "start_movie_from", 0);
    }

    /** Channel and start second of an EPG id, or null when it names no channel. */
    long[] epgOf(int epgId) {
        Channel c = channels.get(epgId / 10_000_000);
        return c == null ? null : new long[] {c.id(), (long) (epgId % 10_000_000) * 3600};
    }

    JsonArray calender(LocalDate selected) {
        JsonArray a = new JsonArray();
        for (int d = -2; d <= 1; d++) {
            LocalDate day = today().plusDays(d);
            a.add(o("day", d == 0 ? "امروز" : WEEKDAYS_FA[day.getDayOfWeek().getValue() - 1],
                    "title", String.format("%02d/%02d", day.getMonthValue(), day.getDayOfMonth()),
                    "date", jalali(day), "selected", day.equals(selected)));
        }
        return a;
    }

    JsonObject channelDetail(Channel c, User u, LocalDate day, boolean withEpg) {
        return o("id", c.id(), "title_fa", c.fa(), "title_en", c.en(), "type", c.type(), "language", 1, "quality", "HD",
                "package_type", c.pkg(), "price", c.price(), "expire_day", c.expireDay(), "has_access", access(c, u),
                "ads", null, "current_datetime", jalaliText(now()), "current_timestamp", now(),
                "calender", withEpg ? calender(day) : new JsonArray(), "epg", withEpg ? arr(epg(c, day)) : null,
                "user_favorite", u != null && u.fav("channel").contains(c.id()));
    }

    JsonObject eventDetail(Event e, User u) {
        List<JsonObject> items = new ArrayList<>();
        boolean open = access(e, u);
        for (int i = 0; i < e.chapters().size(); i++)
            items.add(o("id", e.id() * 100 + i + 1, "type", "event", "title_fa", e.chapters().get(i), "title_en", "Part " + (i + 1),
                    "fa", e.chapters().get(i), "en", "Part " + (i + 1),
                    "m3u8_path", open ? media("event", e.id() * 100 + i + 1) : null,
                    "has_access", open));
        return o("id", e.id(), "title_fa", e.fa(), "title_en", e.en(), "has_access", open, "items", items, "ads", null,
                "ads_type", null, "package_type", e.pkg() == null ? 0 : e.pkg(), "price", e.price(), "visit_count", e.visits());
    }

    JsonObject gameDetail(Game g, User u) {
        return o("id", g.id(), "title_fa", g.fa(), "title_en", g.en(), "description_fa", g.descFa(), "description_en", g.descEn(),
                "tags", g.en().toLowerCase().replace(' ', ','), "genres", g.genres(), "package_type", g.pkg() == null ? 0 : g.pkg(),
                "price", g.price(), "price_discount", 0, "expire_day", 30, "rank", 4, "visit_count", g.visits(),
                "has_access", access(g, u), "orientation", g.orientation(),
                "source_path", server.baseUrl() + "stub/play/" + g.id(), "user_favorite", u != null && u.fav("game").contains(g.id()));
    }

    JsonObject packJson(Pack p, int discountPercent) {
        int base = p.priceDiscount() > 0 && p.priceDiscount() < p.price() ? p.priceDiscount() : p.price();
        int off = p.price() * discountPercent / 100, vat = p.price() * 9 / 100;
        return o("id", p.id(), "name_fa", p.fa(), "name_en", p.en(), "description_fa", p.descFa(), "description_en", p.descEn(),
                "day", p.days(), "price", p.price(), "price_discount", p.priceDiscount(), "vat", 9,
                "discount", discountPercent, "min_price_with_discount", Math.max(0, base - off),
                "final_price", Math.max(0, base - off) + vat, "color_one", p.colorOne(), "color_two", p.colorTwo(),
                "icon", asset("packages", p.id()));
    }

    JsonObject userJson(User u) {
        int paidDays = orders.stream().filter(o -> o.mobile.equals(u.mobile) && o.status.equals("paid") && o.kind.equals("package"))
                .mapToInt(o -> packs.get(o.refId).days()).sum();
        return o("mobile", u.mobile, "display_name", u.displayName, "avatar", u.avatar, "email", u.email,
                "firstname", u.firstname, "lastname", u.lastname, "birth_date", u.birthDate, "province", u.province,
                "city", u.city, "score", comments.values().stream().filter(c -> c.mobile.equals(u.mobile)).mapToInt(c -> 1).sum(),
                "expiration_days", paidDays, "invitation_url", server.baseUrl() + "stub/invite/" + u.id,
                "config_subtitle", o("size", u.subSize, "style", u.subStyle));
    }

    JsonObject sessionJson(Session s, String currentToken) {
        return o("id", s.id, "created_date", s.created, "user_ip", s.ip, "platform", s.platform,
                "is_you", s.token.equals(currentToken), "extra", s.extra);
    }

    JsonObject commentJson(Comment c, User u, boolean withReplies) {
        List<Comment> replies = comments.values().stream().filter(r -> r.parentId == c.id)
                .sorted(Comparator.comparingInt((Comment r) -> r.id)).collect(Collectors.toList());
        User author = users.get(c.mobile);
        return o("id", c.id, "comment", c.text, "created_date", c.created, "display_name", author == null ? "" : author.displayName,
                "avatar", author == null ? "1" : author.avatar, "is_owner", u != null && u.mobile.equals(c.mobile),
                "is_spoil", c.spoil ? 1 : 0, "movie_id", c.type.equals("movie") ? c.itemId : null,
                "series_id", c.type.equals("series") ? c.itemId : null, "parent_id", c.parentId == 0 ? null : c.parentId,
                "has_replay", replies.isEmpty() ? 0 : 1, "total_replies", replies.size(),
                "replies", withReplies ? replies.stream().map(r -> commentJson(r, u, false)).collect(Collectors.toList()) : null,
                "score", c.likes.size(), "your_score", u != null && c.likes.contains(u.mobile) ? 1 : 0);
    }

    // ---- lists, search and sorting ----

    List<Movie> standaloneMovies() { return movies.values().stream().filter(m -> !m.isEpisode()).collect(Collectors.toList()); }

    /** Every movie and series, the members categories filter over. */
    List<Object> titles() {
        List<Object> all = new ArrayList<>(standaloneMovies());
        all.addAll(series.values());
        return all;
    }

    static double num(Object x, String field) {
        if (x instanceof Movie m) return switch (field) { case "visit_count" -> m.visits; case "publish_date" -> m.year; default -> m.imdb; };
        if (x instanceof Series s) return switch (field) { case "visit_count" -> s.visits; case "publish_date" -> s.year; default -> s.imdb; };
        if (x instanceof Event e) return e.visits();
        if (x instanceof Game g) return g.visits();
        return 0;
    }

    static <T> List<T> sorted(List<T> list, String itemSort, String sortType) {
        String field = itemSort == null || itemSort.isBlank() ? "imdb_rank" : itemSort;
        Comparator<T> cmp = Comparator.comparingDouble(x -> num(x, field));
        if (!"ASC".equalsIgnoreCase(sortType)) cmp = cmp.reversed();
        List<T> out = new ArrayList<>(list);
        out.sort(cmp);
        return out;
    }

    List<Object> categoryMembers(Category c) {
        List<Object> base = switch (c.kind()) {
            case "event" -> new ArrayList<>(events.values());
            case "game" -> new ArrayList<>(games.values());
            default -> titles();
        };
        return base.stream().filter(c.filter()).collect(Collectors.toList());
    }

    JsonObject categoryJson(Category c) {
        return o("id", c.id(), "title_en", c.en(), "name_fa", c.fa(), "icon", asset("categories", c.id()), "style", c.style(),
                "item_sort", c.itemSort(), "sort_type", c.sortType());
    }

    static boolean matches(String text, String... fields) {
        if (text == null || text.isBlank()) return true;
        String t = text.trim().toLowerCase();
        for (String f : fields) if (f != null && f.toLowerCase().contains(t)) return true;
        return false;
    }

    /** Search filters of the movie/series search routes; blank values filter nothing. */
    static boolean filtersMatch(Map<String, String> q, List<Integer> genres, List<String> countries, int year, double imdb,
                                int age, List<String> voices, List<String> subs) {
        String g = q.get("genres");
        if (g != null && !g.isBlank()
                && Arrays.stream(g.split(",")).map(String::trim).filter(s -> !s.isEmpty()).noneMatch(s -> genres.contains(Integer.parseInt(s))))
            return false;
        String c = q.get("country");
        if (c != null && !c.isBlank() && !countries.contains(c.trim())) return false;
        if (!range(q, "min_year", "max_year", year) || !range(q, "min_imdb", "max_imdb", imdb)) return false;
        String a = q.get("age_range");
        if (a != null && !a.isBlank() && !a.trim().equals(String.valueOf(age))) return false;
        if (!anyOf(q.get("voices"), voices) || !anyOf(q.get("subtitles"), subs)) return false;
        return !"true".equals(q.get("dubbing")) || voices.contains("fa") && voices.size() > 1;
    }

    static boolean range(Map<String, String> q, String min, String max, double v) {
        try {
            if (q.get(min) != null && !q.get(min).isBlank() && v < Double.parseDouble(q.get(min))) return false;
            return q.get(max) == null || q.get(max).isBlank() || v <= Double.parseDouble(q.get(max));
        } catch (NumberFormatException e) {
            return true;
        }
    }

    static boolean anyOf(String wanted, List<String> have) {
        if (wanted == null || wanted.isBlank()) return true;
        return Arrays.stream(wanted.split(",")).map(String::trim).filter(s -> !s.isEmpty()).anyMatch(have::contains);
    }

    List<String> voicesOf(Series s) { return movies.get(s.seasons.get(0).episodes().get(0)).voices; }

    List<String> subsOf(Series s) { return movies.get(s.seasons.get(0).episodes().get(0)).subs; }
}
