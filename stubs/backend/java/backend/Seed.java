// Stand-in for the app's backend server (the real one can't be had here): the small catalogue it
// starts with - pages and their rows, categories, movies (free and paid), series with seasons and
// episodes, casts, channels, events, games, packages, discount codes, menus, utility lists.
package backend;

import static backend.Store.o;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Seed {
    private Seed() {}

    /** One row of a page: type/style as MainPageAdapter reads them and where its items come from. */
    record Row(String type, String style, int categoryId, int detailsId, String fa, String en, String source) {}

    record Page(int id, String fa, String en, List<Row> rows) {}

    static final Map<Integer, Page> PAGES = Map.of(
            1, new Page(1, "خانه", "Home", List.of(
                    new Row("banner", "full", 0, 50, "پیشنهاد امروز", "Today", "banners"),
                    new Row("user favorites", null, 0, 51, "کانال‌های محبوب من", "My channels", "favorites"),
                    new Row("channel", null, 0, 52, "پخش زنده", "Live", "channels"),
                    new Row("category", "special", 10, 0, null, null, "category"),
                    new Row("category", "normal", 11, 0, null, null, "category"),
                    new Row("collection", null, 0, 40, "مجموعه برگزیده", "Collection", "category:15"),
                    new Row("cast", null, 0, 53, "چهره‌ها", "Faces", "casts"),
                    new Row("event", null, 0, 20, "رویدادها", "Events", "events"),
                    new Row("game", null, 0, 30, "بازی‌ها", "Games", "games"),
                    new Row("category", "one", 12, 0, null, null, "category"),
                    new Row("banner", "quad", 0, 54, "ویژه", "Special", "banners"),
                    new Row("category", "selected", 13, 0, null, null, "category"),
                    new Row("category", "combination", 14, 0, null, null, "category"))),
            2, new Page(2, "کودک", "Kids", List.of(
                    new Row("category", "special", 13, 0, null, null, "category"),
                    new Row("channel", null, 0, 55, "کانال کودک", "Kids channels", "channels:3"),
                    new Row("game", null, 0, 30, "بازی‌ها", "Games", "games"))),
            3, new Page(3, "تلویزیون", "TV", List.of(
                    new Row("banner", "long", 0, 56, "زنده", "Live", "banners"),
                    new Row("channel", null, 0, 52, "همه کانال‌ها", "All channels", "channels"),
                    new Row("event", null, 0, 20, "رویدادها", "Events", "events"))));

    static void fill(Store s) {
        person(s, 1, "لیلا صادقی", "Leila Sadeghi", 1988, 1);
        person(s, 2, "دنیل بروکس", "Daniel Brooks", 1979, 0);
        person(s, 3, "رضا کریمی", "Reza Karimi", 1970, 1);
        person(s, 4, "کلر مارتن", "Claire Martin", 1991, 0);
        person(s, 5, "کنجی ساتو", "Kenji Sato", 1983, 0);

        movie(s, 1, "رود آرام", "The Quiet River", null, 0, List.of(2), "IR", 2019, 7.4, 2, List.of("fa"), List.of("en"), 1, 3);
        movie(s, 2, "دونده شب", "Night Runner", 1, 0, List.of(1), "US", 2021, 6.8, 3, List.of("en", "fa"), List.of("fa"), 2, 4);
        movie(s, 3, "قایق‌های کاغذی", "Paper Boats", null, 0, List.of(4, 6), "FR", 2016, 7.9, 1, List.of("fa", "en"), List.of("fa", "en"), 4, 3);
        movie(s, 4, "آخرین قطار", "Last Train Home", 0, 25000, List.of(2), "GB", 2020, 7.1, 2, List.of("en"), List.of("fa"), 4, 2);
        movie(s, 5, "چراغ‌های کویر", "Desert Lights", 3, 40000, List.of(5), "IR", 2023, 8.2, 1, List.of("fa"), List.of("en"), 3, 3);
        movie(s, 6, "خنده‌دار", "Laugh Track", null, 0, List.of(3), "US", 2018, 6.1, 2, List.of("en", "tr"), List.of("fa"), 2, 1);
        movie(s, 7, "غول‌های کوچک", "Small Giants", null, 0, List.of(4), "JP", 2022, 7.6, 1, List.of("fa", "en"), List.of("en"), 5, 5);
        movie(s, 8, "به‌زودی", "Coming Next", 1, 0, List.of(1), "US", 2025, 0, 3, List.of("en"), List.of("fa"), 2, 3).comingSoon = true;

        series(s, 101, "قصه‌های شمال", "Northern Tales", null, List.of(2), "IR", 2020, 7.7, new int[] {3, 3}, 1, 3);
        series(s, 102, "شهر شیشه‌ای", "City Of Glass", 1, List.of(1, 2), "US", 2022, 7.0, new int[] {3}, 2, 4);
        series(s, 103, "ربات‌های کوچک", "Tiny Robots", null, List.of(4, 6), "JP", 2021, 7.3, new int[] {2}, 5, 3);

        for (Object[] c : new Object[][] {
                {1, "اخبار", "Aio News", 1, null, 0, null}, {2, "ورزش", "Aio Sport", 2, null, 0, null},
                {3, "کودک", "Aio Kids", 3, null, 0, null}, {4, "سینما", "Aio Cinema", 2, 0, 15000, "1"},
                {5, "موسیقی", "Aio Music", 1, 1, 0, null}})
            s.channels.put((Integer) c[0], new Store.Channel((Integer) c[0], (String) c[1], (String) c[2], (Integer) c[3],
                    (Integer) c[4], (Integer) c[5], (String) c[6]));

        s.events.put(1, new Store.Event(1, "فینال جام", "Cup Final", 2, null, 0, List.of("نیمه اول", "نیمه دوم"), 900));
        s.events.put(2, new Store.Event(2, "کنسرت زنده", "Live Concert", 5, 1, 0, List.of("بخش اول", "بخش دوم", "بخش سوم"), 400));
        s.events.put(3, new Store.Event(3, "نمایشگاه علم", "Science Fair", 1, null, 0, List.of("گزارش"), 150));
        s.events.put(4, new Store.Event(4, "جشنواره کودک", "Kids Festival", 3, null, 0, List.of("روز اول", "روز دوم"), 120));
        s.events.put(5, new Store.Event(5, "شب شعر", "Poetry Night", 1, null, 0, List.of("گزارش"), 90));

        s.games.put(1, new Store.Game(1, "مسیر پازل", "Puzzle Path", "پازل‌های ساده", "Simple puzzles", List.of(6), null, 0, "portrait", 300));
        s.games.put(2, new Store.Game(2, "مسابقه فضایی", "Space Racer", "مسابقه در فضا", "Race in space", List.of(1), null, 0, "landscape", 500));
        s.games.put(3, new Store.Game(3, "استاد کلمات", "Word Master", "بازی با کلمات", "Word game", List.of(6), 1, 0, "portrait", 120));

        s.packs.put(1, new Store.Pack(1, "اشتراک یک ماهه", "One month", "دسترسی یک ماهه", "One month of access", 30, 99000, 0, "#1e88e5", "#42a5f5"));
        s.packs.put(2, new Store.Pack(2, "اشتراک سه ماهه", "Three months", "دسترسی سه ماهه", "Three months of access", 90, 270000, 249000, "#8e24aa", "#ab47bc"));
        s.packs.put(3, new Store.Pack(3, "اشتراک یک ساله", "One year", "دسترسی یک ساله", "One year of access", 365, 990000, 890000, "#f4511e", "#ff7043"));
        s.discountCodes.put("WELCOME10", 10);
        s.discountCodes.put("HALF50", 50);

        category(s, 10, "فیلم‌ها", "Movies", "special", "titles", x -> x instanceof Store.Movie);
        category(s, 11, "سریال‌ها", "Series", "normal", "titles", x -> x instanceof Store.Series);
        category(s, 12, "رایگان", "Free", "one", "titles",
                x -> x instanceof Store.Movie m ? m.pkg == null : ((Store.Series) x).pkg == null);
        category(s, 13, "انیمیشن", "Animation", "selected", "titles", x -> genres(x).contains(4));
        category(s, 14, "درام و مستند", "Drama and documentary", "combination", "titles",
                x -> genres(x).contains(2) || genres(x).contains(5));
        category(s, 15, "برگزیده", "Top rated", "full", "titles", x -> Store.num(x, "imdb_rank") >= 7.5);
        category(s, 20, "رویدادها", "Events", "normal", "event", x -> true);
        category(s, 30, "بازی‌ها", "Games", "normal", "game", x -> true);

        String b = s.server.baseUrl();
        banner(s, 1, "رود آرام", "The Quiet River", b + "movies/1");
        banner(s, 2, "قصه‌های شمال", "Northern Tales", b + "series/101");
        banner(s, 3, "ورزش زنده", "Live sport", b + "channel/2");
        banner(s, 4, "فینال جام", "Cup Final", b + "event/1");
        banner(s, 5, "خرید اشتراک", "Packages", b + "packages");
    }

    static List<Integer> genres(Object x) {
        return x instanceof Store.Movie m ? m.genres : x instanceof Store.Series se ? se.genres : List.of();
    }

    static void person(Store s, int id, String fa, String en, int birth, int iranian) {
        s.people.put(id, new Store.Person(id, fa, en, "زندگی‌نامه کوتاه " + fa, "Short biography of " + en, birth, iranian,
                en.toLowerCase().replace(' ', ','), 100 + id * 37));
    }

    static Store.Movie movie(Store s, int id, String fa, String en, Integer pkg, int price, List<Integer> genres, String country,
                             int year, double imdb, int age, List<String> voices, List<String> subs, int actor, int director) {
        Store.Movie m = new Store.Movie();
        m.id = id; m.fa = fa; m.en = en; m.pkg = pkg; m.price = price; m.genres = genres; m.countries = List.of(country);
        m.year = year; m.imdb = imdb; m.age = age; m.voices = voices; m.subs = subs; m.length = 5400 + id * 60;
        m.visits = 1000 - id * 73; m.canDownload = pkg == null;
        m.desc = "داستان " + fa + " - " + en + ".";
        m.casts = List.of(new int[] {actor, 1}, new int[] {director, 2});
        s.movies.put(id, m);
        return m;
    }

    /** A series; episodesPerSeason gives the seasons, the first episode of a paid series is free. */
    static void series(Store s, int id, String fa, String en, Integer pkg, List<Integer> genres, String country, int year,
                       double imdb, int[] episodesPerSeason, int actor, int director) {
        Store.Series se = new Store.Series();
        se.id = id; se.fa = fa; se.en = en; se.pkg = pkg; se.genres = genres; se.countries = List.of(country);
        se.year = year; se.imdb = imdb; se.age = 2; se.visits = 800 - id; se.desc = "سریال " + fa + " - " + en + ".";
        se.casts = List.of(new int[] {actor, 1}, new int[] {director, 2});
        int episodeId = 200 + (id - 100) * 20;
        for (int n = 0; n < episodesPerSeason.length; n++) {
            List<Integer> eps = new ArrayList<>();
            for (int e = 1; e <= episodesPerSeason[n]; e++, episodeId++) {
                Store.Movie m = movie(s, episodeId, fa + " - فصل " + (n + 1) + " قسمت " + e, en + " S" + (n + 1) + "E" + e,
                        pkg == null || (n == 0 && e == 1) ? null : pkg, 0, genres, country, year + n, imdb, 2,
                        List.of("fa", "en"), List.of("fa"), actor, director);
                m.seriesId = id; m.seasonId = id * 10 + n + 1; m.seasonOrder = e; m.length = 1800;
                eps.add(m.id);
            }
            se.seasons.add(new Store.Season(id * 10 + n + 1, "فصل " + (n + 1), "Season " + (n + 1), eps));
        }
        s.series.put(id, se);
    }

    static void category(Store s, int id, String fa, String en, String style, String kind, java.util.function.Predicate<Object> f) {
        s.categories.put(id, new Store.Category(id, fa, en, style, "imdb_rank", "DESC", kind, f));
    }

    static void banner(Store s, int id, String fa, String en, String url) {
        s.banners.put(id, o("id", id, "type", "banner", "title_fa", fa, "title_en", en, "subtitle_fa", fa, "label_fa", "جدید",
                "poster_path", s.asset("banners", id), "url", url, "has_cover", true));
    }

    static List<JsonObject> notifications(Store s) {
        String b = s.server.baseUrl(), t = s.nowText();
        return new ArrayList<>(List.of(
                o("part", "movie", "title", "فیلم تازه", "body", "رود آرام را ببینید", "image", s.asset("movies", 1),
                        "item_id", 1, "type", "movies", "is_read", 0, "url", b + "movies/1", "created_date", t),
                o("part", "series", "title", "قسمت تازه", "body", "قصه‌های شمال، فصل دوم", "image", s.asset("series", 101),
                        "item_id", 101, "type", "series", "is_read", 0, "url", b + "series/101", "created_date", t),
                o("part", "channel", "title", "پخش زنده", "body", "فینال جام امشب", "image", s.asset("channels", 2),
                        "item_id", 2, "type", "channels", "is_read", 1, "url", b + "channel/2", "created_date", t)));
    }

    // ---- bootstrap documents ----

    static JsonObject setting() {
        return o("theme", "dark", "menu_ver", 1.0, "faq_ver", 1.0, "agreement_ver", 1.0, "utility_ver", 1.0, "about_ver", 1.0,
                "contact_ver", 1.0, "firebase_active", false);
    }

    static JsonObject menu(int id, String type, String fa, String en, int itemId, boolean login) {
        return o("id", id, "type", type, "title_fa", fa, "title_en", en, "item_id", itemId, "url", null,
                "item_sort", type.equals("category") ? "imdb_rank" : null, "sort_type", type.equals("category") ? "DESC" : null,
                "login_required", login);
    }

    /** Footer tabs (BottomMenuViewPagerAdapter) and side menu (MainActivity.onDrawerItemsClick). */
    static JsonObject menus() {
        List<JsonObject> footer = List.of(
                menu(1, "page", "خانه", "home", 1, false),
                menu(2, "category", "فیلم‌ها", "movies", 10, false),
                menu(3, "search", "جستجو", "search", 0, false),
                menu(4, "favorites", "علاقه‌مندی‌ها", "favorites", 0, false),
                menu(5, "my list", "لیست من", "my list", 0, false),
                menu(6, "watch history", "تاریخچه", "watch history", 0, false),
                menu(7, "buy packages", "خرید اشتراک", "buy packages", 0, false),
                menu(8, "download", "دانلودها", "download", 0, false),
                menu(9, "profile", "پروفایل", "profile", 0, false));
        List<JsonObject> side = List.of(
                menu(20, "page", "کودک", "kids", 2, false),
                menu(21, "page", "تلویزیون", "tv", 3, false),
                menu(22, "category", "سریال‌ها", "series", 11, false),
                menu(23, "notifications", "اعلان‌ها", "notifications", 0, true),
                menu(24, "easy access", "ورود آسان تلویزیون", "easy access", 0, true),
                menu(25, "my list", "لیست من", "my list", 0, true),
                menu(26, "watch history", "تاریخچه تماشا", "watch history", 0, true),
                menu(27, "buy packages", "خرید اشتراک", "buy packages", 0, false),
                menu(28, "download", "دانلودها", "download", 0, false),
                menu(29, "faq", "سوالات متداول", "faq", 0, false),
                menu(30, "contact us", "تماس با ما", "contact us", 0, false),
                menu(31, "agreement", "قوانین", "agreement", 0, false),
                menu(32, "about us", "درباره ما", "about us", 0, false));
        return o("ver", 1.0, "items", List.of(o("location", "Footer", "items", footer), o("location", "Sidebar", "items", side)));
    }

    static JsonObject utility() {
        List<JsonObject> genres = new ArrayList<>();
        String[][] g = {{"اکشن", "Action"}, {"درام", "Drama"}, {"کمدی", "Comedy"}, {"انیمیشن", "Animation"},
                {"مستند", "Documentary"}, {"خانوادگی", "Family"}};
        for (int i = 0; i < g.length; i++) genres.add(o("id", i + 1, "name_fa", g[i][0], "name_en", g[i][1], "for_search", 1, "priority", i + 1));
        List<JsonObject> countries = new ArrayList<>();
        String[][] c = {{"US", "United States", "آمریکا"}, {"IR", "Iran", "ایران"}, {"FR", "France", "فرانسه"},
                {"GB", "United Kingdom", "انگلستان"}, {"JP", "Japan", "ژاپن"}};
        for (int i = 0; i < c.length; i++) countries.add(o("id", i + 1, "country_code", c[i][0], "country_en", c[i][1], "country_fa", c[i][2], "for_search", 1));
        List<JsonObject> ages = List.of(
                o("id", "1", "name", "G", "name_fa", "همه سنین", "label", "+3", "description_fa", "مناسب همه", "description_en", "All ages"),
                o("id", "2", "name", "PG", "name_fa", "بالای ۱۲", "label", "+12", "description_fa", "بالای ۱۲ سال", "description_en", "12 and over"),
                o("id", "3", "name", "R", "name_fa", "بالای ۱۵", "label", "+15", "description_fa", "بالای ۱۵ سال", "description_en", "15 and over"),
                o("id", "4", "name", "NC", "name_fa", "بالای ۱۸", "label", "+18", "description_fa", "بالای ۱۸ سال", "description_en", "18 and over"));
        List<JsonObject> avatars = new ArrayList<>();
        for (int i = 1; i <= 6; i++) avatars.add(o("id", i));
        return o("ver", 1.0, "ageRange", ages, "avatars", avatars, "countries", countries, "genres", genres,
                "languages", List.of(o("id", 1, "label", "fa", "value", "فارسی"), o("id", 2, "label", "en", "value", "English"),
                        o("id", 3, "label", "tr", "value", "Türkçe")),
                "provinces", List.of(o("id", 1, "name", "تهران"), o("id", 2, "name", "اصفهان"), o("id", 3, "name", "فارس")),
                "qualities", List.of(o("id", 1, "value", "360"), o("id", 2, "value", "720")),
                "roles", List.of(o("id", 1, "en", "Actor", "fa", "بازیگر"), o("id", 2, "en", "Director", "fa", "کارگردان"),
                        o("id", 3, "en", "Writer", "fa", "نویسنده")),
                "subtitles", o(
                        "sizes", List.of(o("id", 1, "value", "14"), o("id", 2, "value", "18"), o("id", 3, "value", "22")),
                        "styles", List.of(
                                o("id", 1, "color", "(255, 255, 255, 1)", "background-color", "(0, 0, 0, 0.5)", "border", "(0, 0, 0, 1)"),
                                o("id", 2, "color", "(255, 235, 59, 1)", "background-color", "(0, 0, 0, 0)", "border", "(0, 0, 0, 1)"),
                                o("id", 3, "color", "(0, 0, 0, 1)", "background-color", "(255, 255, 255, 0.8)", "border", "(255, 255, 255, 0)"))));
    }
}
