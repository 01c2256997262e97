package tv.perception.android.aio.ui.utils;

import com.google.gson.Gson;

/**
 * The screens' shared Gson, for passing models through intents as JSON.
 */
public final class JsonParser {

    private static final JsonParser INSTANCE = new JsonParser();

    private final Gson gson = new Gson();

    private JsonParser() {
    }

    public static JsonParser getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
