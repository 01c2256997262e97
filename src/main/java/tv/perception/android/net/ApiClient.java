/*
 * Wraps each server call the app makes as a static method that builds a parameter set, signs it
 * and returns a typed ApiResponse subclass. Each public method fills either a Map, which is sent
 * as a JSON body, or a ContentValues, which is sent as a query string. It usually does this
 * through addBaseParamaters, and sometimes also addPlayParameters, then hands the set to one of
 * the two getForUrl overloads. Those derive an MD5 signature and call doRequest on the shared
 * OkHttpClient and ObjectMapper. doRequest never returns null: a failure becomes a fresh response
 * object carrying an error type, so callers branch on getErrorType() == 0. Many wrappers also push
 * successful results into the app's stores, chain further calls, and pick parameter shapes by
 * comparing AndroidVersion.a() with fixed thresholds.
 */
package tv.perception.android.net;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import com.c.a.t;
import com.c.a.x;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.a.a.a.a.a.a_2;

import d.r;

import ir.oblelix.my.api.ApiServiceFactory;
import ir.oblelix.my.api.model.authentication.LoginArgs;
import ir.oblelix.my.api.model.authentication.LoginModel;
import ir.oblelix.my.api.model.authentication.UserExistArgs;
import ir.oblelix.my.api.model.authentication.UserExistModel;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import tv.perception.android.App;
import tv.perception.android.ChannelSync;
import tv.perception.android.R;
import tv.perception.android.data.AppConfig;
import tv.perception.android.data.AppConfig2;
import tv.perception.android.data.ChannelRepository;
import tv.perception.android.data.ChannelRepository2;
import tv.perception.android.data.EpgRepository;
import tv.perception.android.data.FavoritesStore;
import tv.perception.android.data.PlayPositionStore;
import tv.perception.android.data.ProfileStore;
import tv.perception.android.e.ChannelType;
import tv.perception.android.e.ChannelType2;
import tv.perception.android.e.ContentType;
import tv.perception.android.e.Feature;
import tv.perception.android.e.GraphicsType;
import tv.perception.android.e.ImageSize;
import tv.perception.android.e.PackageType;
import tv.perception.android.e.SortOrder;
import tv.perception.android.e.StreamKind;
import tv.perception.android.e.StreamProtocol;
import tv.perception.android.helper.AndroidVersion;
import tv.perception.android.helper.AppInfo;
import tv.perception.android.helper.DeviceMetrics;
import tv.perception.android.helper.Logger;
import tv.perception.android.helper.PrefsHelper;
import tv.perception.android.helper.PriceFormatter;
import tv.perception.android.model.ApiSavePosition;
import tv.perception.android.model.AudioTrackSetting;
import tv.perception.android.model.Blackout;
import tv.perception.android.model.Content;
import tv.perception.android.model.Epg;
import tv.perception.android.model.EpgPosition;
import tv.perception.android.model.Graphics;
import tv.perception.android.model.ImageSizeInfo;
import tv.perception.android.model.PvrSchedule;
import tv.perception.android.model.Reminder;
import tv.perception.android.model.SubtitleSetting;
import tv.perception.android.model.Terms;
import tv.perception.android.model.vod.VodCategory;
import tv.perception.android.model.vod.VodContent;
import tv.perception.android.player.BitrateSelector;
import tv.perception.android.reminders.ReminderStore;

/**
 * Every member is static, so one HTTP client and one JSON mapper serve all requests in the
 * process, and every request shares their configuration.
 */
