// Stand-in for the app's backend server (the real one can't be had here): start-up documents
// (setting, menus, utility, update check), pages, categories, movies, series, casts, ranks,
// comments, captions and the search routes of the search base URL (/movie, /series, /epg, /cast).
package backend;

import static backend.BackendServer.Req;
import static backend.BackendServer.Resp;
import static backend.BackendServer.page;
import static backend.Store.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class ContentRoutes {
    private ContentRoutes() {}

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- start-up ----
        s.on("GET", "/v4/setting", r -> Resp.ok(Seed.setting()));
        s.on("GET", "/v4/setting/menus", r -> Resp.ok(Seed.menus()));
        s.on("GET", "/v4/utility", r -> Resp.ok(Seed.utility()));
        s.on("GET", "/v4/utility/avatars", r -> Resp.ok(Seed.utility().get("avatars")));
        s.on("GET", "/v4/utility/check", r -> Resp.ok(o("id", 0, "type", "app", "title_fa", "نسخه " + st.nowText())));
        s.on("GET", "/v4/faq", r -> Resp.ok(o("ver", 1.0, "items", o("title_en", "FAQ", "title_fa", "سوالات متداول",
                "description_fa", "پاسخ پرسش‌های رایج", "description_en", "Answers to common questions"))));
        s.on("GET", "/v4/app/1/{ver}", r -> {
            String ver = r.p("ver");
            if (!ver.matches("[\\d.]+")) return Resp.err(400, "bad version");
            if (st.forceUpdate) return Resp.err(530, "نسخه برنامه قدیمی است؛ لطفا برنامه را به‌روزرسانی کنید");
            return Resp.ok(o("_force", false, "version", ver, "url", r.base() + "stub/app",
                    "messages", List.of(o("message_fa", "بهبود پایداری,رفع اشکال", "message_en", "Stability,Fixes", "version", ver))));
        });

        // ---- pages and categories ----
        s.on("GET", "/v4/page/{id}", r -> {
            Seed.Page p = Seed.PAGES.get(r.pi("id"));
            if (p == null) return Resp.err(404, "صفحه یافت نشد");
            Store.User u = r.user();
            JsonArray rows = new JsonArray();
            for (Seed.Row row : p.rows()) rows.add(row(st, row, u));
            return Resp.ok(o("data", rows, "info", o("title_fa", p.fa(), "title_en", p.en(), "description_fa", p.fa(),
                    "description_en", p.en(), "tags", p.en().toLowerCase()), "current_timestamp", String.valueOf(st.now())));
        });
        s.on("GET", "/v4/category/{id}", r -> categoryList(st, r, "category"));
        s.on("GET", "/v4/movie/categories/{id}", r -> categoryList(st, r, "category"));
        s.on("GET", "/v4/game/category/{id}", r -> categoryList(st, r, "game"));
        s.on("GET", "/v4/channel/event/category/{id}", r -> categoryList(st, r, "event"));

        // ---- movies, series, casts ----
        s.on("GET", "/v4/movie/similar/{id}", r -> {
            Store.Movie m = movie(st, r);
            Store.User u = r.user();
            List<JsonObject> list = Store.sorted(st.standaloneMovies(), "imdb_rank", "DESC").stream()
                    .filter(x -> x.id != m.id && x.genres.stream().anyMatch(m.genres::contains))
                    .map(x -> st.movieItem(x, u)).collect(Collectors.toList());
            return Resp.ok(page(list, r.qi("page", 1), r.qi("limit", 6)));
        });
        s.on("GET", "/v4/movie/{id}", r -> {
            Store.Movie m = movie(st, r);
            return Resp.ok(st.movieDetail(m, r.user()));
        });
        s.on("GET", "/v4/series/{id}", r -> {
            Store.Series se = st.series.get(r.pi("id"));
            return se == null ? Resp.err(404, "سریال یافت نشد") : Resp.ok(st.seriesDetail(se, r.user()));
        });
        s.on("GET", "/v4/cast/{id}", r -> {
            Store.Person p = st.people.get(r.pi("id"));
            return p == null ? Resp.err(404, "یافت نشد") : Resp.ok(st.castDetail(p, r.user()));
        });
        s.on("PUT", "/v4/{type}/rank/{id}/{rank}", r -> {
            Store.User u = r.need();
            String type = r.p("type");
            int id = r.pi("id"), rank = r.pi("rank");
            if (!(type.equals("movie") && st.movies.containsKey(id) || type.equals("series") && st.series.containsKey(id)))
                return Resp.err(404, "یافت نشد");
            if (rank != 1 && rank != -1) return Resp.err(400, "rank must be 1 or -1");
            var map = st.rankMap(type, id);
            if (Integer.valueOf(rank).equals(map.get(u.mobile))) map.remove(u.mobile);
            else map.put(u.mobile, rank);
            return Resp.ok(o("new_epizod_rank", st.likePercent(type, id), "like_count", st.count(type, id, 1),
                    "dislike_count", st.count(type, id, -1)));
        });
        s.on("GET", "/v4/caption/movie/{id}", r -> {
            Store.Movie m = movie(st, r);
            if (m.isEpisode() || m.pkg != null) return Resp.ok(List.of());
            return Resp.ok(List.of(
                    o("caption_id", m.id * 10 + 1, "type", "text", "start_time", 2, "end_time", 6, "url", r.base() + "movies/" + similarId(st, m),
                            "text_fa", "فیلم مشابه را هم ببینید", "text_en", "See a similar film", "title", "پیشنهاد",
                            "background_color", "000000", "text_color", "ffffff"),
                    o("caption_id", m.id * 10 + 2, "type", "image", "start_time", 8, "end_time", 10, "url", r.base() + "packages",
                            "title", "اشتراک")));
        });

        // ---- comments: type movie or series ----
        s.on("GET", "/v4/comment/{type}/replay/{id}", r -> {
            Store.Comment parent = st.comments.get(r.pi("id"));
            if (parent == null) return Resp.err(404, "نظر یافت نشد");
            Store.User u = r.user();
            return Resp.ok(st.comments.values().stream().filter(c -> c.parentId == parent.id)
                    .map(c -> st.commentJson(c, u, false)).collect(Collectors.toList()));
        });
        s.on("POST", "/v4/comment/{type}/replay/{id}", r -> {
            Store.User u = r.need();
            Store.Comment parent = st.comments.get(r.pi("id"));
            if (parent == null) return Resp.err(404, "نظر یافت نشد");
            Store.Comment c = addComment(st, r, u, parent.type, parent.itemId);
            c.parentId = parent.id;
            return Resp.ok("پاسخ ثبت شد", o("comment_score", 0, "id", c.id));
        });
        s.on("POST", "/v4/comment/{type}/like/{id}", r -> {
            Store.User u = r.need();
            Store.Comment c = st.comments.get(r.pi("id"));
            if (c == null) return Resp.err(404, "نظر یافت نشد");
            if ("true".equalsIgnoreCase(r.b("score"))) c.likes.add(u.mobile);
            else c.likes.remove(u.mobile);
            return Resp.ok(o("comment_score", c.likes.size()));
        });
        s.on("GET", "/v4/comment/{type}/{id}", r -> {
            String type = commentType(st, r);
            int id = r.pi("id");
            Store.User u = r.user();
            List<JsonObject> list = st.comments.values().stream()
                    .filter(c -> c.parentId == 0 && c.type.equals(type) && c.itemId == id)
                    .sorted(Comparator.comparingInt((Store.Comment c) -> c.id).reversed())
                    .map(c -> st.commentJson(c, u, true)).collect(Collectors.toList());
            return Resp.ok(page(list, r.qi("page", 1), r.qi("limit", 10)));
        });
        s.on("POST", "/v4/comment/{type}/{id}", r -> {
            Store.User u = r.need();
            Store.Comment c = addComment(st, r, u, commentType(st, r), r.pi("id"));
            return Resp.ok("نظر شما ثبت شد", o("comment_score", 0, "id", c.id));
        });
        s.on("DELETE", "/v4/comment/{type}/{id}", r -> {
            Store.User u = r.need();
            Store.Comment c = st.comments.get(r.pi("id"));
            if (c == null) return Resp.err(404, "نظر یافت نشد");
            if (!c.mobile.equals(u.mobile)) return Resp.err(403, "فقط نویسنده می‌تواند نظر را حذف کند");
            st.comments.values().removeIf(x -> x.id == c.id || x.parentId == c.id);
            return Resp.ok("نظر حذف شد", o("comment_score", 0));
        });

        // ---- search base URL ----
        s.on("GET", "/movie", r -> {
            Store.User u = r.user();
            List<Store.Movie> hits = st.standaloneMovies().stream()
                    .filter(m -> Store.matches(r.q("text"), m.fa, m.en, m.desc))
                    .filter(m -> Store.filtersMatch(r.query, m.genres, m.countries, m.year, m.imdb, m.age, m.voices, m.subs))
                    .collect(Collectors.toList());
            List<JsonObject> out = Store.sorted(hits, r.q("item_sort"), r.q("sort_type")).stream().map(m -> st.movieItem(m, u)).collect(Collectors.toList());
            return Resp.ok(page(out, r.qi("page", 1), r.qi("limit", 10)));
        });
        s.on("GET", "/series", r -> {
            Store.User u = r.user();
            List<Store.Series> hits = st.series.values().stream()
                    .filter(x -> Store.matches(r.q("text"), x.fa, x.en, x.desc))
                    .filter(x -> Store.filtersMatch(r.query, x.genres, x.countries, x.year, x.imdb, x.age, st.voicesOf(x), st.subsOf(x)))
                    .collect(Collectors.toList());
            List<JsonObject> out = Store.sorted(hits, r.q("item_sort"), r.q("sort_type")).stream().map(x -> st.seriesItem(x, u)).collect(Collectors.toList());
            return Resp.ok(page(out, r.qi("page", 1), r.qi("limit", 10)));
        });
        s.on("GET", "/cast", r -> Resp.ok(page(st.people.values().stream().filter(p -> Store.matches(r.q("text"), p.fa(), p.en()))
                .map(st::castSearch).collect(Collectors.toList()), r.qi("page", 1), r.qi("limit", 10))));
        s.on("GET", "/epg", r -> {
            List<JsonObject> out = new ArrayList<>();
            long now = st.now();
            for (Store.Channel c : st.channels.values())
                for (int d = -2; d <= 1; d++)
                    for (JsonObject e : st.epg(c, st.today().plusDays(d))) {
                        if (!Store.matches(r.q("text"), e.get("title").getAsString())) continue;
                        long start = e.get("start").getAsLong();
                        out.add(o("id", e.get("id"), "title", e.get("title"), "start_time", e.get("start_time"), "channel_id", c.id(),
                                "channel", c.fa(), "future", start > now,
                                "day", Store.WEEKDAYS_FA[java.time.Instant.ofEpochSecond(start).atZone(st.zone).getDayOfWeek().getValue() - 1]));
                    }
            return Resp.ok(page(out, r.qi("page", 1), r.qi("limit", 10)));
        });
    }

    static Store.Movie movie(Store st, Req r) {
        Store.Movie m = st.movies.get(r.pi("id"));
        if (m == null) throw new BackendServer.Halt(Resp.err(404, "فیلم یافت نشد"));
        return m;
    }

    static int similarId(Store st, Store.Movie m) {
        return st.standaloneMovies().stream().filter(x -> x.id != m.id && x.pkg == null).map(x -> x.id).findFirst().orElse(m.id);
    }

    static String commentType(Store st, Req r) {
        String type = r.p("type");
        int id = r.pi("id");
        if (type.equals("movie") && st.movies.containsKey(id) || type.equals("series") && st.series.containsKey(id)) return type;
        throw new BackendServer.Halt(Resp.err(404, "یافت نشد"));
    }

    static Store.Comment addComment(Store st, Req r, Store.User u, String type, int itemId) {
        String text = r.b("comment");
        if (text == null || text.isBlank()) throw new BackendServer.Halt(Resp.err(400, "متن نظر خالی است"));
        Store.Comment c = new Store.Comment();
        c.id = st.newId();
        c.type = type;
        c.itemId = itemId;
        c.mobile = u.mobile;
        c.text = text.trim();
        c.spoil = "true".equalsIgnoreCase(r.b("spoil"));
        c.created = st.nowText();
        st.comments.put(c.id, c);
        return c;
    }

    /** One row of a page: {type, data:{category, items, details}}. */
    static JsonObject row(Store st, Seed.Row row, Store.User u) {
        List<JsonObject> items = new ArrayList<>();
        Store.Category cat = st.categories.get(row.categoryId());
        String src = row.source();
        if (src.equals("banners")) items.addAll(st.banners.values());
        else if (src.equals("favorites")) {
            if (u != null) for (int id : u.fav("channel")) items.add(st.channelItem(st.channels.get(id), u));
        } else if (src.startsWith("channels"))
            st.channels.values().stream().filter(c -> !src.contains(":") || c.type() == Integer.parseInt(src.substring(9)))
                    .forEach(c -> items.add(st.channelItem(c, u)));
        else if (src.equals("casts")) st.people.values().forEach(p -> items.add(st.personItem(p)));
        else if (src.equals("events")) st.events.values().forEach(e -> items.add(st.eventItem(e, u)));
        else if (src.equals("games")) st.games.values().forEach(g -> items.add(st.gameItem(g, u)));
        else {
            if (src.startsWith("category:")) cat = st.categories.get(Integer.parseInt(src.substring(9)));
            for (Object x : page(Store.sorted(st.categoryMembers(cat), cat.itemSort(), cat.sortType()), 1, 10)) items.add(st.item(x, u));
        }
        JsonObject category = row.type().equals("category") ? st.categoryJson(cat)
                : o("id", row.detailsId(), "title_en", row.en(), "name_fa", row.fa(), "style", row.style(), "item_sort", "imdb_rank", "sort_type", "DESC");
        JsonObject details = o("id", row.type().equals("category") ? cat.id() : row.detailsId(),
                "title_fa", row.type().equals("category") ? cat.fa() : row.fa(),
                "title_en", row.type().equals("category") ? cat.en() : row.en(), "style", row.style());
        return o("type", row.type(), "data", o("category", category, "items", items, "details", details));
    }

    /** Category-style list: [{type, data:{category, items}}]; a page past the end is []. */
    static Resp categoryList(Store st, Req r, String kind) {
        Store.Category c = st.categories.get(r.pi("id"));
        if (c == null || (!kind.equals("category") && !c.kind().equals(kind)) || (kind.equals("category") && !c.kind().equals("titles")))
            return Resp.err(404, "دسته یافت نشد");
        Store.User u = r.user();
        int pg = r.qi("page", 1);
        String sort = r.q("item_sort") == null || r.q("item_sort").isBlank() ? c.itemSort() : r.q("item_sort");
        String order = r.q("sort_type") == null || r.q("sort_type").isBlank() ? c.sortType() : r.q("sort_type");
        if (!List.of("imdb_rank", "visit_count", "publish_date").contains(sort) || !List.of("ASC", "DESC").contains(order.toUpperCase()))
            return Resp.err(400, "مرتب‌سازی نامعتبر است");
        List<JsonObject> items = page(Store.sorted(st.categoryMembers(c), sort, order), pg, r.qi("limit", 10)).stream()
                .map(x -> st.item(x, u)).collect(Collectors.toList());
        if (items.isEmpty() && pg > 1) return Resp.ok(List.of());
        return Resp.ok(List.of(o("type", c.kind().equals("titles") ? "category" : c.kind(),
                "data", o("category", st.categoryJson(c), "items", items))));
    }
}
