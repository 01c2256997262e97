/*
 * Builds one shared service object for the two purchase-validation endpoints and hands it out
 * through getInstance. The private constructor sets up an OkHttp builder with a cookie jar, a
 * logging interceptor and three 120-second settings. It then passes that builder to createAdapter,
 * which builds the client against ENDPOINT_new, and turns the result into an implementation of
 * MyketMyOblelixApi. The two call methods forward their arguments to that implementation, so every
 * request shares the same client, cookies and base endpoint.
 */
package ir.oblelix.my.api.model;

import d.b_2;
import d.s;

import ir.oblelix.my.api.model.financial.ValidateMyketIABArgs;
import ir.oblelix.my.api.model.financial.ValidateMyketIABModel;
import ir.oblelix.my.api.model.financial.ValidateMyketIAPArgs;
import ir.oblelix.my.api.model.financial.ValidateMyketIAPModel;

import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import tv.perception.android.data.AppConfig;

/**
 * Holds the single MyketMyOblelixApi service. Every Myket validation call goes through the instance
 * returned by getInstance.
 */
public class MyketMyOblelixApiHelper {

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static MyketMyOblelixApiHelper instance;
    public static final String API_BASE_ADDRESS = "https://portal.example";
    private OkHttpClient.Builder httpClient;
    /**
     * The base address followed by a fixed path that ends in the v0.1 version segment; it is given
     * to the adapter as its base endpoint.
     */
    private static final String ENDPOINT_new = API_BASE_ADDRESS + "/BPG/" + "api/rest/" + "v0.1/";
    /**
     * Read from AppConfig once, when the single instance is built.
     */
    private final boolean isTestServer = AppConfig.isTestServer();
    private static final String API_VERSION_new = "v0.1";
    private static final String API_CONST_new = "api/rest";
    private MyketMyOblelixApi service;

    private MyketMyOblelixApiHelper() {
        // Received cookies are kept by this manager for the life of the instance, so later
        // requests through the same client send them back.
        CookieManager cookieManager = new CookieManager();
        httpClient = new OkHttpClient.Builder();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // With level NONE the interceptor logs nothing for these requests.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        httpClient.a().add(interceptor);
        httpClient.cookieJar(new JavaNetCookieJar(cookieManager)).a(120, TimeUnit.SECONDS).c(120, TimeUnit.SECONDS).b(120, TimeUnit.SECONDS);

        // Must run after the builder is fully configured, because createAdapter calls
        // httpClient.build() and later changes to the builder would not reach the service.
        service = createAdapter().a().a(MyketMyOblelixApi.class);
    }

    public static MyketMyOblelixApiHelper getInstance() {
        if (instance == null) {
            instance = new MyketMyOblelixApiHelper();
        }
        return instance;
    }

    private s.a_2 createAdapter() {
        s.a_2 builder = new s.a_2();
        if (isTestServer) {
        }
        return builder.a(ENDPOINT_new).a(httpClient.build()).a(d.a.a.a_2.a());
    }

    /**
     * Returns the bare base address, without the path that ENDPOINT_new appends.
     */
    public String getApiBaseAddress() {
        if (isTestServer) {
        }
        return API_BASE_ADDRESS;
    }

    //region API Method Call

    /**
     * validate current Myket IAP
     *
     * @param input       request body
     * @param accessToken value of the Token header
     */
    public b_2<ValidateMyketIAPModel> validateMyketIAPCall(ValidateMyketIAPArgs input, String accessToken) {
        // Delegates to the shared service; the arguments and token are passed through unchanged.
        return service.validateMyketIAP(input, accessToken);
    }

    /**
     * validate current Myket IAB
     *
     * @param input       request body
     * @param accessToken value of the Token header
     */
    public b_2<ValidateMyketIABModel> validateMyketIABCall(ValidateMyketIABArgs input, String accessToken) {
        // Same delegation as the other call method, using the second endpoint and the same client.
        return service.validateMyketIAB(input, accessToken);
    }


}
