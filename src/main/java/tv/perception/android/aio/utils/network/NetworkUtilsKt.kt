/*
 * Turns a Retrofit Call into a suspend function: it enqueues the call and suspends until a
 * callback resumes it with a DefaultResult. A successful response with a body becomes Ok; a 429 or
 * a missing body becomes Exception; any other error response is parsed into ErrorResponse and
 * returned as Error. Cancelling the coroutine also cancels the call.
 */
@file:JvmName("NetworkUtilsKt")

package tv.perception.android.aio.utils.network

import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import tv.perception.android.aio.api.response.ErrorResponse

suspend fun <T : Any> Call<T>.awaitResult(): DefaultResult<T> {
    return suspendCancellableCoroutine { continuation ->
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // runCatching turns anything thrown while building the result into a failed
                // Result, so resumeWith rethrows it in the awaiting coroutine instead of on the
                // callback thread.
                val result: Result<DefaultResult<T>> = runCatching {
                    when {
                        response.isSuccessful -> {
                            val body = response.body()
                            if (body == null) {
                                return@runCatching DefaultResult.Exception(NullPointerException("Response body is null"))
                            } else {
                                return@runCatching DefaultResult.Ok(body, response.raw())
                            }
                        }
                        response.code() == 429 -> {
                            // Code 429 is returned as an Exception holding a fixed message, and
                            // its error body is not parsed.
                            return@runCatching DefaultResult.Exception(NullPointerException("لطفا چند لحظه صبر کنید"))
                        }
                        else -> {
                            try {
                                // A null error body makes fromJson return null, which the next
                                // check turns into an Exception. Unparseable JSON or a failed read
                                // falls into the catch and gives an Error with a placeholder
                                // ErrorResponse.
                                val errorResponse: ErrorResponse? = GsonUtils.fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                                if (errorResponse == null) {
                                    return@runCatching DefaultResult.Exception(NullPointerException("Response body is null"))
                                }
                                return@runCatching DefaultResult.Error(errorResponse, HttpException(response), response.raw())
                            }
                            catch (ex:Exception){
                                return@runCatching DefaultResult.Error(ErrorResponse("Unknown Error"), HttpException(response) , response.raw())
                            }
                        }
                    }
                }

                continuation.resumeWith(result)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // A call cancelled together with the coroutine reports failure here; returning
                // early avoids resuming a continuation that is already cancelled.
                if (continuation.isCancelled) return
                continuation.resumeWith(runCatching { DefaultResult.Exception(t) })
            }
        })
        // Cancelling the coroutine cancels the Retrofit call, which then reports through
        // onFailure.
        continuation.invokeOnCancellation { this@awaitResult.cancel() }
    }
}
