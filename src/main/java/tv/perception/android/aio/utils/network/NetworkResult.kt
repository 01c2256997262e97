package tv.perception.android.aio.utils.network

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Response
import retrofit2.Call
import retrofit2.Callback
import tv.perception.android.aio.api.response.ErrorResponse

/**
 * Outcome of one call as the older screens read it: the parsed body, the parsed error body with
 * the raw response (for its status code), or the failure that stopped the call.
 */
sealed class NetworkResult<out T : Any> {

    class Success<out T : Any>(val data: T) : NetworkResult<T>()

    class Error(val error: ErrorResponse, val response: Response) : NetworkResult<Nothing>()

    class Exception(val exception: Throwable) : NetworkResult<Nothing>()
}

/**
 * Runs the call and suspends until it completes. A 2xx reply with a body is Success; any other
 * reply is Error with its error body (an empty or unreadable one reads as an ErrorResponse without
 * fields); a 2xx reply without a body and a failed call are Exception.
 */
suspend fun <T : Any> Call<T>.awaitNetworkResult(): NetworkResult<T> =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: retrofit2.Response<T>) {
                val result: NetworkResult<T> = if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) NetworkResult.Success(body)
                    else NetworkResult.Exception(NullPointerException("Response body is null"))
                } else {
                    val error = try {
                        GsonUtils.fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                    } catch (e: kotlin.Exception) {
                        null
                    }
                    NetworkResult.Error(error ?: ErrorResponse(), response.raw())
                }
                continuation.resumeWith(Result.success(result))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (continuation.isCancelled) return
                continuation.resumeWith(Result.success(NetworkResult.Exception(t)))
            }
        })
    }
