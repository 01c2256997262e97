package tv.perception.android.aio.ui.main.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import tv.perception.android.aio.data.response.ApiResponse
import tv.perception.android.aio.hilt.NetworkModule
import tv.perception.android.aio.models.page.PageResponse
import tv.perception.android.aio.utils.network.NetworkResult
import tv.perception.android.aio.utils.network.awaitNetworkResult

/**
 * Loads the pages the home tabs show (home, TV, movies and series, kids, AIO TV), each by its page
 * id. Every call returns a new LiveData that already holds the call's outcome.
 */
class AioTvViewModel(application: Application) : AndroidViewModel(application) {

    private interface PageService {

        @GET("/v4/page/{pageId}?is_complete=true")
        fun getPage(@Path("pageId") pageId: Int): Call<ApiResponse<PageResponse>>
    }

    /**
     * Built from the app's network objects (same server, same token header).
     */
    private val service: PageService by lazy {
        val retrofit: Retrofit = NetworkModule.getRetrofit(
            NetworkModule.okHttpClient(NetworkModule.httpLoggingInterceptor(), application),
            NetworkModule.gsonConverterFactory(NetworkModule.gson())
        )
        retrofit.create(PageService::class.java)
    }

    suspend fun loadPage(pageId: Int): LiveData<NetworkResult<ApiResponse<PageResponse>>> =
        MutableLiveData(service.getPage(pageId).awaitNetworkResult())
}
