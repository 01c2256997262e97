package tv.perception.android.aio.ui.setting.fragments

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import tv.perception.android.aio.data.model.ApiResponse as ListResponse
import tv.perception.android.aio.data.response.ApiResponse
import tv.perception.android.aio.data.response.ApiResponse2
import tv.perception.android.aio.hilt.NetworkModule
import tv.perception.android.aio.models.account.LogoutData
import tv.perception.android.aio.models.response.ActiveSessionUser
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.utility.SubtitlesResponse
import tv.perception.android.aio.utils.network.NetworkResult
import tv.perception.android.aio.utils.network.awaitNetworkResult

/**
 * Account calls of the settings screens (log out, new password, signed-in sessions). Each call
 * returns a new LiveData that already holds the call's outcome.
 */
class SettingViewModel(application: Application) : AndroidViewModel(application) {

    private interface SettingService {

        @GET("/v4/auth/logout")
        @Headers("Content-Type: application/json")
        fun logout(@Header("x-auth-token") token: String?): Call<ApiResponse2<LogoutData>>

        @Headers("Content-Type: application/json")
        @PUT("/v4/user/password")
        fun changePassword(@Body body: String): Call<ApiResponse<Any>>

        @GET("/v4/user/sessions")
        fun getActiveSessions(): Call<ListResponse<ActiveSessionUser>>

        @DELETE("/v4/user/sessions/{id}")
        fun deleteSession(@Path("id") id: Int): Call<ListResponse<ActiveSessionUser>>

        @GET("/v4/user")
        fun getUserInfo(): Call<ApiResponse<AuthUserResponse>>

        @Headers("Content-Type: application/json")
        @PUT("/v4/user")
        fun updateSubtitles(@Body body: String): Call<ApiResponse<SubtitlesResponse>>
    }

    /**
     * Built from the app's network objects (same server, same token header).
     */
    private val service: SettingService by lazy {
        val retrofit: Retrofit = NetworkModule.getRetrofit(
            NetworkModule.okHttpClient(NetworkModule.httpLoggingInterceptor(), application),
            NetworkModule.gsonConverterFactory(NetworkModule.gson())
        )
        retrofit.create(SettingService::class.java)
    }

    /**
     * Ends the session of the given token on the server (no token sends none).
     */
    suspend fun logout(token: String?): LiveData<NetworkResult<ApiResponse2<LogoutData>>> =
        MutableLiveData(service.logout(token).awaitNetworkResult())

    /**
     * body is the JSON of a ChangePasswordRequest.
     */
    suspend fun changePassword(body: String): LiveData<NetworkResult<ApiResponse<Any>>> =
        MutableLiveData(service.changePassword(body).awaitNetworkResult())

    suspend fun getActiveSessions(): LiveData<NetworkResult<ListResponse<ActiveSessionUser>>> =
        MutableLiveData(service.getActiveSessions().awaitNetworkResult())

    suspend fun deleteSession(sessionId: Int): LiveData<NetworkResult<ListResponse<ActiveSessionUser>>> =
        MutableLiveData(service.deleteSession(sessionId).awaitNetworkResult())

    /**
     * The signed-in user, with the saved subtitle choice (configSubtitle).
     */
    suspend fun getUserInfo(): LiveData<NetworkResult<ApiResponse<AuthUserResponse>>> =
        MutableLiveData(service.getUserInfo().awaitNetworkResult())

    /**
     * body is the JSON of a ConfigSubtitleBody (the chosen size and style positions).
     */
    suspend fun updateSubtitles(body: String): LiveData<NetworkResult<ApiResponse<SubtitlesResponse>>> =
        MutableLiveData(service.updateSubtitles(body).awaitNetworkResult())
}
