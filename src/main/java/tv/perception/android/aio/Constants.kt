/*
 * Gathers the program's fixed strings and a few integers in one place. A database file name sits
 * at top level. Inside the companion object are service base addresses, lookup keys, filter field
 * names, image size strings, and voice and subtitle codes, and the nested MenuTitle object holds
 * menu title strings. Every member is a const val, so each use site gets the literal value inlined
 * at compile time. No state is held and no call order is needed; members are read as
 * Constants.NAME or Constants.MenuTitle.NAME.
 */
package tv.perception.android.aio

/**
 * Top-level constant with the same text as DataBase.DB_NAME; the two are declared separately, so
 * changing one leaves the other as it was.
 */
const val DB_NAME = "aio.db"

class Constants {
    /**
     * Members live in the companion object, so they read as Constants.NAME without an instance of
     * Constants. Case matters when these strings are compared: MOVIES and MOVIES_UPPER_CASE are
     * distinct keys even though their values differ only in case, and so are CASTS and
     * CASTS_UPPER_CASE.
     */
    companion object {
        const val HAS_MOVIES = "HAS_MOVIES"

        const val HAS_SERIES = "HAS_SERIES"

        /**
         * Three of these bases end in a slash and two (the web and assets bases) do not, so
         * anything that joins a path onto them has to add or leave out the separator to match.
         */
        const val BASE_URL = "https://napi.app.example/"
        const val BASE_ALPHA_URL = "https://alpha.app.example/"
        const val BASE_WEB_URL = "https://app.example"
        const val BASE_ASSETS_URL = "https://assets.app.example"
        const val BASE_URL_SEARCH = "https://search.app.example/"
        const val CHANNEL_LIST = "channel_list"
        const val GENRE_LIST = "GENRE_LIST"
        const val DOWNLOAD_VIDEO_LIST = "DOWNLOAD_VIDEO_LIST"
        const val COUNTRIES = "COUNTRIES"
        const val COUNTRIES_FOR_SEARCH = "COUNTRIES_FOR_SEARCH"
        const val MENU_TITLE = "MENU_TITLE"
        const val MOVIES = "movies"

        const val STYLES_ITEMS = "STYLES_ITEMS"
        const val BOOK_MARK = "BOOK_MARK"
        const val USER_NAME = "USER_NAME"
        const val AVATARS = "AVATARS"
        const val USER_EMAIL = "USER_EMAIL"
        const val USER_BIRTH_DATE = "USER_BIRTH_DATE"
        const val FILTER = "FILTER"
        const val BANNERS = "banners"
        const val CASTS_UPPER_CASE = "CASTS"
        const val AVATARS_NAME = "avatars"
        const val MOVIES_UPPER_CASE = "MOVIES"
        const val SERIES_UPPER_CASE = "SERIES"
        const val CHANNELS = "channels"
        const val COLLECTIONS = "collections"
        const val TOKEN = "TOKEN"
        const val NAME = "NAME"
        /**
         * The stored text is NUMBER, not the constant's name; the value is what reaches a store or
         * bundle, so the value is what must stay unique among keys.
         */
        const val PHONE_NUMBER = "NUMBER"
        const val CODE = "CODE"
        const val CHANNEL = "channel"
        const val FRAGMENT_NAME = "FRAGMENT_NAME"
        const val PLAYED_MOVIE_ID = "PLAYED_MOVIE_ID"
        const val FAVORITE = "favorite"
        /**
         * Size strings are two numbers joined by x and are plain text. Several share a value; for
         * example, CAST_SIZE and S6 are both 200x200, so they give identical strings wherever they
         * are used.
         */
        const val CHANNEL_SIZE_SIZE = "100x100"
        const val ITEM_BANNER_SIZE = "517x282"
        const val LONG_BANNER_SIZE = "360x110"
        const val CARD_BANNER_SIZE = "1200x500"
        const val CATEGORY_ONE_SIZE = "384x180"
        const val s15 = "500x400"
        const val COLLECTIONS_MAIN_SIZE = "960x250"
        const val CATEGORY_SPECIAL_SIZE = "420x840"
        const val CATEGORY_SPECIAL_NORMAL = "216x332"
        const val QUAD_BANNER_SIZE = "400x400"
        const val CATEGORY_SELECTED_SIZE = "400x228"
        const val CAST_SIZE = "200x200"
        const val S6 = "200x200"
        const val EVENT_SIZE = "800x400"

        const val FAVORITES_CHANNEL = "favorites channel"
        const val MY_FILMS = "my_films"

        const val CHANNEL_ID = "channelId"
        const val CAST_ID = "CAST_ID"
        const val CAST_ROLES = "CAST_ROLES"
        const val GENRE_LIST_SEARCH = "GENRE_LIST_SEARCH"
        const val GENRE_LIST_SEARCH_EDITED = "GENRE_LIST_SEARCH_EDITED"
        const val GENRES_FOR_SEARCH = "GENRES_FOR_SEARCH"
        const val ROLES = "ROLES"
        const val AGE_RANGE = "AGE_RANGE"
        const val AGE_RANGE_SEARCH = "AGE_RANGE_SEARCH"
        /**
         * The value leaves out the SEARCH part of the name, so it does not follow the NAME =
         * "NAME" pattern of its neighbours and differs from AGE_RANGE_SEARCH only by its ending.
         */
        const val AGE_RANGE_SEARCH_EDITED = "AGE_RANGE_EDITED"
        /**
         * Filter field names are lowercase snake case, unlike the uppercase keys above. The IMDb
         * rating and year ranges each come as a min and a max name, one per bound.
         */
        const val FILTER_GENRES = "genres"
        const val FILTER_COUNTRY = "country"
        const val FILTER_SUBTITLE = "subtitles"
        const val FILTER_VOICE = "voices"
        const val FILTER_DUBBING = "dubbing"
        const val FILTER_MIN_IMDB = "min_imdb"
        const val FILTER_MAX_IMDB = "max_imdb"
        const val FILTER_MIN_YEAR = "min_year"
        const val FILTER_MAX_YEAR = "max_year"
        const val FILTER_AGE_RANGE = "age_range"
        const val COUNTRIES_SEARCH = "COUNTRIES_SEARCH"
        const val COUNTRIES_SEARCH_EDITED = "COUNTRIES_SEARCH_EDITED"


        const val SINGLE_MOVIE = "SINGLE_MOVIE"
        const val SINGLE_SERIES = "SINGLE_SERIES"
        const val CATEGORY_PAGE_TYPE = "CATEGORY_PAGE_TYPE"
        const val CATEGORY_ID = "CATEGORY_ID"
        const val DATE_EPG = "DATE_EPG"

        const val EPG_ID = "EPG_ID"
        /**
         * The value keeps the mixed case of the name, so lookups must use this constant rather
         * than retyping the text.
         */
        const val M3U8_PAth = "M3U8_PAth"
        const val REPLY_POSITION = "REPLY_POSITION"
        const val LANGUAGE = "LANGUAGE"
        const val LIVE_PLAY = "live_play"
        const val LOGIN_USER = "login_user"
        const val LOGIN_TV = "login_tv"
        const val LANGUAGES_SOUND = "LANGUAGES_SOUND"
        const val LANGUAGES_SOUND_DOWNLOAD = "LANGUAGES_SOUND_DOWNLOAD"
        const val RESOLUTIONS = "RESOLUTIONS"
        const val QUALITIES = "QUALITIES"
        const val LAST_QUALITY_POSITION = "LAST_QUALITY_POSITION"
        const val LAST_VOICES_POSITION = "LAST_VOICES_POSITION"
        const val LAST_SUBTITLE_POSITION = "LAST_SUBTITLE_POSITION"
        const val LAST_SECOND_DOWNLOAD = "LAST_SECOND_DOWNLOAD"
        const val DOWNLOAD_ITEM_POSITION = "DOWNLOAD_ITEM_POSITION"
        const val M3U8_PATH_DOWNLOAD = "M3U8_PATH_DOWNLOAD"
        const val SETTING_VOICES_PATH = "SETTING_VOICES_PATH"
        const val SETTING_SUBTITLE_PATH = "SETTING_SUBTITLE_PATH"
        const val SETTING_QUALITY_PATH = "SETTING_QUALITY_PATH"
        const val TOKEN_EXIT = "TOKEN_EXIT"
        const val LIVE_PATH = "LIVE_PATH"
        const val SUBTITLE_PATH = "SUBTITLE_PATH"
        const val TRAILER_PATH = "TRAILER_PATH"
        const val EVENT_ID = "EVENT_ID"
        const val EVENT = "events"
        const val COMMENT = "COMMENT"
        const val GAME_ID = "gameId"
        const val GAME = "game"
        const val GAMES = "games"
        const val BANNER = "banner"

        const val EPISODES_POSITION = "EPISODES_POSITION"
        const val DOWNLOAD_ITEMS = "DOWNLOAD_ITEMS"
        const val PACKAGE_ID = "PACKAGE_ID"
        const val SEASON_POSITION = "SEASON_POSITION"
        const val LAST_SEC = "LAST_SEC"
        const val WEB_URL = "WEB_URL"
        const val FCM_TOKEN = "FCM_TOKEN"
        const val BACKGROUND_COLOR = "BACKGROUND_COLOR"
        const val BORDER_COLOR = "BORDER_COLOR"
        const val TEXT_COLOR = "TEXT_COLOR"
        const val SECOND_INTERVAL = "SECOND_INTERVAL"
        const val FIRST_PAGE = "FIRST_PAGE"
        const val EPG_REMINDER = "EPG_REMINDER"
        const val SHOW_TRAILER = "SHOW_TRAILER"
        const val DOWNLOAD = "download"
        const val ORIENTATION = "ORIENTATION"
        const val BANDWIDTH = "BANDWIDTH"
        const val BANDWIDTH_DOWNLOAD = "BANDWIDTH_DOWNLOAD"
        const val UTILITY_TIME = "UTILITY_TIME"

        /**
         * Voice codes are 0, 1 and 3, with no 2. Subtitle codes reuse 0 and 1, so an Int on its
         * own does not tell a voice code from a subtitle code.
         */
        const val PERSIAN_VOICE = 1
        const val ENGLISH_VOICE = 0
        const val TURKISH_VOICE = 3
        const val PERSIAN_SUBTITLE = 1
        const val ENGLISH_SUBTITLE = 0
        const val SUBTITLE = "SUBTITLE"
        const val YES = "yes"
        const val ACTIVITY_FIRST_PAGE = "FirstPage"
        const val FAVORITE_TYPE = "FAVORITE_TYPE"
        const val SORT_TYPE = "sort_type"
        const val SEARCH_TYPE = "search_type"
        const val SORT_OBJECT = "SORT"
        const val SORT_TITLE = "SORT_TITLE"
        const val ITEM_SORT = "item_sort"
        const val WATCH_STATE = "WATCH_STATE"
        const val UTILITY = "UTILITY"
        const val UTILITY_VER = "utility_version"
        const val CAST = "cast"
        const val CASTS = "casts"
        const val USER_INFO = "USER_INFO"
        const val BOOKMARK = "bookmark"
        const val ALL_CHANNEL_CUSTOM = "ALL_CHANNEL_CUSTOM"
        const val INVITE = "invite"

        const val MESSAGE_UPDATE = "MESSAGE_UPDATE"
        const val MESSAGE = "message"
        const val TOKEN_FIREBASE = "token_firebase"
        const val FIREBASE_ACTIVE = "firebase_active"
        const val PROFILE = "profile"
        const val MENU_RESPONSE = "menu_response"
        const val SERIES_DETAILS = "SERIES_DETAILS"
        const val SERIES_ID = "seriesId"
        const val MOVIE_ID_DEEP_LINK = "movie_id"
        const val MOVIE_ID = "movieId"
        const val MOVIE__LAST_SECOND = "last_second"
        const val LINK = "link"

        const val ADD_WATCH = "ADD_WATCH"
        const val KIDS = "kids"
        const val LIVE = "live"
        const val MOVIE = "movie"
        const val SERIES = "series"
        const val SPORTS = "sports"
        const val PAYMENT = "payment"
        const val CATEGORY = "category"
        /**
         * Same text as CATEGORY, so in any key–value store where both are used they address one
         * entry.
         */
        const val CATEGORY_TYPE = "category"
        const val CATEGORY_TITLE = "category_title"
        const val MENU_VER = "menu_version"
        const val URL = "url"
        const val PROVINCES = "PROVINCES"
        const val WATCH_HISTORY = "watch_history"
        const val BODY = "body"
        const val TRAILER = "trailer"
        const val TERMS = "terms"
        const val NOTIFICATION = "notification"
        const val FULL = "full"
        const val CALL_US = "call_us"
        const val TITLE = "title"
        const val PACKAGES = "packages"
        const val ORDER = "order"
        const val DOWNLOADS = "downloads"
        const val SETTING = "setting"
    }


    /**
     * Menu title strings are lowercase and several contain spaces, so equality checks against them
     * are sensitive to case and spacing. Some values, such as url, category, download, setting and
     * profile, also equal constants in the companion object.
     */
    object MenuTitle {
        const val FAVORITES = "favorites"
        const val PAGE = "page"
        const val URL = "url"
        const val CATEGORY = "category"
        const val BUY_PACKAGE = "buy packages"
        const val NOTIFICATIONS = "notifications"
        const val SEARCH = "search"
        const val PROFILE = "profile"
        const val WATCH_HISTORY = "watch history"
        const val ABOUT_US = "about us"
        const val CONTACT_US = "contact us"
        const val AGREEMENT = "agreement"
        const val FAQ = "faq"
        const val DOWNLOAD = "download"
        const val EASY_ACCESS = "easy access"
        const val SETTING = "setting"
        const val MY_LIST = "my list"

    }
}
