/*
 * Wraps the comment, like, reply and user-info endpoints of AppService in suspend functions that
 * each return a new LiveData already holding the request's result. Every method follows the same
 * path: it creates a fresh MutableLiveData, moves to Dispatchers.Default, builds the AppService
 * proxy from the injected Retrofit, and suspends on awaitResult. It then switches to
 * Dispatchers.Main to store the result and hands the LiveData back. No state is kept between
 * calls, so the methods can be called in any order.
 */
package tv.perception.android.aio.repository

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Retrofit
import tv.perception.android.aio.api.AppService
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.CommentsResponse
import tv.perception.android.aio.models.response.LikeStatusResponse
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.awaitResult

@Singleton
class CommentRepository @Inject constructor(private val retrofit: Retrofit) {

    /**
     * Loads one page of comments for the given type and id; page and limits go to the endpoint
     * unchanged.
     */
    suspend fun getCommentsItem(
        type: String,
        id: Int,
        page: Int,
        limits: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<CommentsResponse>>> {
        // A new LiveData per call, so observers of an earlier call's object never see this call's
        // result.
        val data = MutableLiveData<DefaultResult<BaseListResponse<CommentsResponse>>>()

        // withContext returns the block's last value, so the caller suspends until the request has
        // finished and the value is set.
        return withContext(Dispatchers.Default) {
            // retrofit.create builds a new AppService proxy on every call; no instance is cached
            // in this class.
            val call: Call<BaseListResponse<CommentsResponse>> =
                retrofit.create(AppService::class.java)
                    .getCommentsItem(type, id, page, limits)

            val result = call.awaitResult()

            // LiveData.setValue must run on the main thread, hence the switch; unlike postValue,
            // it stores the value before the function returns.
            withContext(Dispatchers.Main) { data.value = result }

            // The LiveData already holds the result, and an observer attached later still receives
            // it because LiveData delivers its latest value.
            return@withContext data
        }

    }

    /**
     * Takes no arguments; the request carries whatever identity the Retrofit client adds.
     */
    suspend fun getUserInfo(): MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>>()

        return withContext(Dispatchers.Default) {
            val call: Call<BaseResponse<AuthUserResponse>> = retrofit.create(AppService::class.java)
                .getUserInfo()

            val result = call.awaitResult()

            withContext(Dispatchers.Main) { data.value = result }

            return@withContext data
        }
    }

    /**
     * Sends answer to the like endpoint as given, with no checks on type, id or answer.
     */
    suspend fun setLike(
        type: String,
        id: Int,
        answer: String
    ): MutableLiveData<DefaultResult<BaseResponse<LikeStatusResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<LikeStatusResponse>>>()

        return withContext(Dispatchers.Default) {
            val call: Call<BaseResponse<LikeStatusResponse>> = retrofit.create(AppService::class.java)
                .setLike(type, id, answer)

            val result = call.awaitResult()

            withContext(Dispatchers.Main) { data.value = result }

            return@withContext data
        }
    }

    /**
     * Returns the same LikeStatusResponse wrapper as setLike, so callers read both results the
     * same way.
     */
    suspend fun setComment(
        type: String,
        id: Int,
        answer: String
    ): MutableLiveData<DefaultResult<BaseResponse<LikeStatusResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<LikeStatusResponse>>>()

        return withContext(Dispatchers.Default) {
            val call: Call<BaseResponse<LikeStatusResponse>> = retrofit.create(AppService::class.java)
                .setComment(type, id, answer)

            val result = call.awaitResult()

            withContext(Dispatchers.Main) { data.value = result }

            return@withContext data
        }
    }

    /**
     * Same flow as the other writes, with only type and id sent.
     */
    suspend fun deleteComment(
        type: String,
        id: Int
    ): MutableLiveData<DefaultResult<BaseResponse<LikeStatusResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<LikeStatusResponse>>>()

        return withContext(Dispatchers.Default) {
            val call: Call<BaseResponse<LikeStatusResponse>> =
                retrofit.create(AppService::class.java)
                    .deleteComment(type, id)

            val result = call.awaitResult()

            withContext(Dispatchers.Main) { data.value = result }

            return@withContext data
        }
    }

    /**
     * Posts a reply; id is passed through to the endpoint unchanged.
     */
    suspend fun setReplyComment(
        type: String,
        id: Int,
        answer: String
    ): MutableLiveData<DefaultResult<BaseResponse<LikeStatusResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseResponse<LikeStatusResponse>>>()
        return withContext(Dispatchers.Default) {
            val call: Call<BaseResponse<LikeStatusResponse>> =
                retrofit.create(AppService::class.java)
                    .setReplyComment(type, id, answer)

            val result = call.awaitResult()

            withContext(Dispatchers.Main) { data.value = result }

            return@withContext data
        }
    }

    /**
     * Unlike getCommentsItem, it has no page or limit arguments.
     */
    suspend fun getReplyComment(
        type: String,
        id: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<CommentsResponse>>> {
        val data = MutableLiveData<DefaultResult<BaseListResponse<CommentsResponse>>>()
        return withContext(Dispatchers.Default) {
            val call: Call<BaseListResponse<CommentsResponse>> = retrofit.create(AppService::class.java)
                .getReplyComment(type, id)

            val result = call.awaitResult()

            withContext(Dispatchers.Main) { data.value = result }

            return@withContext data
        }
    }
}