public class ApiClient {
    /**
     * Media type attached to every request body that doRequest sends; it is assigned in the static
     * block below.
     */
    public static final MediaType JSON;
    /**
     * Preference key under which logClient stores the time of its last call, so the log/logClient
     * request runs at most once per 24 hours unless forced.
     */
    private static final String PREF_LOG_CLIENT_CALLED = "log_client_called_tag";
    private static boolean ownCertificateDoesntWork;
    private static SSLSocketFactory sslFactory;
    private static X509TrustManager x509TrustManager;
    /**
     * Delegates to the platform default verifier. This field must stay declared above client,
     * because static initializers run in textual order and getHttpClient reads this field while
     * client is being built.
     */
    private static HostnameVerifier hostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };
    /**
     * Built with a null socket factory and a null trust manager, so getHttpClient installs no
     * custom socket factory and the builder's defaults apply.
     */
    private static OkHttpClient client = getHttpClient(null, null);
    /**
     * Shared by every response parse. The static block below configures it during class
     * initialization, before any static method of this class can run.
     */
    private static ObjectMapper mapper = new ObjectMapper();

    /**
     * INIT makes initialize repeat the platform-information request once as CALL after a
     * successful first answer. CALL goes straight on to the follow-up steps, such as packages,
     * languages and profile.
     */
    public enum PlatformAction {
        INIT,
        CALL
    }

    static {
        JSON = MediaType.b("application/json; charset=utf-8");
        // Empty strings in a response become null objects instead of causing a parse failure.
        mapper.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);
        // Unknown fields are skipped, so a response class only has to declare the fields it reads.
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }

    /**
     * Applies two 15-second durations and the shared hostname verifier. A socket factory is
     * installed only when one is given, and it is paired with the trust manager only if that is
     * also given.
     */
    private static OkHttpClient getHttpClient(SSLSocketFactory sslFactory, X509TrustManager x509TrustManager) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a(15, TimeUnit.SECONDS);
        builder.b(15, TimeUnit.SECONDS);
        builder.hostnameVerifier(hostnameVerifier);
        if (sslFactory != null) {
            if (x509TrustManager != null) {
                builder.sslSocketFactory(sslFactory, x509TrustManager);
            } else {
                builder.sslSocketFactory(sslFactory);
            }
        }
        return builder.c();
    }

    /**
     * Sends one request and always returns a responseClass instance. On success it is the parsed
     * body after afterProcess(). For the version-not-supported reply it is a locally built type-22
     * error. For every other outcome it is a fresh instance with error type -101, so callers never
     * null-check the result.
     */
    private static <T extends ApiResponse> T doRequest(String url, String bodyJson, Class<T> responseClass) {
        T t = null;
        Logger.b("[REQUEST] " + url);
        String agent = null;
        try {
            // The User-Agent value is the URL-encoded AppInfo.a() string. If encoding throws,
            // agent stays null and is still passed to the header builder.
            agent = URLEncoder.encode(AppInfo.a(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            a_2.a(e);
        }
        Request request = new Request.Builder().b("User-Agent", agent).a(url).a();
        // With a body, the request is rebuilt around bodyJson as the JSON media type. With null,
        // the bodyless request from the line above is the one sent, which is how the ContentValues
        // path of getForUrl sends its requests.
        if (bodyJson != null) {
            request = new Request.Builder().b("User-Agent", agent).a(url).a(RequestBody.create(JSON, bodyJson)).a();
        }
        request.g();
        try {
            Response response = client.newCall(request).b();
            if (response != null) {
                if (response.c()) {
                    // Jackson reads response.g().c() into responseClass, and afterProcess() then
                    // runs on the result before it can be returned.
                    t = mapper.readValue(response.g().c(), responseClass);
                    t.afterProcess();
                } else if (response.b() == 400 && response.g().f().startsWith("Requested API version is not supported")) {
                    String latestApiVersion;
                    if (AndroidVersion.a() > 4.5f) {
                        latestApiVersion = "4.5";
                    } else if (AndroidVersion.a() > 4.4f) {
                        latestApiVersion = "4.4";
                    } else {
                        latestApiVersion = "4.0";
                    }
                    t = responseClass.newInstance();
                    t.setErrorType(22);
                    t.setLatestApiVersion(latestApiVersion);
                } else {
                    // Any other reply is closed here and t stays null, so the -101 fallback below
                    // produces the result.
                    response.g().close();
                }
            }
        } catch (SSLHandshakeException e2) {
            Logger.a(e2);
        } catch (InterruptedIOException e3) {
        } catch (IOException | IllegalAccessException | InstantiationException e4) {
            // An InterruptedIOException is caught above with no Logger call. This branch and the
            // SSL handshake branch pass the exception to Logger.a. Every one of these paths leaves
            // t null and ends in the -101 result.
            Logger.a(e4);
        }
        if (t != null) {
            return t;
        }
        try {
            // responseClass needs an accessible no-argument constructor. If that instantiation
            // fails, a RuntimeException is thrown rather than returning null.
            T arrResponse = responseClass.newInstance();
            arrResponse.setErrorType(-101);
            return arrResponse;
        } catch (Exception e6) {
            throw new RuntimeException(e6);
        }
    }

    /**
     * JSON-body variant. The params are serialized once, and that exact string is both appended to
     * the signature input and sent as the body. Because of this, HashMap iteration order cannot
     * make the signed text and the sent text differ.
     */
    private static <T extends ApiResponse> T getForUrl(String urlPart, Map<String, Object> params, Class<T> responseClass) {
        String json = null;
        try {
            json = mapper.writeValueAsString(params);
        } catch (JsonProcessingException e) {
            a_2.a(e);
        }
        // The URL is the App.a(false) base, then "/Catherine/api/", AndroidVersion.b(), "/json/"
        // and the platform id. Next comes a lowercase hex MD5 over the fixed prefix, version,
        // "json", platform id, "client/", urlPart and the JSON text. It ends with "/client/" and
        // urlPart.
        return doRequest(App.a(false) + "/Catherine/api/" + AndroidVersion.b() + "/json/" + "PLATFORM_ID_PLACEHOLDER" + "/" + md5(new StringBuilder("API_SECRET_PLACEHOLDER").append(AndroidVersion.b()).append("json").append("PLATFORM_ID_PLACEHOLDER").append("client/").append(urlPart).append(json).toString()) + "/client/" + urlPart, json, responseClass);
    }

    /**
     * Query-string variant. The request carries no body, and the signature covers the parameter
     * values sorted by key instead of a JSON text.
     */
    private static <T extends ApiResponse> T getForUrl(String urlPart, ContentValues params, Class<T> responseClass) {
        // Plain String.compareTo ordering, the same order a TreeSet would use without a
        // comparator. Keys therefore sort case-sensitively, so uppercase letters come before
        // lowercase.
        Comparator<String> comparator = new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareTo(rhs);
            }
        };
        TreeSet<String> sortedKeys = new TreeSet<>(comparator);
        StringBuilder keys = new StringBuilder();
        keys.append("API_SECRET_PLACEHOLDER");
        keys.append(AndroidVersion.b());
        keys.append("json");
        keys.append("PLATFORM_ID_PLACEHOLDER");
        keys.append("client/").append(urlPart);
        // Only the values go into the signature input, appended in sorted key order; the keys
        // themselves are never appended. For example, {sessionId=s1, locale=en} appends "en" and
        // then "s1" after "client/" and urlPart.
        for (Map.Entry<String, Object> entry : params.valueSet()) {
            sortedKeys.add(entry.getKey());
        }
        Iterator it = sortedKeys.iterator();
        while (it.hasNext()) {
            keys.append(params.get((String) it.next()));
        }
        StringBuilder query = new StringBuilder();
        query.append(urlPart);
        // The query uses valueSet() order, not the sorted order, with each value passed through
        // String.valueOf and URL-encoded. Each pair ends with '&', and the last '&' is then cut,
        // giving for example "profiles/get?locale=en&profileGuid=42". With no params, urlPart is
        // used as is.
        if (params.size() > 0) {
            query.append('?');
            for (Map.Entry<String, Object> entry2 : params.valueSet()) {
                try {
                    query.append((String) entry2.getKey()).append('=').append(URLEncoder.encode(String.valueOf(entry2.getValue()), "UTF-8")).append('&');
                } catch (UnsupportedEncodingException e) {
                    Logger.a(e);
                    break;
                }
            }
            query.deleteCharAt(query.length() - 1);
        }
        // Same URL layout as the JSON variant, except that the hash comes from the sorted values
        // and the query text follows "/client/". A null body makes doRequest send the request
        // without a body.
        return doRequest(App.a(false) + "/Catherine/api/" + AndroidVersion.b() + "/json/" + "PLATFORM_ID_PLACEHOLDER" + "/" + md5(keys.toString()) + "/client/" + query, null, responseClass);
    }

    /**
     * Central start-up sequence. It requests platform information, adjusts AndroidVersion on
     * version errors and retries, then loads packages and content languages, sends the client log
     * when due, and loads the profile or channels. Each follow-up that fails returns its own
     * response at once; otherwise the last response obtained is returned.
     */
    public static ApiResponse initialize(boolean subscribeToFirebase, boolean ignoreGettingProfile, PlatformAction action) {
        ApiResponse response;
        ContentValues params = new ContentValues();
        // Base parameters without profileGuid, plus the fixed appVersion number and the values of
        // DeviceMetrics.b(true) and DeviceMetrics.a(true) as deviceWidth and deviceHeight.
        addBaseParamaters(params, false);
        params.put("appVersion", Integer.valueOf(130244));
        params.put("deviceWidth", Integer.valueOf(DeviceMetrics.b(true)));
        params.put("deviceHeight", Integer.valueOf(DeviceMetrics.a(true)));
        response = (PlatformInformationResponse) getForUrl("getPlatformInformation", params, PlatformInformationResponse.class);
        if (response.getErrorType() == 0) {
            // With INIT, the whole method runs again as CALL, so getPlatformInformation is
            // requested twice. Only the second run performs the steps below.
            if (action == PlatformAction.INIT) {
                return initialize(subscribeToFirebase, ignoreGettingProfile, PlatformAction.CALL);
            }
            // Only when AppConfig.b() holds, the same check that adds sessionId in
            // addBaseParamaters. Above 4.1 the server's package list is fetched. At or below 4.1 a
            // single local package "0" with the OTT and PLTV types is built and passed to
            // AppConfig2.a.
            if (AppConfig.b()) {
                if (AndroidVersion.a() > 4.1f) {
                    response = getAllPackages();
                    if (response.getErrorType() != 0) {
                        return response;
                    }
                } else {
                    LinkedHashMap<String, tv.perception.android.model.Package> packages = new LinkedHashMap<>();
                    List packageList = new ArrayList<>();
                    HashSet<PackageType> packageTypes = new HashSet<>();
                    packageTypes.add(PackageType.OTT);
                    packageTypes.add(PackageType.PLTV);
                    packageList.add(tv.perception.android.model.Package.createPackage("0", packageTypes, true));
                    // The list holds exactly one package, so the LinkedHashMap ends up with the
                    // single key "0".
                    for (tv.perception.android.model.Package pack : (List<tv.perception.android.model.Package>) packageList) {
                        packages.put(pack.getId(), pack);
                    }
                    AppConfig2.a(packages);
                }
            }
            // Languages are fetched only when at least one of the two selection features is
            // enabled. A failure here returns before logging or profile loading.
            if (AppConfig2.a(Feature.SUBTITLES_SELECTION) || AppConfig2.a(Feature.AUDIO_TRACK_SELECTION)) {
                response = getContentLanguages();
                if (response.getErrorType() != 0) {
                    return response;
                }
            }
            // Runs only with statistics reporting enabled and either AppConfig.b() holding or the
            // LOGIN feature off. It is forced whenever subscribeToFirebase is false, and its
            // result is not checked.
            if (AppConfig2.a(Feature.STATISTICS_REPORTING) && (AppConfig.b() || !AppConfig2.a(Feature.LOGIN))) {
                logClient(!subscribeToFirebase);
            }
        } else if (response.getErrorType() == 22) {
            // A latest version below the current one lowers AndroidVersion and reruns with the
            // same action. When that value comes from the ladder in doRequest, 5.0 steps to 4.5,
            // then 4.4, then 4.0. The loop stops there, because 4.0 is not below 4.0.
            if (Float.parseFloat(response.getError().getLatestApiVersion()) < AndroidVersion.a()) {
                AndroidVersion.a(response.getError().getLatestApiVersion());
                Logger.a("[API] Switched to lower API version - server's latest " + AndroidVersion.b() + ".");
                return initialize(subscribeToFirebase, ignoreGettingProfile, action);
            }
            Logger.a("[API] Client can't match server's API version.");
        }
        // Raises the version whenever the server reports a newer one and the current value is
        // below 7.0, capped at 7.0. At 4.4, a server latest of 6.2 sets "6.2" and 8.0 sets "7.0".
        // A type-22 response whose version is above the current one also passes through here,
        // while that error is still returned.
        if (response.getError().getLatestApiVersion() != null) {
            float latestServerApiVersion = Float.parseFloat(response.getError().getLatestApiVersion());
            float latestAppApiVersion = Float.parseFloat("7.0");
            if (latestServerApiVersion > AndroidVersion.a() && AndroidVersion.a() < latestAppApiVersion) {
                if (latestServerApiVersion <= latestAppApiVersion) {
                    AndroidVersion.a(response.getError().getLatestApiVersion());
                    Logger.a("[API] Switched to higher API version - server's latest " + AndroidVersion.b() + ".");
                } else {
                    AndroidVersion.a("7.0");
                    Logger.a("[API] Switched to higher API version - app's latest " + AndroidVersion.b() + ".");
                }
            }
        }
        if (response.getErrorType() == 0) {
            // With a stored nonzero profile, getProfile loads that profile and, through it, the TV
            // channels and reminders. Any failure there is returned at once.
            if (subscribeToFirebase && AppConfig.b() && AppConfig2.a(Feature.PROFILES) && ProfileStore.f() != 0) {
                response = getProfile(ProfileStore.f());
                if (response.getErrorType() != 0) {
                    return response;
                }
                // getProfile has already fetched the channel list, so clearing the flag keeps the
                // block below from fetching it a second time.
                ignoreGettingProfile = false;
            }
            // Fetches the device's own TV channel list, with profileGuid 0, only when requested
            // and ProfileStore.d() is false.
            if (ignoreGettingProfile && !ProfileStore.d()) {
                response = getAllChannels(ChannelType2.TV, 0);
                if (response.getErrorType() != 0) {
                }
            }
        }
        return response;
    }

    /**
     * Query-string request without profileGuid; initialize calls it when subtitle or audio track
     * selection is enabled.
     */
    public static ApiResponse getContentLanguages() {
        ContentValues params = new ContentValues();
        addBaseParamaters(params, false);
        return (ContentLanguagesResponse) getForUrl("streams/listLanguages", params, ContentLanguagesResponse.class);
    }

    /**
     * Query-string form of the home-category request, carrying locale, sessionId and the current
     * profileGuid when present.
     */
    public static HomeCategoryResponse getHomeCategoriesRoot() {
        ContentValues params = new ContentValues();
        addBaseParamaters(params, true);
        return (HomeCategoryResponse) getForUrl("content/getHomeCategory", params, HomeCategoryResponse.class);
    }

    /**
     * Same endpoint as getHomeCategoriesRoot, but sent as a JSON body with a category id, a
     * position window, a time window and the SMALL image size as a one-entry imageInfo list.
     */
    public static HomeCategoryResponse getHomeCategory(int categoryId, int positionFrom, int positionTo, long startTime, long endTime) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("categoryId", Integer.valueOf(categoryId));
        params.put("positionFrom", Integer.valueOf(positionFrom));
        params.put("positionTo", Integer.valueOf(positionTo));
        params.put("startTime", Long.valueOf(startTime));
        params.put("endTime", Long.valueOf(endTime));
        setImageSizeInfo(params, ImageSize.getWidthForFlags(ImageSize.SMALL.flag()), ImageSize.getHeightForFlags(ImageSize.SMALL.flag()));
        return (HomeCategoryResponse) getForUrl("content/getHomeCategory", params, HomeCategoryResponse.class);
    }

    /**
     * Fetches a channel list, first re-running initialize when AppConfig2.b() holds. When
     * profileGuid is 0 it stores the result in a repository; any other guid only returns the list
     * for that profile.
     */
    public static ChannelsResponse getAllChannels(ChannelType2 type, long profileGuid) {
        if (AppConfig2.b()) {
            ApiResponse initializeResponse = initialize(true, false, PlatformAction.CALL);
            // A failed initialize is wrapped into ChannelsResponse, so the caller sees its error
            // instead of a channel list.
            if (initializeResponse.getErrorType() != 0) {
                return new ChannelsResponse(initializeResponse);
            }
        }
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        // This overrides any profileGuid that addBaseParamaters already set for the current
        // profile; 0 keeps the current profile's value.
        if (profileGuid != 0) {
            params.put("profileGuid", Long.valueOf(profileGuid));
        }
        params.put("type", type);
        // Stream capabilities without the bitrate, because no playback is being started here.
        addPlayParameters(params, false);
        // Four image specs: DARK and LIGHT, each at the square list-item size and at the
        // expanded-logo width with height 0.
        Map<String, Object> imageInfoA = new HashMap();
        imageInfoA.put("width", Integer.valueOf(App.b().getResources().getDimensionPixelSize(R.dimen.list_item_advanced_image_size)));
        imageInfoA.put("height", Integer.valueOf(App.b().getResources().getDimensionPixelSize(R.dimen.list_item_advanced_image_size)));
        imageInfoA.put("type", "DARK");
        Map<String, Object> imageInfoB = new HashMap();
        imageInfoB.put("width", Integer.valueOf(App.b().getResources().getDimensionPixelSize(R.dimen.epg_expanded_channel_logo_width)));
        imageInfoB.put("height", Integer.valueOf(0));
        imageInfoB.put("type", "DARK");
        Map<String, Object> imageInfoC = new HashMap();
        imageInfoC.put("width", Integer.valueOf(App.b().getResources().getDimensionPixelSize(R.dimen.list_item_advanced_image_size)));
        imageInfoC.put("height", Integer.valueOf(App.b().getResources().getDimensionPixelSize(R.dimen.list_item_advanced_image_size)));
        imageInfoC.put("type", "LIGHT");
        Map<String, Object> imageInfoD = new HashMap();
        imageInfoD.put("width", Integer.valueOf(App.b().getResources().getDimensionPixelSize(R.dimen.epg_expanded_channel_logo_width)));
        imageInfoD.put("height", Integer.valueOf(0));
        imageInfoD.put("type", "LIGHT");
        ArrayList<Map<String, Object>> imageSizeInfoList = new ArrayList();
        imageSizeInfoList.add(imageInfoA);
        imageSizeInfoList.add(imageInfoB);
        imageSizeInfoList.add(imageInfoC);
        imageSizeInfoList.add(imageInfoD);
        params.put("imageInfo", imageSizeInfoList);
        ChannelsResponse response = getForUrl("channels/list", params, ChannelsResponse.class);
        // Only the device's own list, profileGuid 0, is stored. TV lists go to ChannelRepository2
        // followed by ChannelSync.a(false); other types go to ChannelRepository.
        if (response.getErrorType() == 0 && profileGuid == 0) {
            if (type == ChannelType2.TV) {
                ChannelRepository2.a(response);
                ChannelSync.a(false);
            } else {
                ChannelRepository.a(response);
            }
        }
        return response;
    }

    /**
     * A null or empty list omits the channels key, so the server receives only the type.
     */
    public static ApiResponse setChannelsOrder(ChannelType2 type, ArrayList<Integer> channelIds) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("type", type);
        if (!(channelIds == null || channelIds.isEmpty())) {
            params.put("channels", channelIds);
        }
        return getForUrl("channels/setOrder", params, ApiResponse.class);
    }

    /**
     * Same parameter shape as setChannelsOrder, sent to channels/setLocked.
     */
    public static ApiResponse setLockedChannels(ChannelType2 type, ArrayList<Integer> channelIds) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("type", type);
        if (!(channelIds == null || channelIds.isEmpty())) {
            params.put("channels", channelIds);
        }
        return getForUrl("channels/setLocked", params, ApiResponse.class);
    }

    /**
     * Same parameter shape as setChannelsOrder, sent to channels/setSkipped.
     */
    public static ApiResponse setSkippedChannels(ChannelType2 type, ArrayList<Integer> channelIds) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("type", type);
        if (!(channelIds == null || channelIds.isEmpty())) {
            params.put("channels", channelIds);
        }
        return getForUrl("channels/setSkipped", params, ApiResponse.class);
    }

    /**
     * Sends the favorite list. On error 29 it drops the rejected ids from the caller's own list
     * and resends, repeating until the server accepts or the list is empty.
     */
    public static ApiResponse setFavoriteChannels(ChannelType2 type, ArrayList<Integer> favoriteChannelIds) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("type", type);
        if (!(favoriteChannelIds == null || favoriteChannelIds.isEmpty())) {
            params.put("channels", favoriteChannelIds);
        }
        ApiResponse response = (InvalidChannelIdsResponse) getForUrl("channels/setFavorite", params, InvalidChannelIdsResponse.class);
        if (response.getErrorType() == 29) {
            // The element is an Integer, so ArrayList.remove(Object) deletes that value rather
            // than the item at that index. The argument list itself is mutated.
            for (Integer channelId : ((InvalidChannelIdsResponse) response).getInvalidChannelIds()) {
                favoriteChannelIds.remove(channelId);
            }
            // Example: [3, 5, 7] with 5 rejected is resent as [3, 7]. If every id was rejected, no
            // request is made and the response is turned into a success.
            if (!favoriteChannelIds.isEmpty()) {
                return setFavoriteChannels(type, favoriteChannelIds);
            }
            response.setErrorType(0);
        }
        return response;
    }

    /**
     * Single-channel toggle. The type, channel id and new status are sent as given, without the
     * retry that setFavoriteChannels performs.
     */
    public static ApiResponse setFavoriteChannel(ChannelType2 type, Boolean newStatus, Integer channelId) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("type", type);
        params.put("channelId", channelId);
        params.put("favorite", newStatus);
        return getForUrl("channels/setFavoriteChannel", params, ApiResponse.class);
    }

    /**
     * Gets a playback URL for a linear or VOD channel. It then adjusts the URL or error, shifts
     * blackout times, records the last played position and stores the current EPG entries for the
     * channel.
     */
    public static UrlResponse getChannelUrl(ContentType contentType, ChannelType channelType, int channelId, long delayMillis, ApiSavePosition positionToSave, ApiSavePosition positionToSave2) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        // Linear PLTV playback sends delay, and VOD sends playTimestamp only when delayMillis is
        // positive. Any other combination sends neither key.
        if (channelType == ChannelType.LINEAR && contentType == ContentType.PLTV) {
            params.put("delay", Long.valueOf(delayMillis));
        } else if (channelType == ChannelType.VOD && delayMillis > 0) {
            params.put("playTimestamp", Long.valueOf(delayMillis));
        }
        // channelType is always sent as "TV". The channelType argument only chooses the endpoint
        // and which delay key is used.
        params.put("channelType", "TV");
        params.put("playbackType", contentType);
        params.put("channelId", Integer.valueOf(channelId));
        addPlayParameters(params, true);
        // savePositions carries one or two entries, and only the non-null ones; with both null the
        // key is left out.
        if (!(positionToSave == null && positionToSave2 == null)) {
            List<ApiSavePosition> positionsToSave = new ArrayList();
            if (positionToSave != null) {
                positionsToSave.add(positionToSave);
            }
            if (positionToSave2 != null) {
                positionsToSave.add(positionToSave2);
            }
            params.put("savePositions", positionsToSave);
        }
        UrlResponse response;
        if (channelType == ChannelType.LINEAR) {
            response = (UrlResponse) getForUrl("channels/linear/getUrl", params, UrlResponse.class);
            if (response.getUrl() != null) {
                // The delay is appended in whole seconds by integer division, so 90500 ms adds
                // "&delay=90".
                response.setUrl(response.getUrl() + "&delay=" + (delayMillis / 1000));
            }
        } else {
            response = (UrlResponse) getForUrl("channels/vod/getUrl", params, UrlResponse.class);
            // A VOD start offset beyond the duration is turned into error -404, even though the
            // request itself succeeded.
            if (response.getStartOffset() > response.getDuration()) {
                response.setErrorType(-404);
            }
        }
        if (response.getBlackouts() != null) {
            for (Blackout blackout : response.getBlackouts()) {
                // Blackout times are shifted against now minus delayMillis, the same reference
                // that ping uses.
                blackout.patchDelaysWithCurrentTime(System.currentTimeMillis() - delayMillis);
            }
        }
        // The returned position is stored only when no explicit position was being saved, the
        // feature is on and ProfileStore.a() is false.
        if (AppConfig2.a(Feature.PLAYBACK_POSITIONS) && positionToSave == null && !ProfileStore.a()) {
            PlayPositionStore.a(channelId, response.getLastPlayedPosition());
        }
        // Current EPG entries are marked with field level 2 and passed to EpgRepository.a keyed by
        // this channel id, with the same level.
        ArrayList<Epg> epgList = response.getCurrentEpg();
        if (epgList != null) {
            for (Epg epg : epgList) {
                epg.setFields(2);
            }
            SparseArray<ArrayList<Epg>> sparseArray = new SparseArray();
            sparseArray.put(channelId, epgList);
            EpgRepository.a(sparseArray, null, 2);
        }
        return response;
    }

    /**
     * Channel type is always TV; the position is sent as given.
     */
    public static ApiResponse addChannelPosition(int channelId, long position) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("channelId", Integer.valueOf(channelId));
        params.put("type", ChannelType2.TV);
        params.put("position", Long.valueOf(position));
        return getForUrl("channels/addPosition", params, ApiResponse.class);
    }

    /**
     * Same shape as the VOD and PVR variants, with the channel addressed by "type" TV and
     * channelId.
     */
    public static ApiResponse setChannelAudioTrackSettings(int channelId, AudioTrackSetting audioTrackSetting) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("type", "TV");
        params.put("channelId", Integer.valueOf(channelId));
        params.put("languageId", audioTrackSetting.getLanguageId());
        params.put("visuallyImpaired", Boolean.valueOf(audioTrackSetting.isVisuallyImpaired()));
        params.put("surround", Boolean.valueOf(audioTrackSetting.isSurround()));
        return getForUrl("channels/setAudioTrackSettings", params, ApiResponse.class);
    }

    public static ApiResponse setChannelSubtitleSettings(int channelId, SubtitleSetting subtitleSetting) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("type", "TV");
        params.put("channelId", Integer.valueOf(channelId));
        // Disabled sends the string "true" and nothing else. Otherwise the language and the
        // hearing-impaired flag are sent without a disabled key.
        if (subtitleSetting.isDisabled()) {
            params.put("disabled", "true");
        } else {
            params.put("languageId", subtitleSetting.getLanguageId());
            params.put("hearingImpaired", Boolean.valueOf(subtitleSetting.isHearingImpaired()));
        }
        return getForUrl("channels/setSubtitleSettings", params, ApiResponse.class);
    }

    /**
     * Requests EPG for one or more channel/time windows and passes the entries to EpgRepository
     * together with the requested positions and flags. Bit 1 of dataFlags asks for descriptions,
     * bit 2 asks for bookmarks, and any bits that ImageSize.fromFlags recognises add images.
     */
    public static EpgResponse getEpg(ArrayList<EpgPosition> epgPositions, int dataFlags) {
        EpgResponse response;
        // When AppConfig2.b() holds, initialize runs first, and a failure is returned wrapped as
        // an EpgResponse.
        if (AppConfig2.b()) {
            response = new EpgResponse(initialize(true, false, PlatformAction.CALL));
            if (response.getErrorType() != 0) {
                return response;
            }
        }
        // Only the first position's channel set is checked. An empty list or an empty first set
        // returns an empty EpgResponse without a request.
        if (epgPositions.isEmpty() || ((EpgPosition) epgPositions.get(0)).getChannelIds().isEmpty()) {
            response = new EpgResponse();
            return response;
        } else {
            Map<String, Object> params = new HashMap();
            // Only locale is set, because addBaseParamaters is not called, so neither sessionId
            // nor profileGuid is sent.
            params.put("locale", PriceFormatter.b());
            // From 4.5 on, each window is sent as its own channelInfo entry with its own start,
            // end and channel ids.
            if (AndroidVersion.a() >= 4.5f) {
                ArrayList<Map<String, Object>> data = new ArrayList();
                Iterator it = epgPositions.iterator();
                while (it.hasNext()) {
                    EpgPosition epgPosition = (EpgPosition) it.next();
                    Map<String, Object> item = new HashMap();
                    item.put("startTime", Long.valueOf(epgPosition.getStart()));
                    item.put("endTime", Long.valueOf(epgPosition.getEnd()));
                    ArrayList<Integer> channelIds = new ArrayList();
                    for (Integer intValue : epgPosition.getChannelIds()) {
                        channelIds.add(intValue);
                    }
                    item.put("channelId", channelIds);
                    data.add(item);
                }
                params.put("channelInfo", data);
            } else {
                // Before 4.5, all windows merge into one span over the union of channels. For
                // example, 100–200 with {1,2} and 150–300 with {2,3} become 100–300 with {1,2,3}.
                Set<Integer> channelIds = new HashSet();
                long start = Long.MAX_VALUE;
                long end = Long.MIN_VALUE;
                Iterator it2 = epgPositions.iterator();
                while (it2.hasNext()) {
                    EpgPosition epgPosition = (EpgPosition) it2.next();
                    start = Math.min(start, epgPosition.getStart());
                    end = Math.max(end, epgPosition.getEnd());
                    for (Integer intValue2 : epgPosition.getChannelIds()) {
                        channelIds.add(intValue2);
                    }
                }
                params.put("startTime", Long.valueOf(start));
                params.put("endTime", Long.valueOf(end));
                ArrayList<Integer> channels = new ArrayList();
                for (Integer intValue22 : channelIds) {
                    channels.add(intValue22);
                }
                params.put("channelId", channels);
            }
            // From 5.1 on, includeShow is always true and bit 1 is ignored. Below 5.1, bit 1 alone
            // controls includeDescriptions.
            if (AndroidVersion.a() >= 5.1f) {
                params.put("includeShow", Boolean.valueOf(true));
            } else {
                params.put("includeDescriptions", Boolean.valueOf((dataFlags & 1) != 0));
            }
            // Bit 2 controls bookmarks at every version, so dataFlags 3 asks for descriptions and
            // bookmarks, and 1 asks for descriptions only.
            params.put("includeBookmarks", Boolean.valueOf((dataFlags & 2) != 0));
            if (AndroidVersion.a() < 4.4f) {
                params.put("size", "0");
            }
            // Images are requested only when the flags map to an ImageSize. Below 4.4 they are
            // requested as two string switches; from 4.4 on as a single width and height entry.
            if (ImageSize.fromFlags(dataFlags) != null) {
                if (AndroidVersion.a() < 4.4f) {
                    params.put("includeImages", "true");
                    params.put("dontIncludeChannelImages", "true");
                } else {
                    Map<String, Object> data2 = new HashMap();
                    data2.put("width", ImageSize.getWidthForFlags(dataFlags));
                    data2.put("height", ImageSize.getHeightForFlags(dataFlags));
                    ArrayList<Map<String, Object>> arrayList = new ArrayList();
                    arrayList.add(data2);
                    params.put("imageInfo", arrayList);
                }
            }
            response = (EpgResponse) getForUrl("tv/getEpg", params, EpgResponse.class);
            // The repository receives the entries, positions and flags whatever the error type of
            // the response.
            EpgRepository.a(response.getEntries(), epgPositions, dataFlags);
        }
        return response;
    }

    /**
     * Same request building as getEpg, with a tags list added, sent to the same tv/getEpg endpoint
     * and stored the same way.
     */
    public static EpgResponse getSportEventsEpg(ArrayList<EpgPosition> epgPositions, int dataFlags, List<String> tags) {
        EpgResponse response;
        if (AppConfig2.b()) {
            response = new EpgResponse(initialize(true, false, PlatformAction.CALL));
            if (response.getErrorType() != 0) {
                return response;
            }
        }
        if (epgPositions.isEmpty() || ((EpgPosition) epgPositions.get(0)).getChannelIds().isEmpty()) {
            response = new EpgResponse();
            return response;
        } else {
            Map<String, Object> params = new HashMap();
            params.put("locale", PriceFormatter.b());
            // The list is sent as given, including when it is null or empty.
            params.put("tags", tags);
            if (AndroidVersion.a() >= 4.5f) {
                ArrayList<Map<String, Object>> data = new ArrayList();
                Iterator it = epgPositions.iterator();
                while (it.hasNext()) {
                    EpgPosition epgPosition = (EpgPosition) it.next();
                    Map<String, Object> item = new HashMap();
                    item.put("startTime", Long.valueOf(epgPosition.getStart()));
                    item.put("endTime", Long.valueOf(epgPosition.getEnd()));
                    ArrayList<Integer> channelIds = new ArrayList();
                    for (Integer intValue : epgPosition.getChannelIds()) {
                        channelIds.add(intValue);
                    }
                    item.put("channelId", channelIds);
                    data.add(item);
                }
                params.put("channelInfo", data);
            } else {
                Set<Integer> channelIds = new HashSet();
                long start = Long.MAX_VALUE;
                long end = Long.MIN_VALUE;
                Iterator it2 = epgPositions.iterator();
                while (it2.hasNext()) {
                    EpgPosition epgPosition = (EpgPosition) it2.next();
                    start = Math.min(start, epgPosition.getStart());
                    end = Math.max(end, epgPosition.getEnd());
                    for (Integer intValue2 : epgPosition.getChannelIds()) {
                        channelIds.add(intValue2);
                    }
                }
                params.put("startTime", Long.valueOf(start));
                params.put("endTime", Long.valueOf(end));
                ArrayList<Integer> channels = new ArrayList();
                for (Integer intValue22 : channelIds) {
                    channels.add(intValue22);
                }
                params.put("channelId", channels);
            }
            if (AndroidVersion.a() >= 5.1f) {
                params.put("includeShow", Boolean.valueOf(true));
            } else {
                params.put("includeDescriptions", Boolean.valueOf((dataFlags & 1) != 0));
            }
            params.put("includeBookmarks", Boolean.valueOf((dataFlags & 2) != 0));
            if (AndroidVersion.a() < 4.4f) {
                params.put("size", "0");
            }
            if (ImageSize.fromFlags(dataFlags) != null) {
                if (AndroidVersion.a() < 4.4f) {
                    params.put("includeImages", "true");
                    params.put("dontIncludeChannelImages", "true");
                } else {
                    Map<String, Object> data2 = new HashMap();
                    data2.put("width", ImageSize.getWidthForFlags(dataFlags));
                    data2.put("height", ImageSize.getHeightForFlags(dataFlags));
                    ArrayList<Map<String, Object>> arrayList = new ArrayList();
                    arrayList.add(data2);
                    params.put("imageInfo", arrayList);
                }
            }
            response = (EpgResponse) getForUrl("tv/getEpg", params, EpgResponse.class);
            EpgRepository.a(response.getEntries(), epgPositions, dataFlags);
        }
        return response;
    }

    /**
     * EPG text search over a time and position window, with the SMALL image size.
     */
    public static EpgResponse searchForEpg(String query, long startTime, long endTime, int positionFrom, int positionTo, boolean includeDescriptions, boolean includeShow) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("term", query);
        params.put("startTime", Long.valueOf(startTime));
        params.put("endTime", Long.valueOf(endTime));
        params.put("positionFrom", Integer.valueOf(positionFrom));
        params.put("positionTo", Integer.valueOf(positionTo));
        params.put("includeDescriptions", Boolean.valueOf(includeDescriptions));
        params.put("includeShow", Boolean.valueOf(includeShow));
        setImageSizeInfo(params, ImageSize.getWidthForFlags(ImageSize.SMALL.flag()), ImageSize.getHeightForFlags(ImageSize.SMALL.flag()));
        // From 5.7 on, an age limit of 18 is also sent.
        if (AndroidVersion.a() >= 5.7f) {
            params.put("contentRestrictionAge", Integer.valueOf(18));
        }
        return (EpgResponse) getForUrl("tv/searchEpg", params, EpgResponse.class);
    }

    /**
     * Replaces any existing imageInfo with a list holding exactly one width/height map.
     */
    private static void setImageSizeInfo(Map<String, Object> params, int width, int height) {
        ArrayList<ImageSizeInfo> imageSizeInfoList = new ArrayList();
        imageSizeInfoList.add(new ImageSizeInfo(width, height));
        ArrayList<Map<String, Object>> imageSizeInfoDataList = new ArrayList();
        Iterator it = imageSizeInfoList.iterator();
        while (it.hasNext()) {
            ImageSizeInfo sizeInfo = (ImageSizeInfo) it.next();
            Map<String, Object> item = new HashMap();
            item.put("width", sizeInfo.getWidth());
            item.put("height", sizeInfo.getHeight());
            imageSizeInfoDataList.add(item);
        }
        params.put("imageInfo", imageSizeInfoDataList);
    }

    /**
     * Logs in with the combined number and token. On success it saves the session and credentials,
     * asks a second service for a token and profile status, then runs initialize and returns its
     * result in place of the login response.
     */
    public static ApiResponse login(String countryPhoneCode, String phone, String token) {
        ApiResponse response;
        Map<String, Object> params = new HashMap();
        params.put("locale", PriceFormatter.b());
        // Country code and phone are joined with no separator, both here and in the name passed to
        // AppConfig.a.
        params.put("username", countryPhoneCode + phone);
        params.put("password", token);
        params.put("deviceName", Build.DEVICE);
        params.put("persistent", "true");
        response = (LoginResponse) getForUrl("login", params, LoginResponse.class);
        if (response.getErrorType() == 0) {
            AppConfig.a(((LoginResponse) response).getSession(), countryPhoneCode + phone);
            AppConfig.d(countryPhoneCode);
            AppConfig.e(phone);
            AppConfig.f(token);
            try {
                // A failure of this second service, or an IOException from it, leaves the login
                // result as it is; the token and flag are just not updated.
                r<LoginModel> responseR = ApiServiceFactory.a().a(new LoginArgs(countryPhoneCode, phone, token)).a();
                if (responseR != null && responseR.f() != null && responseR.e() && responseR.f().isSuccess()) {
                    AppConfig.c(responseR.f().getToken());
                    // The profile-completed flag is stored as 999 when true and 0 when false.
                    AppConfig.a(responseR.f().data1.UserProfileLogin.profileCompleted ? 999 : 0);
                }
            } catch (IOException e) {
                a_2.a(e);
            }
            // Runs with subscribeToFirebase false, which forces logClient when it is enabled, and
            // with the channel fetch requested.
            response = initialize(false, true, PlatformAction.CALL);
        }
        return response;
    }

    /**
     * Checks through the second service only; getForUrl is not called. userExist is true only when
     * responseR, its f() value, e() and isSuccess() all hold. A null responseR or an IOException
     * sets an error description instead.
     */
    public static ApiResponse isUserExist(String countryPhoneCode, String phone) {
        ApiResponse response;
        Map<String, Object> params = new HashMap();
        params.put("cellPhone", countryPhoneCode + phone);
        response = new UserExistResponse();
        try {
            r<UserExistModel> responseR = ApiServiceFactory.a().a(new UserExistArgs(countryPhoneCode, phone)).a();
            if (responseR != null) {
                if (responseR.f() != null && responseR.e() && responseR.f().isSuccess()) {
                    ((UserExistResponse) response).setUserExist(responseR.f().isSuccess());
                } else {
                    ((UserExistResponse) response).setUserExist(false);
                }
            } else {
                ((UserExistResponse) response).setErrorDescription("Response Null");
            }
        } catch (IOException e) {
            ((UserExistResponse) response).setErrorDescription("Connection Failed");
            // The connection failure is recorded in the description only; the error type is left
            // as the new response had it.
            a_2.a(e);
        }
        return response;
    }

    /**
     * The logout request's result is ignored. AppConfig2.b(true) runs and then initialize, whose
     * result is returned.
     */
    public static ApiResponse logout(String session) {
        Map<String, Object> params = new HashMap();
        params.put("locale", PriceFormatter.b());
        params.put("sessionId", session);
        getForUrl("logout", params, ApiResponse.class);
        AppConfig2.b(true);
        return initialize(false, true, PlatformAction.CALL);
    }

    /**
     * Sends the password with locale and session, but no profileGuid.
     */
    public static ApiResponse validatePassword(String password) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, false);
        params.put("password", password);
        return getForUrl("validatePassword", params, ApiResponse.class);
    }

    /**
     * The package types always include OTT, PLTV and TV_CHANNELS, and SVOD only with VOD purchase
     * enabled, plus one image size for package artwork.
     */
    public static PackagesResponse getAllPackages() {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, false);
        List<String> sources = new ArrayList();
        sources.add("OTT");
        sources.add("PLTV");
        if (AppConfig2.a(Feature.VOD_PURCHASE)) {
            sources.add("SVOD");
        }
        sources.add("TV_CHANNELS");
        params.put("types", sources);
        Map<String, Object> imageInfoA = new HashMap();
        imageInfoA.put("width", Integer.valueOf(App.b().getResources().getDimensionPixelSize(R.dimen.package_image_width)));
        imageInfoA.put("height", Integer.valueOf(App.b().getResources().getDimensionPixelSize(R.dimen.package_image_height)));
        ArrayList<Map<String, Object>> imageSizeInfoList = new ArrayList();
        imageSizeInfoList.add(imageInfoA);
        params.put("imageInfo", imageSizeInfoList);
        return (PackagesResponse) getForUrl("packages/list", params, PackagesResponse.class);
    }

    /**
     * Below 4.6, the old query-string endpoint is used and packageId is not sent. From 4.6 on, the
     * package is fetched by id and its terms are loaded.
     */
    public static PackageResponse getPackage(String packageId) {
        PackageResponse response;
        if (AndroidVersion.a() < 4.6f) {
            ContentValues params = new ContentValues();
            addBaseParamaters(params, false);
            response = (PackageResponse) getForUrl("subscriptions/getOttInfo", params, PackageResponse.class);
        } else {
            Map<String, Object> params2 = new HashMap();
            addBaseParamaters(params2, false);
            params2.put("packageId", packageId);
            Map<String, Object> imageInfoA = new HashMap();
            imageInfoA.put("width", Integer.valueOf(App.b().getResources().getDimensionPixelSize(R.dimen.package_image_width)));
            imageInfoA.put("height", Integer.valueOf(App.b().getResources().getDimensionPixelSize(R.dimen.package_image_height)));
            ArrayList<Map<String, Object>> imageSizeInfoList = new ArrayList();
            imageSizeInfoList.add(imageInfoA);
            params2.put("imageInfo", imageSizeInfoList);
            response = (PackageResponse) getForUrl("packages/get", params2, PackageResponse.class);
            // When the package names a terms id, getTerms caches those terms, and its error type
            // replaces this response's. A failed terms fetch therefore fails the whole call.
            if (response.getErrorType() == 0 && response.getPackage().getTermsId() != null) {
                response.setErrorType(getTerms(response.getPackage().getTermsId()).getErrorType());
            }
        }
        return response;
    }

    /**
     * From 4.6 on, one request handles both subscribe and unsubscribe with a password and a
     * confirmation flag. Below 4.6, only a confirmed call reaches the server, and an unconfirmed
     * one returns an empty response without a request.
     */
    public static PackageManageResponse manageSubscription(String packageId, int packageBillingId, String password, double billedPrice, boolean subscribe, boolean confirmSubscribe) {
        PackageManageResponse response;
        Map<String, Object> params = new HashMap();
        params.put("packageId", packageId);
        if (AndroidVersion.a() >= 4.6f) {
            addBaseParamaters(params, true);
            params.put("password", password);
            // billedPrice and a nonzero campaign id are sent only when subscribing.
            if (subscribe) {
                params.put("billedPrice", Double.valueOf(billedPrice));
                if (packageBillingId != 0) {
                    params.put("campaignId", Integer.valueOf(packageBillingId));
                }
            }
            params.put("subscribe", Boolean.valueOf(subscribe));
            params.put("confirmSubscription", Boolean.valueOf(confirmSubscribe));
            response = (PackageManageResponse) getForUrl("packages/manage", params, PackageManageResponse.class);
        } else if (confirmSubscribe) {
            addBaseParamaters(params, false);
            response = (PackageManageResponse) getForUrl("subscriptions/manageOtt", params, PackageManageResponse.class);
        } else {
            response = new PackageManageResponse();
        }
        return response;
    }

    /**
     * On success, the profile list goes to ProfileStore.a.
     */
    public static ApiResponse listProfiles() {
        ContentValues params = new ContentValues();
        addBaseParamaters(params, false);
        ApiResponse response = (ProfilesResponse) getForUrl("profiles/list", params, ProfilesResponse.class);
        if (response.getErrorType() == 0) {
            ProfileStore.a(((ProfilesResponse) response).getProfiles());
        }
        return response;
    }

    /**
     * Loads one profile, stores it, then refreshes the device's TV channels and, with reminders
     * enabled, the reminder list. Each step runs only after the previous one succeeds, and the
     * last response is returned.
     */
    public static ApiResponse getProfile(long guid) {
        ContentValues params = new ContentValues();
        addBaseParamaters(params, false);
        params.put("profileGuid", Long.valueOf(guid));
        ApiResponse response = getForUrl("profiles/get", params, ProfileResponse.class);
        if (response.getErrorType() == 0) {
            ProfileStore.a(((ProfileResponse) response).getProfile());
            response = getAllChannels(ChannelType2.TV, 0L);
            if (response.getErrorType() == 0 && AppConfig2.a(Feature.REMINDERS)) {
                response = listReminders(true);
                if (response.getErrorType() != 0) {
                    return response;
                }
            }
        }
        return response;
    }

    public static ProfileAddResponse addProfile(String name) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, false);
        params.put("name", name);
        return (ProfileAddResponse) getForUrl("profiles/add", params, ProfileAddResponse.class);
    }

    /**
     * Asks whether the profile can be deleted, sending the guid explicitly.
     */
    public static ProfileDeleteResponse validateDeleteProfile(long guid) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, false);
        params.put("profileGuid", Long.valueOf(guid));
        return (ProfileDeleteResponse) getForUrl("profiles/validateDelete", params, ProfileDeleteResponse.class);
    }

    /**
     * A moveContentTo of 0 leaves the key out; any other guid is sent as the destination profile
     * for its content.
     */
    public static ApiResponse deleteProfile(long guid, long moveContentTo) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, false);
        params.put("profileGuid", Long.valueOf(guid));
        if (moveContentTo != 0) {
            params.put("moveContentTo", Long.valueOf(moveContentTo));
        }
        return getForUrl("profiles/delete", params, ApiResponse.class);
    }

    /**
     * addBaseParamaters is called with false here, so the explicit profileGuid addresses the
     * profile being edited rather than the current one.
     */
    public static ApiResponse setProfileName(long guid, String name) {
        ContentValues params = new ContentValues();
        addBaseParamaters(params, false);
        params.put("profileGuid", Long.valueOf(guid));
        params.put("name", name);
        return getForUrl("profiles/setName", params, ApiResponse.class);
    }

    public static ApiResponse setProfilePassword(long guid, String password) {
        ContentValues params = new ContentValues();
        addBaseParamaters(params, false);
        params.put("profileGuid", Long.valueOf(guid));
        params.put("password", password);
        return getForUrl("profiles/setPassword", params, ApiResponse.class);
    }

    public static ApiResponse setProfileLocked(long guid, boolean isLocked) {
        ContentValues params = new ContentValues();
        addBaseParamaters(params, false);
        params.put("profileGuid", Long.valueOf(guid));
        params.put("locked", Boolean.valueOf(isLocked));
        return getForUrl("profiles/setLocked", params, ApiResponse.class);
    }

    public static ApiResponse setProfileContentRestriction(long guid, boolean isRestricted) {
        ContentValues params = new ContentValues();
        addBaseParamaters(params, false);
        params.put("profileGuid", Long.valueOf(guid));
        // The restriction is sent as an age: 18 when restricted and 0 when not.
        params.put("age", Integer.valueOf(isRestricted ? 18 : 0));
        return getForUrl("profiles/setContentRestriction", params, ApiResponse.class);
    }

    /**
     * Disabled sends only the flag. Otherwise both ids are sent, and null ones go as they are.
     */
    public static ApiResponse setSubtitleLanguage(Integer primaryLanguageId, Integer secondaryLanguageId, boolean isSubtitleDisabled) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        if (isSubtitleDisabled) {
            params.put("disabled", Boolean.valueOf(true));
        } else {
            params.put("primaryLanguageId", primaryLanguageId);
            params.put("secondaryLanguageId", secondaryLanguageId);
        }
        return getForUrl("profiles/settings/setSubtitleLanguage", params, ApiResponse.class);
    }

    public static ApiResponse setAudioLanguage(int primaryLanguageId, int secondaryLanguageId) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("primaryLanguageId", primaryLanguageId);
        params.put("secondaryLanguageId", secondaryLanguageId);
        return getForUrl("profiles/settings/setAudioLanguage", params, ApiResponse.class);
    }

    public static ApiResponse setPreferHearingImpaired(boolean preferHi) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("preferHearingImpaired", Boolean.valueOf(preferHi));
        return getForUrl("profiles/settings/setPreferHearingImpaired", params, ApiResponse.class);
    }

    public static ApiResponse setPreferVisuallyImpaired(boolean preferVi) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("preferVisuallyImpaired", Boolean.valueOf(preferVi));
        return getForUrl("profiles/settings/setPreferVisuallyImpaired", params, ApiResponse.class);
    }

    /**
     * Reports playback progress and returns server state, shifting blackout times the same way
     * getChannelUrl does. The key names change at version 5.2.
     */
    public static PingResponse ping(int contentId, ContentType contentType, long offsetMillis, boolean savePosition, long durationSeconds) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("contentId", Integer.valueOf(contentId));
        // From 5.2 on, live and PLTV send type "TV"; below 5.2 they send contentType "CHANNEL".
        // Other content types send the enum itself under the same version-chosen key.
        if (contentType == ContentType.LIVE) {
            if (AndroidVersion.a() >= 5.2f) {
                params.put("type", "TV");
            } else {
                params.put("contentType", "CHANNEL");
            }
        } else if (contentType == ContentType.PLTV) {
            if (AndroidVersion.a() >= 5.2f) {
                params.put("type", "TV");
            } else {
                params.put("contentType", "CHANNEL");
            }
            // PLTV reports offsetMillis as delay, while other non-live content reports it as
            // offset, and live sends neither.
            params.put("delay", Long.valueOf(offsetMillis));
        } else {
            if (AndroidVersion.a() >= 5.2f) {
                params.put("type", contentType);
            } else {
                params.put("contentType", contentType);
            }
            params.put("offset", Long.valueOf(offsetMillis));
        }
        // A save position is attached only from 4.5 on, when requested, and when ProfileStore.a()
        // is false.
        if (AndroidVersion.a() >= 4.5f && savePosition && !ProfileStore.a()) {
            params.put("savePosition", new ApiSavePosition(durationSeconds, contentType, contentId));
        }
        PingResponse response = (PingResponse) getForUrl("ping", params, PingResponse.class);
        if (response.getBlackouts() != null) {
            for (Blackout blackout : response.getBlackouts()) {
                blackout.patchDelaysWithCurrentTime(System.currentTimeMillis() - offsetMillis);
            }
        }
        return response;
    }

    /**
     * Sends streams/stop on a background AsyncTask and discards the result. The save position is
     * computed on the calling thread before the task starts.
     */
    public static void stop(Content content, ContentType streamContentType, final StreamKind streamKind, final int contentId, final long offsetSeconds) {
        // May return null, in which case no position key is sent.
        final ApiSavePosition savePosition = PlayPositionStore.a(offsetSeconds, streamContentType, contentId, content);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                Map<String, Object> stopParams = new HashMap();
                ApiClient.addBaseParamaters(stopParams, true);
                stopParams.put("contentId", Integer.valueOf(contentId));
                if (savePosition != null) {
                    // From 4.5 on, the whole position object is sent; older versions send only its
                    // value as positionMsec.
                    if (AndroidVersion.a() >= 4.5f) {
                        stopParams.put("savePosition", savePosition);
                    } else {
                        stopParams.put("positionMsec", Long.valueOf(savePosition.getPosition()));
                    }
                }
                // The stream kind is sent only above 4.9.
                if (AndroidVersion.a() > 4.9f) {
                    stopParams.put("type", streamKind.toString());
                }
                ApiClient.getForUrl("streams/stop", stopParams, ApiResponse.class);
                return null;
            }
        }.execute(new Void[0]);
    }

    /**
     * Lists saved playback positions, capped at 45. The content types go as one comma-separated
     * string whose first entry and key name depend on version 5.6.
     */
    public static PlayPositionsResponse listPlaybackPositions(long timestamp) {
        ContentValues params = new ContentValues();
        addBaseParamaters(params, true);
        // At 5.6 or above with PVR and VOD enabled, the types are "TV,PVR,VOD" sent as
        // contentTypes. Below 5.6 the same features give "CHANNEL,PVR,VOD" sent as types.
        String types = "";
        if (AndroidVersion.a() >= 5.6f) {
            types = types + "TV";
        } else {
            types = types + "CHANNEL";
        }
        if (AppConfig2.a(Feature.PVR)) {
            types = types + ",PVR";
        }
        if (AppConfig2.a(Feature.VOD)) {
            types = types + ",VOD";
        }
        if (AndroidVersion.a() >= 5.3f) {
            // From 5.3 on, timestamp is turned into an age, now minus timestamp, sent as a string.
            params.put("maxAge", String.valueOf(System.currentTimeMillis() - timestamp));
        }
        params.put(AndroidVersion.a() >= 5.6f ? "contentTypes" : "types", types);
        params.put("maxPositions", Integer.valueOf(45));
        return (PlayPositionsResponse) getForUrl("playback/listPositions", params, PlayPositionsResponse.class);
    }

    /**
     * From 5.6 on, the size goes into the imageInfo list. Older versions receive flat imageWidth
     * and imageHeight keys instead.
     */
    private static void setVodImageSize(Map<String, Object> params, int width, int height) {
        if (AndroidVersion.a() >= 5.6f) {
            setImageSizeInfo(params, width, height);
            return;
        }
        params.put("imageWidth", Integer.valueOf(width));
        params.put("imageHeight", Integer.valueOf(height));
    }

    /**
     * Returns one VOD category page, or the favorites pseudo-category when categoryId equals that
     * fixed id. Every returned content item is stamped with categoryId, including null for the
     * root.
     */
    public static VodResponse getVod(String categoryId, boolean includeSubcategoryContents, SortOrder sortOrder, int positionFrom, int positionTo) {
        VodResponse response = new VodResponse();
        android.support.v4.i.j imageSize = VodContent.getImageSize();
        int width = (Integer) imageSize.a;
        int height = (Integer) imageSize.b;
        // Favorites get a single subcategory, built locally, instead of a server category listing.
        if ("fAvORITe_caTegoRY_7337_kr/jd=_k62h7j".equals(categoryId)) {
            Map<String, Object> params;
            // When ProfileStore.a() holds, favorites come from FavoritesStore and are resolved
            // through getVodContent. Otherwise the server's favorites list is fetched.
            if (ProfileStore.a()) {
                ArrayList<VodContent> items = new ArrayList();
                if (!FavoritesStore.c().isEmpty()) {
                    // Iterating the clone keeps these loops independent of the set that
                    // FavoritesStore.b may change.
                    HashSet<Integer> ids = (HashSet) FavoritesStore.c().clone();
                    response = getVodContent(ids, false);
                    ArrayList<VodContent> allVodContents = response.getContents();
                    if (allVodContents != null) {
                        // Each stored id that getVodContent did not return is passed to
                        // FavoritesStore.b(id, false). This check runs only when the contents list
                        // is non-null.
                        for (Integer id : ids) {
                            boolean found = false;
                            for (VodContent content : allVodContents) {
                                if (content.getId() == id.intValue()) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                FavoritesStore.b(id, false);
                            }
                        }
                        for (int i = 0; i < allVodContents.size(); i++) {
                            items.add(allVodContents.get(i));
                        }
                    }
                }
                // With an empty store, response is still the fresh VodResponse from the top, now
                // given an empty list.
                response.setContents(items);
            } else {
                // The server's favorites are requested without a position window, so no paging
                // applies.
                params = new HashMap();
                addBaseParamaters(params, true);
                params.put("protocols", new String[]{StreamProtocol.HLS.toString()});
                params.put("sortOrder", sortOrder.toString());
                setVodImageSize(params, width, height);
                response = (VodResponse) getForUrl("vod/listFavorites", params, VodResponse.class);
            }
            VodCategory favorites = new VodCategory();
            favorites.setHasSubcategories(false);
            favorites.setId("fAvORITe_caTegoRY_7337_kr/jd=_k62h7j");
            favorites.setProtected(false);
            favorites.setSmartCategory(false);
            favorites.setName(App.b().getString(R.string.AllContent));
            ArrayList<VodCategory> subcategories = new ArrayList();
            subcategories.add(favorites);
            response.setSubcategories(subcategories);
        } else {
            Map<String, Object> params2 = new HashMap();
            addBaseParamaters(params2, true);
            params2.put("protocols", new String[]{StreamProtocol.HLS.toString()});
            params2.put("sortOrder", sortOrder.toString());
            params2.put("positionFrom", Integer.valueOf(positionFrom));
            params2.put("positionTo", Integer.valueOf(positionTo));
            params2.put("includeSubcategoryContents", Boolean.valueOf(includeSubcategoryContents));
            setVodImageSize(params2, width, height);
            // themes are always sent up to 4.9; above 4.9 they are sent only for the root request,
            // where categoryId is null.
            if (AndroidVersion.a() <= 4.9f) {
                params2.put("themes", new String[]{DeviceMetrics.a});
            }
            if (categoryId == null) {
                if (AndroidVersion.a() > 4.9f) {
                    params2.put("themes", new String[]{DeviceMetrics.a});
                }
                // Only the root request sends icon sizes for the category images.
                params2.put("categoryIconWidth", Integer.valueOf(App.b().getResources().getDimensionPixelOffset(R.dimen.vod_category_image_size)));
                params2.put("categoryIconHeight", Integer.valueOf(App.b().getResources().getDimensionPixelOffset(R.dimen.vod_category_image_size)));
            } else {
                params2.put("categoryId", categoryId);
            }
            response = (VodResponse) getForUrl("vod/getCategory", params2, VodResponse.class);
        }
        if (response.getContents() != null) {
            for (VodContent content2 : response.getContents()) {
                content2.setCategoryId(categoryId);
            }
        }
        return response;
    }

    /**
     * Fetches VOD items by id and makes sure the terms of the first returned item are cached.
     */
    public static VodResponse getVodContent(HashSet<Integer> ids, boolean includePurchaseInfo) {
        android.support.v4.i.j imageSize = VodContent.getImageSize();
        int width = (Integer) imageSize.a;
        int height = (Integer) imageSize.b;
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        // The ids go in HashSet iteration order, so the request order is not the caller's
        // insertion order.
        params.put("contentId", ids.toArray());
        params.put("protocols", new String[]{StreamProtocol.HLS.toString()});
        setVodImageSize(params, width, height);
        // Purchase info is requested only below 4.7.
        if (AndroidVersion.a() < 4.7f) {
            params.put("includePurchaseInfo", Boolean.valueOf(includePurchaseInfo));
        }
        params.put("pictureTypes", new String[]{"_2D"});
        VodResponse response = (VodResponse) getForUrl("vod/getContent", params, VodResponse.class);
        if (response.getErrorType() == 0 && response.getContents() != null && !response.getContents().isEmpty()) {
            Integer termsId = ((VodContent) response.getContents().get(0)).getTermsId();
            // Terms are fetched only for the first item and only when AppConfig2.c has nothing for
            // that id. A failure of that fetch replaces the error type.
            if (!(termsId == null || AppConfig2.c(termsId.intValue()) != null)) {
                response.setErrorType(getTerms(termsId).getErrorType());
            }
        }
        return response;
    }

    public static ApiResponse setVodSharing(int contentId, boolean shouldShare) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("contentId", Integer.valueOf(contentId));
        params.put("share", Boolean.valueOf(shouldShare));
        return getForUrl("vod/setSharing", params, ApiResponse.class);
    }

    /**
     * Same error-29 retry as setFavoriteChannels: the rejected ids are removed by value from the
     * caller's list and the rest resent, and an emptied list counts as success.
     */
    public static ApiResponse setVodFavorite(ArrayList<Integer> contentIds, boolean favorite) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("contents", contentIds);
        params.put("favorite", Boolean.valueOf(favorite));
        ApiResponse response = (InvalidContentIdsResponse) getForUrl("vod/setFavorite", params, InvalidContentIdsResponse.class);
        if (response.getErrorType() == 29) {
            for (Integer contentId : ((InvalidContentIdsResponse) response).getInvalidContentIds()) {
                contentIds.remove(contentId);
            }
            if (!contentIds.isEmpty()) {
                return setVodFavorite(contentIds, favorite);
            }
            response.setErrorType(0);
        }
        return response;
    }

    /**
     * Search with paging and sort order; from 5.7 on, an age limit of 18 is also sent.
     */
    public static VodResponse searchForVod(String query, SortOrder sortOrder, int positionFrom, int positionTo) {
        android.support.v4.i.j imageSize = VodContent.getImageSize();
        int width = (Integer) imageSize.a;
        int height = (Integer) imageSize.b;
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("protocols", new String[]{StreamProtocol.HLS.toString()});
        setVodImageSize(params, width, height);
        params.put("term", query);
        params.put("sortOrder", sortOrder.toString());
        params.put("positionFrom", Integer.valueOf(positionFrom));
        params.put("positionTo", Integer.valueOf(positionTo));
        if (AndroidVersion.a() >= 5.7f) {
            params.put("contentRestrictionAge", Integer.valueOf(18));
        }
        return (VodResponse) getForUrl("vod/search", params, VodResponse.class);
    }

    /**
     * Lists purchased VOD content and passes its contents to ProfileStore.b.
     */
    public static VodResponse getPurchasedVodContent() {
        android.support.v4.i.j imageSize = VodContent.getImageSize();
        int width = (Integer) imageSize.a;
        int height = (Integer) imageSize.b;
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("protocols", new String[]{StreamProtocol.HLS.toString()});
        List<String> pictureTypes = new ArrayList();
        pictureTypes.add("_2D");
        params.put("pictureTypes", pictureTypes);
        setVodImageSize(params, width, height);
        VodResponse result = (VodResponse) getForUrl("vod/getPurchasedContents", params, VodResponse.class);
        // This runs regardless of the error type, so it may receive null contents.
        ProfileStore.b(result.getContents());
        return result;
    }

    /**
     * Buys one VOD item. The optional keys depend on the arguments and on versions 5.9 and 6.0.
     */
    public static VodPurchaseResponse purchaseVodContent(int contentId, double billedPrice, String billedPackageId, String password, boolean confirmPayment) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("contentId", Integer.valueOf(contentId));
        params.put("billedPrice", Double.valueOf(billedPrice));
        // Reads the current bitrate without passing it back to BitrateSelector.a(long), which
        // addPlayParameters does.
        params.put("bitrate", BitrateSelector.a());
        params.put("protocols", new String[]{StreamProtocol.HLS.toString()});
        params.put("audioFormats", new String[]{"AAC"});
        params.put("pictureTypes", new String[]{"_2D"});
        if (password != null) {
            params.put("password", password);
        }
        if (AndroidVersion.a() >= 5.9f) {
            params.put("confirmPurchase", Boolean.valueOf(confirmPayment));
        }
        // The billed package id is sent only from 6.0 on and only when it is not empty.
        if (AndroidVersion.a() >= 6.0f && !TextUtils.isEmpty(billedPackageId)) {
            params.put("billedPackageId", billedPackageId);
        }
        return (VodPurchaseResponse) getForUrl("vod/purchaseContent", params, VodPurchaseResponse.class);
    }

    /**
     * The reference id is sent only when given. The stream capabilities include the current
     * bitrate.
     */
    public static UrlResponse getVodContentUrl(int contentId, Integer referenceContentId) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("contentId", Integer.valueOf(contentId));
        if (referenceContentId != null) {
            params.put("referenceContentId", referenceContentId);
        }
        addPlayParameters(params, true);
        return (UrlResponse) getForUrl("vod/getUrl", params, UrlResponse.class);
    }

    /**
     * A non-null category id is sent on its own under the key "categories".
     */
    public static ApiResponse addVodPosition(int contentId, long position, String categoryId) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("contentId", Integer.valueOf(contentId));
        params.put("position", Long.valueOf(position));
        if (categoryId != null) {
            params.put("categories", categoryId);
        }
        return getForUrl("vod/addPosition", params, ApiResponse.class);
    }

    /**
     * Same shape as the channel and PVR variants, addressed by contentId.
     */
    public static ApiResponse setVodAudioTrackSettings(int contentId, AudioTrackSetting audioTrackSetting) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("contentId", Integer.valueOf(contentId));
        params.put("languageId", audioTrackSetting.getLanguageId());
        params.put("visuallyImpaired", Boolean.valueOf(audioTrackSetting.isVisuallyImpaired()));
        params.put("surround", Boolean.valueOf(audioTrackSetting.isSurround()));
        return getForUrl("vod/setAudioTrackSettings", params, ApiResponse.class);
    }

    /**
     * Disabled sends the string "true" only; otherwise the language and hearing-impaired flag are
     * sent.
     */
    public static ApiResponse setVodSubtitleSettings(int contentId, SubtitleSetting subtitleSetting) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("contentId", Integer.valueOf(contentId));
        if (subtitleSetting.isDisabled()) {
            params.put("disabled", "true");
        } else {
            params.put("languageId", subtitleSetting.getLanguageId());
            params.put("hearingImpaired", Boolean.valueOf(subtitleSetting.isHearingImpaired()));
        }
        return getForUrl("vod/setSubtitleSettings", params, ApiResponse.class);
    }

    /**
     * Query-string request without profileGuid.
     */
    public static ApiResponse getPvrInformation() {
        ContentValues params = new ContentValues();
        addBaseParamaters(params, false);
        return (PvrInformationResponse) getForUrl("pvr/getInformation", params, PvrInformationResponse.class);
    }

    /**
     * A null albumId leaves the key out of the query.
     */
    public static PvrAlbumsResponse listAlbums(String albumId) {
        ContentValues params = new ContentValues();
        addBaseParamaters(params, true);
        if (albumId != null) {
            params.put("albumId", albumId);
        }
        return (PvrAlbumsResponse) getForUrl("pvr/albums/list", params, PvrAlbumsResponse.class);
    }

    /**
     * Like the other album and schedule changes, this first calls App.a with its own string
     * resource and 0, before the request is built.
     */
    public static PvrAlbumAddResponse addAlbum(String name) {
        App.a(R.string.GaPvrAlbumAdd, 0);
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("name", name);
        return (PvrAlbumAddResponse) getForUrl("pvr/albums/add", params, PvrAlbumAddResponse.class);
    }

    public static ApiResponse updateAlbum(String albumId, String name) {
        App.a(R.string.GaPvrAlbumRename, 0);
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("albumId", albumId);
        params.put("name", name);
        return getForUrl("pvr/albums/update", params, ApiResponse.class);
    }

    public static ApiResponse deleteAlbum(String albumId) {
        App.a(R.string.GaPvrAlbumDelete, 0);
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("albumId", albumId);
        return getForUrl("pvr/albums/delete", params, ApiResponse.class);
    }

    public static ApiResponse addRecordingToAlbum(String albumId, int recordingId) {
        App.a(R.string.GaPvrAlbumAddRecording, 0);
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("albumId", albumId);
        params.put("recordingId", Integer.valueOf(recordingId));
        return getForUrl("pvr/albums/addRecording", params, ApiResponse.class);
    }

    public static ApiResponse removeRecordingFromAlbum(String albumId, int recordingId) {
        App.a(R.string.GaPvrAlbumRemoveRecording, 0);
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("albumId", albumId);
        params.put("recordingId", Integer.valueOf(recordingId));
        return getForUrl("pvr/albums/removeRecording", params, ApiResponse.class);
    }

    public static ApiResponse shareAllRecordingInAlbum(String albumId, boolean shouldShare) {
        App.a(shouldShare ? R.string.GaPvrAlbumShareAll : R.string.GaPvrAlbumShareNone, 0);
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("albumId", albumId);
        params.put("share", Boolean.valueOf(shouldShare));
        return getForUrl("pvr/albums/shareAllRecordings", params, ApiResponse.class);
    }

    /**
     * A null ownerProfileGuid is left out. The image size is sent as flat keys, with HLS as the
     * only protocol.
     */
    public static PvrRecordingsResponse listRecordings(String albumId, String ownerProfileGuid, int imageWidth, int imageHeight) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("albumId", albumId);
        if (ownerProfileGuid != null) {
            params.put("ownerProfileGuid", ownerProfileGuid);
        }
        params.put("imageWidth", Integer.valueOf(imageWidth));
        params.put("imageHeight", Integer.valueOf(imageHeight));
        params.put("protocols", new String[]{StreamProtocol.HLS.toString()});
        return (PvrRecordingsResponse) getForUrl("pvr/recordings/list", params, PvrRecordingsResponse.class);
    }

    /**
     * Asks for at most three recent recordings within the fixed maxAge.
     */
    public static PvrRecordingsResponse listRecentRecordings(int imageWidth, int imageHeight) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("maxRecordings", Integer.valueOf(3));
        params.put("maxAge", Long.valueOf(604800000L));
        params.put("imageWidth", Integer.valueOf(imageWidth));
        params.put("imageHeight", Integer.valueOf(imageHeight));
        params.put("protocols", new String[]{StreamProtocol.HLS.toString()});
        return (PvrRecordingsResponse) getForUrl("pvr/recordings/listRecent", params, PvrRecordingsResponse.class);
    }

    /**
     * Text search over recordings, with flat image size keys and HLS.
     */
    public static PvrRecordingsResponse searchRecordings(String query, int imageWidth, int imageHeight) {
        App.a(R.string.GaPvrSearchRecordings, 0);
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("term", query);
        params.put("imageWidth", Integer.valueOf(imageWidth));
        params.put("imageHeight", Integer.valueOf(imageHeight));
        params.put("protocols", new String[]{StreamProtocol.HLS.toString()});
        return (PvrRecordingsResponse) getForUrl("pvr/recordings/search", params, PvrRecordingsResponse.class);
    }

    /**
     * From 4.5 on, all ids go in one request. Older versions request them one at a time and gather
     * the first recording of each answer.
     */
    public static PvrRecordingsResponse getRecordings(ArrayList<Integer> ids, int imageWidth, int imageHeight) {
        PvrRecordingsResponse response;
        if (AndroidVersion.a() >= 4.5f) {
            Map<String, Object> params = new HashMap();
            addBaseParamaters(params, true);
            params.put("recordingIds", ids);
            params.put("imageWidth", Integer.valueOf(imageWidth));
            params.put("imageHeight", Integer.valueOf(imageHeight));
            params.put("protocols", new String[]{StreamProtocol.HLS.toString()});
            response = (PvrRecordingsResponse) getForUrl("pvr/recordings/get", params, PvrRecordingsResponse.class);
        } else {
            // Older API versions only return one recording per request
            ArrayList recordings = new ArrayList();
            response = new PvrRecordingsResponse();
            // An empty id list makes no request and returns an empty, fresh response.
            for (Integer id : ids) {
                Map<String, Object> params2 = new HashMap();
                addBaseParamaters(params2, true);
                params2.put("recordingId", id);
                params2.put("imageWidth", Integer.valueOf(imageWidth));
                params2.put("imageHeight", Integer.valueOf(imageHeight));
                params2.put("protocols", new String[]{StreamProtocol.HLS.toString()});
                response = (PvrRecordingsResponse) getForUrl("pvr/recordings/get", params2, PvrRecordingsResponse.class);
                // The first failing id returns its error response, and the recordings gathered so
                // far are dropped.
                if (response.getErrorType() != 0) {
                    return response;
                }
                if (!response.getRecordings().isEmpty()) {
                    recordings.add(response.getRecordings().get(0));
                }
            }
            // The combined list replaces the recordings of the last single response before it is
            // returned.
            response.setRecordings(recordings);
        }
        return response;
    }

    /**
     * Sends the name and both flags in every call, so all of them must be supplied, not only the
     * changed one.
     */
    public static ApiResponse updateRecording(int recordingId, String name, boolean shouldShare, boolean keep) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("recordingId", Integer.valueOf(recordingId));
        params.put("name", name);
        params.put("share", Boolean.valueOf(shouldShare));
        params.put("keep", Boolean.valueOf(keep));
        return getForUrl("pvr/recordings/update", params, ApiResponse.class);
    }

    public static ApiResponse deleteRecording(int recordingId) {
        App.a(R.string.GaPvrRecordingDelete, 0);
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("recordingId", Integer.valueOf(recordingId));
        return getForUrl("pvr/recordings/delete", params, ApiResponse.class);
    }

    /**
     * The name is sent only from 4.8 on and when non-null, and HLS only when useHls is set.
     */
    public static PvrRecNowStartResponse startRecordNow(int channelId, long duration, String name, boolean useHls) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("channelId", Integer.valueOf(channelId));
        params.put("duration", Long.valueOf(duration));
        if (AndroidVersion.a() >= 4.8f && name != null) {
            params.put("name", name);
        }
        if (useHls) {
            params.put("protocol", StreamProtocol.HLS.toString());
        }
        return (PvrRecNowStartResponse) getForUrl("pvr/recordnow/start", params, PvrRecNowStartResponse.class);
    }

    /**
     * Unlike startRecordNow, HLS is always sent.
     */
    public static ApiResponse stopRecordNow(int channelId) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("channelId", Integer.valueOf(channelId));
        params.put("protocol", StreamProtocol.HLS.toString());
        return getForUrl("pvr/recordnow/stop", params, ApiResponse.class);
    }

    public static ApiResponse cancelRecordNow(int channelId) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("channelId", Integer.valueOf(channelId));
        return getForUrl("pvr/recordnow/cancel", params, ApiResponse.class);
    }

    public static ApiResponse updateRecordNow(int channelId, long duration) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("channelId", Integer.valueOf(channelId));
        params.put("duration", Long.valueOf(duration));
        return getForUrl("pvr/recordnow/update", params, ApiResponse.class);
    }

    /**
     * The device's default time zone id is sent so that the schedule times come back in that zone.
     */
    public static PvrSchedulesResponse listSchedules() {
        ContentValues params = new ContentValues();
        addBaseParamaters(params, true);
        params.put("timeZone", TimeZone.getDefault().getID());
        return (PvrSchedulesResponse) getForUrl("pvr/schedules/list", params, PvrSchedulesResponse.class);
    }

    /**
     * Sends the channel and the time window together with the device time zone. repeatDays is sent
     * only when non-null.
     */
    public static ApiResponse addSchedule(PvrSchedule schedule) {
        App.a(R.string.GaPvrScheduleAdd, 0);
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("timeZone", TimeZone.getDefault().getID());
        params.put("channelId", schedule.getChannelId());
        params.put("startTime", schedule.getStartTime());
        params.put("endTime", schedule.getEndTime());
        params.put("name", schedule.getName());
        if (schedule.getRepeatDays() != null) {
            params.put("repeatDays", schedule.getRepeatDays());
        }
        params.put("maxKeep", schedule.getMaxKeep());
        params.put("shared", Boolean.valueOf(schedule.isShared()));
        return getForUrl("pvr/schedules/add", params, PvrScheduleAddResponse.class);
    }

    /**
     * Addresses the schedule by its id and sends no channelId, so the channel of an existing
     * schedule is not changed here.
     */
    public static ApiResponse updateSchedule(PvrSchedule schedule) {
        App.a(R.string.GaPvrScheduleUpdate, 0);
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("timeZone", TimeZone.getDefault().getID());
        params.put("scheduleId", schedule.getId());
        params.put("startTime", schedule.getStartTime());
        params.put("endTime", schedule.getEndTime());
        params.put("name", schedule.getName());
        if (schedule.getRepeatDays() != null) {
            params.put("repeatDays", schedule.getRepeatDays());
        }
        params.put("maxKeep", schedule.getMaxKeep());
        params.put("shared", Boolean.valueOf(schedule.isShared()));
        return getForUrl("pvr/schedules/update", params, ApiResponse.class);
    }

    public static ApiResponse deleteSchedule(int scheduleId) {
        App.a(R.string.GaPvrScheduleDelete, 0);
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("scheduleId", Integer.valueOf(scheduleId));
        return getForUrl("pvr/schedules/delete", params, ApiResponse.class);
    }

    /**
     * Gets a recording's stream URL with bitrate-carrying play parameters.
     */
    public static UrlResponse getPvrUrl(int recordingId) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("recordingId", Integer.valueOf(recordingId));
        addPlayParameters(params, true);
        UrlResponse response = (UrlResponse) getForUrl("pvr/getUrl", params, UrlResponse.class);
        if (response.getBlackouts() != null) {
            for (Blackout blackout : response.getBlackouts()) {
                // Blackouts are shifted with 0 as the reference, where live calls use now minus
                // the delay.
                blackout.patchDelaysWithCurrentTime(0);
            }
        }
        return response;
    }

    /**
     * A null albumId is left out.
     */
    public static ApiResponse addPvrPosition(int recordingId, long position, String albumId) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("recordingId", Integer.valueOf(recordingId));
        params.put("position", Long.valueOf(position));
        if (albumId != null) {
            params.put("albumId", albumId);
        }
        return getForUrl("pvr/recordings/addPosition", params, ApiResponse.class);
    }

    public static ApiResponse setPvrAudioTrackSettings(int recordingId, AudioTrackSetting audioTrackSetting) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("recordingId", Integer.valueOf(recordingId));
        params.put("languageId", audioTrackSetting.getLanguageId());
        params.put("visuallyImpaired", Boolean.valueOf(audioTrackSetting.isVisuallyImpaired()));
        params.put("surround", Boolean.valueOf(audioTrackSetting.isSurround()));
        return getForUrl("pvr/recordings/setAudioTrackSettings", params, ApiResponse.class);
    }

    public static ApiResponse setPvrSubtitleSettings(int recordingId, SubtitleSetting subtitleSetting) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("recordingId", Integer.valueOf(recordingId));
        if (subtitleSetting.isDisabled()) {
            params.put("disabled", "true");
        } else {
            params.put("languageId", subtitleSetting.getLanguageId());
            params.put("hearingImpaired", Boolean.valueOf(subtitleSetting.isHearingImpaired()));
        }
        return getForUrl("pvr/recordings/setSubtitleSettings", params, ApiResponse.class);
    }

    /**
     * Lists TV reminders and, on success, passes them to ReminderStore.a together with the cleanup
     * flag.
     */
    public static ApiResponse listReminders(boolean cleanup) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("types", "TV");
        // From 4.8 on, images are requested at the FULL size.
        if (AndroidVersion.a() >= 4.8f) {
            Map<String, Object> imageInfoA = new HashMap();
            imageInfoA.put("width", Integer.valueOf(ImageSize.getWidthForFlags(ImageSize.FULL.flag())));
            imageInfoA.put("height", Integer.valueOf(ImageSize.getHeightForFlags(ImageSize.FULL.flag())));
            ArrayList<Map<String, Object>> imageSizeInfoList = new ArrayList();
            imageSizeInfoList.add(imageInfoA);
            params.put("imageInfo", imageSizeInfoList);
        }
        ApiResponse response = (RemindersResponse) getForUrl("reminders/list", params, RemindersResponse.class);
        if (response.getErrorType() == 0) {
            ReminderStore.a(((RemindersResponse) response).getReminders(), cleanup);
        }
        return response;
    }

    /**
     * Adds a TV reminder. On success, it copies its ahead-time into the current profile's default
     * reminder time when ProfileStore.e() is non-null.
     */
    public static ReminderAddResponse addReminder(Reminder reminder, boolean doNotPatchDefReminderTime) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("type", "TV");
        params.put("channelId", reminder.getChannelId());
        params.put("startTime", reminder.getStartTime());
        params.put("endTime", reminder.getEndTime());
        params.put("name", reminder.getName());
        params.put("remindAheadTime", reminder.getRemindAheadTime());
        // A true argument sends setDefaultReminderTime true; false leaves the key out.
        if (doNotPatchDefReminderTime) {
            params.put("setDefaultReminderTime", Boolean.valueOf(true));
        }
        ReminderAddResponse response = (ReminderAddResponse) getForUrl("reminders/add", params, ReminderAddResponse.class);
        if (response.getErrorType() == 0 && ProfileStore.e() != null) {
            ProfileStore.e().setDefaultReminderTime(reminder.getRemindAheadTime());
        }
        return response;
    }

    /**
     * Sends every editable field together with the dismissed flag, addressed by reminder id.
     */
    public static ApiResponse updateReminder(Reminder reminder) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("type", "TV");
        params.put("reminderId", reminder.getId());
        params.put("dismissed", reminder.isDismissed());
        params.put("startTime", reminder.getStartTime());
        params.put("endTime", reminder.getEndTime());
        params.put("name", reminder.getName());
        params.put("remindAheadTime", reminder.getRemindAheadTime());
        return getForUrl("reminders/update", params, ApiResponse.class);
    }

    public static ApiResponse deleteReminder(int reminderId) {
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("type", "TV");
        params.put("reminderId", Integer.valueOf(reminderId));
        return getForUrl("reminders/delete", params, ApiResponse.class);
    }

    /**
     * Sets bookmark icons on views. Ids that AppConfig2.b reports as known are loaded at once; the
     * others are fetched in one background getGraphics request and cached. imageViews, when
     * non-null, must be index-aligned with the ids.
     */
    public static void getBookmarkGraphics(ArrayList<Integer> bookmarkGraphicsIds, AbstractList<ImageView> imageViews) {
        final ArrayList<Integer> newIds = new ArrayList();
        final ArrayList<ImageView> newImageViews = new ArrayList();
        for (int i = 0; i < bookmarkGraphicsIds.size(); i++) {
            // Known ids use the entry from AppConfig2.a(id) with the view at the same index,
            // skipped when imageViews is null.
            if (AppConfig2.b(((Integer) bookmarkGraphicsIds.get(i)).intValue())) {
                if (imageViews != null) {
                    t.a(App.b()).a(AppConfig2.a(((Integer) bookmarkGraphicsIds.get(i)).intValue())).a((ImageView) imageViews.get(i));
                }
            } else {
                // newIds and newImageViews are filled together, so their indexes match whenever
                // imageViews is non-null.
                newIds.add(bookmarkGraphicsIds.get(i));
                if (imageViews != null) {
                    newImageViews.add(imageViews.get(i));
                }
            }
        }
        if (!newIds.isEmpty()) {
            new AsyncTask<Void, Void, GraphicsResponse>() {
                @Override
                protected GraphicsResponse doInBackground(Void... params) {
                    // The request asks for half the icon dimension, for example 24 when the
                    // resource is 48.
                    int iconSize = App.b().getResources().getDimensionPixelSize(R.dimen.bookmark_icon_size) / 2;
                    Map<String, Object> params2 = new HashMap();
                    params2.put("locale", PriceFormatter.b());
                    ArrayList<Map<String, Object>> graphicsInfoDataList = new ArrayList();
                    Iterator it = newIds.iterator();
                    while (it.hasNext()) {
                        Integer id = (Integer) it.next();
                        Map<String, Object> item = new HashMap();
                        item.put("type", GraphicsType.BOOKMARK_EVENT_TYPE);
                        item.put("id", id);
                        item.put("width", Integer.valueOf(iconSize));
                        item.put("height", Integer.valueOf(iconSize));
                        item.put("theme", DeviceMetrics.a);
                        graphicsInfoDataList.add(item);
                    }
                    params2.put("graphicsInfo", graphicsInfoDataList);
                    return (GraphicsResponse) ApiClient.getForUrl("getGraphics", params2, GraphicsResponse.class);
                }

                @Override
                protected void onPostExecute(GraphicsResponse response) {
                    // Runs on the main thread after the request. Every returned graphic whose id
                    // matches is cached through AppConfig2.a, even when there is no view to fill.
                    for (int i = 0; i < newIds.size(); i++) {
                        if (response.getGraphics() != null) {
                            for (Graphics graphic : response.getGraphics()) {
                                if (graphic.getId() == ((Integer) newIds.get(i)).intValue()) {
                                    AppConfig2.a(graphic);
                                    x creator = t.a(App.b()).a(graphic.getUrl());
                                    // The size check skips loading when imageViews was null,
                                    // because newImageViews is then empty.
                                    if (newImageViews.size() > i && newImageViews.get(i) != null) {
                                        creator.a((ImageView) newImageViews.get(i));
                                    }
                                }
                            }
                        }
                    }
                }
            }.execute(new Void[0]);
        }
    }

    /**
     * On success, the titles and description are cached through AppConfig2.a under termsId, which
     * is what getVodContent later checks.
     */
    public static TextResponse getTerms(int termsId) {
        ContentValues params = new ContentValues();
        addBaseParamaters(params, false);
        params.put("termsId", Integer.valueOf(termsId));
        TextResponse response = (TextResponse) getForUrl("terms/get", params, TextResponse.class);
        if (response.getErrorType() == 0) {
            Terms terms = new Terms();
            terms.setShortTitle(response.getShortTitle());
            terms.setFullTitle(response.getFullTitle());
            terms.setDescription(response.getDescription());
            AppConfig2.a(termsId, terms);
        }
        return response;
    }

    /**
     * Returns true only when the request succeeds and the flag is non-null and true; errors return
     * false.
     */
    public static boolean isFromIran() {
        ContentValues params = new ContentValues();
        addBaseParamaters(params, false);
        IsFromIranResponse response = (IsFromIranResponse) getForUrl("networks/isFromIran", params, IsFromIranResponse.class);
        if (response.getErrorType() == 0) {
            return response.isFromIran() != null && response.isFromIran().booleanValue();
        } else {
            return false;
        }
    }

    /**
     * Sends the device manufacturer and model at most once per 24 hours unless forced. It returns
     * null when skipped.
     */
    private static ApiResponse logClient(boolean forced) {
        Context context = App.b();
        long lastLoggedTime = PrefsHelper.d(PREF_LOG_CLIENT_CALLED, context);
        // The absolute difference keeps a clock that moved backwards from blocking the call
        // forever. For example, a last call 30 hours ago gives 30, which is 24 or more, so the
        // request is sent.
        int hours = (int) TimeUnit.MILLISECONDS.toHours(Math.abs(System.currentTimeMillis() - lastLoggedTime));
        Logger.a("[update] logClient forceCall:" + forced + " hours:" + hours + " more than 24:" + (hours >= 24));
        if (hours < 24 && !forced) {
            return null;
        }
        // The time is saved before the request, so a failed send still waits another 24 hours
        // unless forced.
        PrefsHelper.a(PREF_LOG_CLIENT_CALLED, System.currentTimeMillis(), context);
        Map<String, Object> params = new HashMap();
        addBaseParamaters(params, true);
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("model", Build.MODEL);
        return getForUrl("log/logClient", params, ApiResponse.class);
    }

    /**
     * Adds locale to every request, sessionId when AppConfig.b() holds, and the current profile's
     * guid only when asked and when it is nonzero.
     */
    private static void addBaseParamaters(Map<String, Object> target, boolean includeProfileGuid) {
        target.put("locale", PriceFormatter.b());
        if (AppConfig.b()) {
            target.put("sessionId", AppConfig.d());
        }
        if (includeProfileGuid && ProfileStore.f() != 0) {
            target.put("profileGuid", Long.valueOf(ProfileStore.f()));
        }
    }

    /**
     * Same rules as the Map overload, for calls that go through the query-string form of
     * getForUrl.
     */
    private static void addBaseParamaters(ContentValues target, boolean includeProfileGuid) {
        target.put("locale", PriceFormatter.b());
        if (AppConfig.b()) {
            target.put("sessionId", AppConfig.d());
        }
        if (includeProfileGuid && ProfileStore.f() != 0) {
            target.put("profileGuid", Long.valueOf(ProfileStore.f()));
        }
    }

    /**
     * Declares the stream capabilities: protocols from AppConfig.m(), AAC audio and 2D pictures.
     * The bitrate is added only for requests that start playback.
     */
    private static void addPlayParameters(Map<String, Object> target, boolean sendCurrentBitrate) {
        target.put("protocols", new String[]{AppConfig.m()});
        List<String> audioFormats = new ArrayList();
        audioFormats.add("AAC");
        target.put("audioFormats", audioFormats);
        List<String> pictureTypes = new ArrayList();
        pictureTypes.add("_2D");
        target.put("pictureTypes", pictureTypes);
        if (sendCurrentBitrate) {
            long selectedBitrate = BitrateSelector.a();
            target.put("bitrate", Long.valueOf(selectedBitrate));
            // The bitrate that was sent is passed back to BitrateSelector.a(long).
            BitrateSelector.a(selectedBitrate);
        }
    }

    /**
     * Lowercase hex MD5 of the UTF-8 bytes, always two characters per byte, so the result is 32
     * characters long.
     */
    private static String md5(String string) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        }
        StringBuilder hexString = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking turns a signed byte into 0–255, so -1 becomes 255, "ff". Values below 16 get
            // a leading zero, so 10 becomes "0a".
            int i = b & 255;
            if (i < 16) {
                hexString.append('0');
            }
            hexString.append(Integer.toHexString(i));
        }
        return hexString.toString();
    }
}
