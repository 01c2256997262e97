// Stand-in for the app's backend server (the real one can't be had here): playback routes -
// movie/episode watch start and progress (401/402 without access), channels with EPG over
// several days, live and catch-up streams, events and games.
package backend;

import static backend.BackendServer.Halt;
import static backend.BackendServer.Req;
import static backend.BackendServer.Resp;
import static backend.Store.o;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

final class LiveRoutes {
    private LiveRoutes() {}

    static final int INTERVAL = 30;

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- movies and episodes ----
        s.on("POST", "/v4/movie/watch/{id}", r -> {
            Store.Movie m = ContentRoutes.movie(st, r);
            Store.User u = r.user();
            if (m.comingSoon) return Resp.err(400, "این فیلم هنوز منتشر نشده است");
            if (!st.access(m, u)) return Resp.err(u == null ? 401 : 402, "دسترسی به این محتوا ندارید", st.movieDetail(m, u));
            int last = lastSecond(r, u == null ? 0 : u.watched.getOrDefault(m.id, 0));
            if (u != null) { u.watched.remove(m.id); u.watched.put(m.id, last); }
            Store.Watch w = new Store.Watch(st.newId(), "movie", m.id, u == null ? null : u.mobile);
            st.watches.put(w.id(), w);
            return Resp.ok(watchJson(st, m, u, w.id()));
        });
        s.on("PUT", "/v4/movie/watch/{id}", r -> {
            Store.Watch w = watch(st, r, "movie");
            Store.User u = r.user();
            Store.Movie m = st.movies.get(w.itemId());
            if (w.mobile() != null && u != null && u.mobile.equals(w.mobile())) {
                int last = lastSecond(r, u.watched.getOrDefault(m.id, 0));
                u.watched.remove(m.id);
                u.watched.put(m.id, last);
            }
            return Resp.ok(o("watch_update_id", w.id(), "interval_second", INTERVAL, "movie_id", m.id,
                    "last_second", u == null ? null : u.watched.get(m.id)));
        });
        s.on("GET", "/v4/watch/{id}", r -> {
            Store.Movie m = ContentRoutes.movie(st, r);
            Store.User u = r.user();
            if (!st.access(m, u)) return Resp.err(u == null ? 401 : 402, "دسترسی به این محتوا ندارید", st.movieDetail(m, u));
            return Resp.ok(watchJson(st, m, u, null));
        });

        // ---- channels (literal paths before /v4/channel/{id}) ----
        s.on("GET", "/v4/channel/event", r -> {
            Store.User u = r.user();
            String ch = r.q("channel_id"), type = r.q("type");
            return Resp.ok(st.events.values().stream()
                    .filter(e -> ch == null || ch.isBlank() || String.valueOf(e.channelId()).equals(ch.trim()))
                    .filter(e -> type == null || type.isBlank() || String.valueOf(st.channels.get(e.channelId()).type()).equals(type.trim()))
                    .map(e -> st.eventDetail(e, u)).collect(Collectors.toList()));
        });
        s.on("GET", "/v4/channel/event/similar/{id}", r -> {
            Store.Event e = event(st, r);
            Store.User u = r.user();
            return Resp.ok(st.events.values().stream().filter(x -> x.id() != e.id()).map(x -> st.eventItem(x, u)).collect(Collectors.toList()));
        });
        s.on("GET", "/v4/channel/event/{id}", r -> Resp.ok(st.eventDetail(event(st, r), r.user())));
        s.on("GET", "/v4/channel", r -> {
            Store.User u = r.user();
            String type = r.q("type");
            if (type == null) return Resp.ok(st.channels.values().stream().map(c -> st.channelItem(c, u)).collect(Collectors.toList()));
            return Resp.ok(st.channels.values().stream().filter(c -> String.valueOf(c.type()).equals(type.trim()))
                    .map(c -> st.channelDetail(c, u, st.today(), false)).collect(Collectors.toList()));
        });
        s.on("GET", "/v4/channel/{id}", r -> {
            Store.Channel c = channel(st, r);
            LocalDate day = st.today();
            String date = r.q("date");
            if (date != null && !date.isBlank()) {
                day = st.day(date.trim());
                if (day == null) return Resp.err(400, "تاریخ نامعتبر است");
            }
            return Resp.ok(st.channelDetail(c, r.user(), day, true));
        });
        s.on("POST", "/v4/channel/{id}", r -> {
            Store.Channel c = channel(st, r);
            Store.User u = r.user();
            if (!st.access(c, u)) return Resp.err(u == null ? 401 : 402, "دسترسی به این کانال ندارید", st.channelDetail(c, u, st.today(), false));
            String stream = st.media("live", c.id());
            String epgId = r.b("epg_id");
            LocalDate day = st.today();
            if (epgId != null) {
                long[] e;
                try { e = st.epgOf(Integer.parseInt(epgId.trim())); } catch (NumberFormatException ex) { e = null; }
                if (e == null || e[0] != c.id()) return Resp.err(404, "برنامه یافت نشد");
                if (e[1] > st.now()) return Resp.err(400, "این برنامه هنوز پخش نشده است");
                stream = stream + "?start=" + e[1];
                day = java.time.Instant.ofEpochSecond(e[1]).atZone(st.zone).toLocalDate();
            }
            Store.Watch w = new Store.Watch(st.newId(), "channel", c.id(), u == null ? null : u.mobile);
            st.watches.put(w.id(), w);
            JsonObject out = st.channelDetail(c, u, day, true);
            out.addProperty("m3u8_path", stream);
            out.addProperty("watch_update_id", w.id());
            out.addProperty("interval_second", INTERVAL);
            return Resp.ok(out);
        });
        s.on("PUT", "/v4/channel/{id}", r -> {
            Store.Watch w = watch(st, r, "channel");
            return Resp.ok(o("watch_update_id", w.id(), "interval_second", INTERVAL, "movie_id", null));
        });

