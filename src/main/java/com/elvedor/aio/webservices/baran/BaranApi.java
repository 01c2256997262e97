/*
 * Describes the portal as a Retrofit interface and builds it once into a shared client. Gson
 * converts request bodies and answers. Each public method only forwards its arguments to the
 * matching interface method and returns a Call that has not run yet. The caller must execute or
 * enqueue that Call, and must check the status code inside the answer itself.
 */
package com.elvedor.aio.webservices.baran;

import com.elvedor.aio.webservices.baran.models.authentication.LoginArgs;
import com.elvedor.aio.webservices.baran.models.authentication.LoginModel;
import com.elvedor.aio.webservices.baran.models.buyable.GetServiceListArgs;
import com.elvedor.aio.webservices.baran.models.buyable.GetServiceListModel;
import com.elvedor.aio.webservices.baran.models.financial.DCB_startTransactionArgs;
import com.elvedor.aio.webservices.baran.models.financial.DCB_startTransactionModel;
import com.elvedor.aio.webservices.baran.models.financial.DCB_verifyAndPayArgs;
import com.elvedor.aio.webservices.baran.models.financial.DCB_verifyAndPayModel;
import com.elvedor.aio.webservices.baran.models.financial.RegisterInvoiceArgs;
import com.elvedor.aio.webservices.baran.models.financial.RegisterInvoiceModel;
import com.elvedor.aio.webservices.baran.models.financial.WalletTransactionArgs;
import com.elvedor.aio.webservices.baran.models.financial.WalletTransactionModel;
import com.elvedor.aio.webservices.baran.models.financial.Wallet_getInformationArgs;
import com.elvedor.aio.webservices.baran.models.financial.Wallet_getInformationModel;
import com.elvedor.aio.webservices.baran.models.registration.SendVerificationCodeViaIVRArgs;
import com.elvedor.aio.webservices.baran.models.registration.SendVerificationCodeViaIVRModel;
import com.elvedor.aio.webservices.baran.models.registration.SendVerificationCodeViaSMSArgs;
import com.elvedor.aio.webservices.baran.models.registration.SendVerificationCodeViaSMSModel;
import com.elvedor.aio.webservices.baran.models.registration.VerifyAndCreateSubscriberArgs;
import com.elvedor.aio.webservices.baran.models.registration.VerifyAndCreateSubscriberModel;
import com.elvedor.aio.webservices.baran.models.registration.VerifyAndSetNewPasswordArgs;
import com.elvedor.aio.webservices.baran.models.registration.VerifyAndSetNewPasswordModel;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The subscriber and payment portal the webservices.baran models describe (the same REST API as
 * ir.oblelix.my.api: JSON bodies, a "Token" header on account calls, answers
 * {status:{code:"0",...}, data}). Each model pair XArgs/XModel of package "section" is posted to
 * "section/X", with an underscore in X read as a path separator (Wallet_getInformation ->
 * financial/Wallet/getInformation).
 */
public class BaranApi {

    /**
     * Retrofit requires a base URL that ends in "/"; the relative paths below are appended after
     * the version segment.
     */
    public static final String ENDPOINT = "https://portal.example/BPG/api/rest/v0.1/";

    /**
     * Paths have no leading slash, so they resolve under the base path; with a leading slash they
     * would resolve from the host root and lose the API and version segments.
     */
    interface Service {

        /**
         * The five calls up to here send no Token header: they are the sign-in, verification and
         * password calls, made before a token exists.
         */
        @Headers("Content-Type: application/json")
        @POST("authentication/Login")
        Call<LoginModel> login(@Body LoginArgs args);

        @Headers("Content-Type: application/json")
        @POST("registration/SendVerificationCodeViaSMS")
        Call<SendVerificationCodeViaSMSModel> sendVerificationCodeViaSMS(@Body SendVerificationCodeViaSMSArgs args);

        @Headers("Content-Type: application/json")
        @POST("registration/SendVerificationCodeViaIVR")
        Call<SendVerificationCodeViaIVRModel> sendVerificationCodeViaIVR(@Body SendVerificationCodeViaIVRArgs args);

        @Headers("Content-Type: application/json")
        @POST("registration/VerifyAndCreateSubscriber")
        Call<VerifyAndCreateSubscriberModel> verifyAndCreateSubscriber(@Body VerifyAndCreateSubscriberArgs args);

        @Headers("Content-Type: application/json")
        @POST("registration/VerifyAndSetNewPassword")
        Call<VerifyAndSetNewPasswordModel> verifyAndSetNewPassword(@Body VerifyAndSetNewPasswordArgs args);

