package com.elvedor.aio.logic.api;

import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.logic.util.LanguageUtils;
import com.elvedor.aio.webservices.perception.WebServiceException;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The TV service the webservices.perception models describe: each call posts the JSON of an
 * *Args object to BASE_URL + its RESOURCE_ADDRESS ("client/...") and reads the matching *Model.
 * Every model carries errorType (0 = success) and errorDetails; a non-zero errorType becomes a
 * {@link WebServiceException}.
 */
public final class PerceptionClient {

    public static final String BASE_URL = com.elvedor.aio.webservices.perception.api.services.PerceptionServices.BASE_URL;

    /** Stream protocols this player can play. */
    public static final String[] PROTOCOLS = {"HLS"};

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static PerceptionClient instance;

    private final OkHttpClient http = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private final Gson gson = new Gson();

    private PerceptionClient() {
    }

    public static synchronized PerceptionClient getInstance() {
        if (instance == null) {
            instance = new PerceptionClient();
        }
        return instance;
    }

    public <T> T post(String resourceAddress, Object args, Class<T> modelClass) throws IOException, WebServiceException {
        T model = postRaw(resourceAddress, args, modelClass);
        checkError(model);
        return model;
    }

    /**
     * Like post, but hands back a model with a non-zero errorType as it is, for screens that show
     * each part of a combined answer on its own.
     */
    public <T> T postRaw(String resourceAddress, Object args, Class<T> modelClass) throws IOException {
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(BASE_URL + resourceAddress)
                .post(RequestBody.create(JSON, gson.toJson(args)))
                .build();
        Response response = http.newCall(request).execute();
        try {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " from " + resourceAddress);
            }
            T model = gson.fromJson(body.charStream(), modelClass);
            if (model == null) {
                throw new IOException("Empty answer from " + resourceAddress);
            }
            return model;
        } finally {
            response.close();
        }
    }

    /**
     * The models share no supertype, only the getErrorType()/getErrorDetails() pair.
     */
    private static void checkError(Object model) throws WebServiceException {
        try {
            Method errorType = model.getClass().getMethod("getErrorType");
            int code = ((Number) errorType.invoke(model)).intValue();
            if (code == 0) {
                return;
            }
            String description = null;
            Method errorDetails = model.getClass().getMethod("getErrorDetails");
            Object details = errorDetails.invoke(model);
            if (details != null) {
                description = (String) details.getClass().getMethod("getErrorDescription").invoke(details);
                if (description == null) {
                    description = (String) details.getClass().getMethod("getErrorMessage").invoke(details);
                }
            }
            throw new WebServiceException(code, description);
        } catch (NoSuchMethodException e) {
            // a model without an error field has nothing to check
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Values every call carries: the session key, the current profile and the language.

    public static String sessionId() {
        return SessionManager.getInstance().getSessionId();
    }

    public static long profileGuid() {
        return SessionManager.getInstance().getUserId();
    }

    public static String locale() {
        return LanguageUtils.getLanguage();
    }

    /** Poster width asked for in content lists, in pixels. */
    public static final int IMAGE_WIDTH = 480;

    /** Poster height matching IMAGE_WIDTH at 16:9. */
    public static final int IMAGE_HEIGHT = 270;

    /** Channel type of the TV channels (the service also knows radio). */
    public static final String TYPE_TV = "TV";
}