        // ---- games ----
        s.on("GET", "/v4/game/similar/{id}", r -> {
            Store.Game g = game(st, r);
            Store.User u = r.user();
            return Resp.ok(st.games.values().stream().filter(x -> x.id() != g.id()).map(x -> st.gameItem(x, u)).collect(Collectors.toList()));
        });
        s.on("GET", "/v4/game/{id}", r -> Resp.ok(st.gameDetail(game(st, r), r.user())));
        s.on("POST", "/v4/game/{id}", r -> {
            Store.Game g = game(st, r);
            Store.User u = r.user();
            if (!st.access(g, u)) return Resp.err(u == null ? 401 : 402, "دسترسی به این بازی ندارید", st.gameDetail(g, u));
            Store.Watch w = new Store.Watch(st.newId(), "game", g.id(), u == null ? null : u.mobile);
            st.watches.put(w.id(), w);
            return Resp.ok(o("source_path", r.base() + "stub/play/" + g.id(), "watch_update_id", w.id(), "interval_second", INTERVAL));
        });
        s.on("PUT", "/v4/game/{id}", r -> {
            Store.Watch w = watch(st, r, "game");
            return Resp.ok(o("watch_update_id", w.id(), "interval_second", INTERVAL));
        });
    }

    static int lastSecond(Req r, int def) {
        String v = r.b("last_second");
        try { return v == null ? def : Math.max(0, (int) Double.parseDouble(v)); } catch (NumberFormatException e) { return def; }
    }

    static Store.Watch watch(Store st, Req r, String kind) {
        Store.Watch w = st.watches.get(r.pi("id"));
        if (w == null || !w.kind().equals(kind)) throw new Halt(Resp.err(404, "شناسه پخش نامعتبر است"));
        return w;
    }

    static Store.Channel channel(Store st, Req r) {
        Store.Channel c = st.channels.get(r.pi("id"));
        if (c == null) throw new Halt(Resp.err(404, "کانال یافت نشد"));
        return c;
    }

    static Store.Event event(Store st, Req r) {
        Store.Event e = st.events.get(r.pi("id"));
        if (e == null) throw new Halt(Resp.err(404, "رویداد یافت نشد"));
        return e;
    }

    static Store.Game game(Store st, Req r) {
        Store.Game g = st.games.get(r.pi("id"));
        if (g == null) throw new Halt(Resp.err(404, "بازی یافت نشد"));
        return g;
    }

    /** AddWatchResponse: stream, subtitles, voices and the id progress updates go to. */
    static JsonObject watchJson(Store st, Store.Movie m, Store.User u, Integer watchId) {
        String master = st.media("vod", m.id);
        List<JsonObject> subs = new ArrayList<>();
        for (String l : m.subs) subs.add(o("lang", l, "url", st.server.baseUrl() + "media/vod/" + m.id + "/sub_" + l + ".vtt"));
        List<JsonObject> voices = new ArrayList<>();
        for (int i = 0; i < m.voices.size(); i++) {
            String l = m.voices.get(i);
            voices.add(o("lang", l, "url", master, "NAME", l, "AUTOSELECT", "YES", "DEFAULT", i == 0 ? "YES" : "NO",
                    "URI", master, "URI_REAL", master));
        }
        return o("m3u8_path", master, "ads", null, "watch_update_id", watchId, "interval_second", INTERVAL, "movie_id", m.id,
                "series_id", m.isEpisode() ? m.seriesId : null, "season_id", m.isEpisode() ? m.seasonId : null,
                "season_order", m.isEpisode() ? m.seasonOrder : null, "title_fa", m.fa, "title_en", m.en,
                "movie_length", m.length, "title_start_time", m.isEpisode() ? 5 : null, "title_end_time", m.isEpisode() ? 20 : null,
                "subtitles", subs, "voices", voices, "default_voice", 0, "default_origin", 0,
                "config_subtitles", u == null ? o("size", "1", "style", "1") : o("size", u.subSize, "style", u.subStyle),
                "has_access", true, "package_type", m.pkg, "price", m.price, "price_discount", 0,
                "poster_path", st.asset("movies", m.id), "genres", m.genres, "country", m.countries, "company", "Aio Studio",
                "age_range", m.age, "imdb_code", "tt" + (1000000 + m.id), "imdb_rank", m.imdb, "epizod_rank", st.likePercent("movie", m.id),
                "publish_date", m.year, "last_second", u == null ? null : u.watched.get(m.id));
    }
}