        /**
         * The seven calls from here on take the token as a separate argument, which Retrofit sends
         * as the "Token" header.
         */
        @Headers("Content-Type: application/json")
        @POST("buyable/GetServiceList")
        Call<GetServiceListModel> getServiceList(@Body GetServiceListArgs args, @Header("Token") String token);

        @Headers("Content-Type: application/json")
        @POST("financial/RegisterInvoice")
        Call<RegisterInvoiceModel> registerInvoice(@Body RegisterInvoiceArgs args, @Header("Token") String token);

        /**
         * The Java method name joins words that the path separates with a slash; the model class
         * names keep the underscore form.
         */
        @Headers("Content-Type: application/json")
        @POST("financial/Wallet/getInformation")
        Call<Wallet_getInformationModel> walletGetInformation(@Body Wallet_getInformationArgs args, @Header("Token") String token);

        @Headers("Content-Type: application/json")
        @POST("financial/WalletTransaction")
        Call<WalletTransactionModel> walletTransaction(@Body WalletTransactionArgs args, @Header("Token") String token);

        @Headers("Content-Type: application/json")
        @POST("financial/DCB/startTransaction")
        Call<DCB_startTransactionModel> dcbStartTransaction(@Body DCB_startTransactionArgs args, @Header("Token") String token);

        @Headers("Content-Type: application/json")
        @POST("financial/DCB/verifyAndPay")
        Call<DCB_verifyAndPayModel> dcbVerifyAndPay(@Body DCB_verifyAndPayArgs args, @Header("Token") String token);
    }

    /**
     * Created on first use and shared afterwards, so there is one OkHttp client and one connection
     * pool for the whole app.
     */
    private static BaranApi instance;

    private final Service service;

    private BaranApi() {
        // Connecting, reading and writing may each wait up to two minutes before the call fails
        // with a timeout.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        // The Gson converter turns the Args body into JSON and parses the JSON answer into the
        // Model type named in each method.
        service = new Retrofit.Builder()
                .baseUrl(ENDPOINT)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Service.class);
    }

    /**
     * Synchronized so that two threads asking at the same time cannot each build their own client.
     */
    public static synchronized BaranApi getInstance() {
        if (instance == null) {
            instance = new BaranApi();
        }
        return instance;
    }

    /**
     * Returns a Call that has not run; a Retrofit Call can run only once, so a retry needs a new
     * call or clone().
     */
    public Call<LoginModel> login(LoginArgs args) {
        return service.login(args);
    }

    public Call<SendVerificationCodeViaSMSModel> sendVerificationCodeViaSMS(SendVerificationCodeViaSMSArgs args) {
        return service.sendVerificationCodeViaSMS(args);
    }

    public Call<SendVerificationCodeViaIVRModel> sendVerificationCodeViaIVR(SendVerificationCodeViaIVRArgs args) {
        return service.sendVerificationCodeViaIVR(args);
    }

    public Call<VerifyAndCreateSubscriberModel> verifyAndCreateSubscriber(VerifyAndCreateSubscriberArgs args) {
        return service.verifyAndCreateSubscriber(args);
    }

    public Call<VerifyAndSetNewPasswordModel> verifyAndSetNewPassword(VerifyAndSetNewPasswordArgs args) {
        return service.verifyAndSetNewPassword(args);
    }

    /**
     * Passes the token through unchanged; this class does not store it, so each caller must supply
     * the current token.
     */
    public Call<GetServiceListModel> getServiceList(GetServiceListArgs args, String token) {
        return service.getServiceList(args, token);
    }

    public Call<RegisterInvoiceModel> registerInvoice(RegisterInvoiceArgs args, String token) {
        return service.registerInvoice(args, token);
    }

    public Call<Wallet_getInformationModel> walletGetInformation(Wallet_getInformationArgs args, String token) {
        return service.walletGetInformation(args, token);
    }

    public Call<WalletTransactionModel> walletTransaction(WalletTransactionArgs args, String token) {
        return service.walletTransaction(args, token);
    }

    public Call<DCB_startTransactionModel> dcbStartTransaction(DCB_startTransactionArgs args, String token) {
        return service.dcbStartTransaction(args, token);
    }

    public Call<DCB_verifyAndPayModel> dcbVerifyAndPay(DCB_verifyAndPayArgs args, String token) {
        return service.dcbVerifyAndPay(args, token);
    }
}
