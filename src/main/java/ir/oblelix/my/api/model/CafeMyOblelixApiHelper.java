/*
 * Builds one shared CafeMyOblelixApi service and exposes its two validation calls. The private
 * constructor configures httpClient first, then createAdapter reads that client together with
 * ENDPOINT_new to produce service. getInstance creates the helper once, and the two Call methods
 * forward to service.
 */
package ir.oblelix.my.api.model;

import c.u;
import c.x;

import e.b_2;
import e.m;

import ir.oblelix.my.api.model.financial.ValidateBazaarIABArgs;
import ir.oblelix.my.api.model.financial.ValidateBazaarIABModel;
import ir.oblelix.my.api.model.financial.ValidateBazaarIAPArgs;
import ir.oblelix.my.api.model.financial.ValidateBazaarIAPModel;

import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import tv.perception.android.data.a_2;

/**
 * Class for the payment validation API
 */

public class CafeMyOblelixApiHelper {

    public static final String API_BASE_ADDRESS = "https://portal.example";
    private static final String API_CONST_new = "api/rest";
    private static final String API_VERSION_new = "v0.1";
    /**
     * Joins the base address, "/BPG/", "api/rest", "/", "v0.1" and "/", so the endpoint is the
     * base followed by "/BPG/api/rest/v0.1/" and ends in a slash.
     */
    private static final String ENDPOINT_new = API_BASE_ADDRESS + "/BPG/" + API_CONST_new + "/" + API_VERSION_new + "/";

    /**
     * Read once per instance, and the singleton keeps it; both createAdapter and getApiBaseAddress
     * branch on it.
     */
    private final boolean isTestServer = a_2.h();
    private static CafeMyOblelixApiHelper instance = null;
    private CafeMyOblelixApi service;
    /**
     * createAdapter reads this via httpClient.c(), so the constructor must finish all client
     * settings before it calls createAdapter.
     */
    private x.a_2 httpClient;

    private CafeMyOblelixApiHelper() {
        // Created per helper, so the one singleton keeps a single CookieManager for all calls.
        CookieManager cookieManager = new CookieManager();

        httpClient = new x.a_2();

        c.b.a_2 logging = new c.b.a_2();
        logging.a(c.b.a_2.a_3.NONE);
        httpClient.a().add(logging);

        // Three settings each take 120 seconds.
        httpClient.a(new u(cookieManager))
                .a(120L, TimeUnit.SECONDS)
                .c(120L, TimeUnit.SECONDS)
                .b(120L, TimeUnit.SECONDS);

        // Must run after the settings above; the result is the CafeMyOblelixApi implementation
        // that both Call methods use.
        service = createAdapter().a().a(CafeMyOblelixApi.class);
    }

    /**
     * The first call builds the helper; every later call returns that same object, so endpoint and
     * client settings are fixed from then on.
     */
    public static CafeMyOblelixApiHelper getInstance(){
        if (instance == null)
            instance = new CafeMyOblelixApiHelper();

        return instance;
    }

    private m.a_2 createAdapter(){
        m.a_2 builder = new m.a_2();
        if (isTestServer) {
        }

        return builder
                .a(ENDPOINT_new)
                .a(httpClient.c())
                .a(e.a.a.a_2.a());
    }

    public String getApiBaseAddress() {
        if (isTestServer)
            return "https://portal.example";
        else
            return "https://portal.example";
    }

    /**
     * Forwards the args and token unchanged; no check is made here.
     */
    public b_2<ValidateBazaarIAPModel> validateBazaarIAPCall(ValidateBazaarIAPArgs validateBazaarIAPArgs, String token) {
        return service.validateBazaarIAP(validateBazaarIAPArgs, token);
    }

    public b_2<ValidateBazaarIABModel> validateBazaarIABCall(ValidateBazaarIABArgs validateBazaarIABArgs, String token) {
        return service.validateBazaarIAB(validateBazaarIABArgs, token);
    }
}
