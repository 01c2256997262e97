/*
 * Models the outcome of an HTTP call as one of four nested kinds: Ok carries the decoded body and
 * raw OkHttp response, Error and SpecialError carry a parsed error body with the HttpException and
 * response, and Exception carries only a Throwable. Callers can use ErrorResult and ResponseResult
 * to read the exception or raw response without checking which kind they hold.
 */
package tv.perception.android.aio.utils.network

import okhttp3.Response
import retrofit2.HttpException
import tv.perception.android.aio.api.response.ErrorResponse
import tv.perception.android.aio.api.response.ErrorResponseNothing

abstract class DefaultResult<out T : Any> {
    class Ok<T : Any>(val body: T, override val response: Response) : DefaultResult<T>(), ResponseResult {
        override fun toString(): String {
            return "DefaultResult.Ok{" +
                    "body=" + body +
                    ", response=" + response +
                    '}'
        }
    }

    class Error<T : Any>(val bodyError: ErrorResponse, override val exception: HttpException, override val response: Response) : DefaultResult<T>(), ErrorResult, ResponseResult {
        override fun toString(): String {
            return "DefaultResult.Error{" +
                    " body = " + bodyError +
                    ", response=" + response +
                    ", exception=" + exception +
                    '}'
        }
    }

    /**
     * Differs from Error only in the type of its error body, and its toString prints the same
     * "DefaultResult.Error" prefix.
     */
    class SpecialError<T : Any>(val bodyError: ErrorResponseNothing, override val exception: HttpException, override val response: Response) : DefaultResult<T>(), ErrorResult, ResponseResult {
        override fun toString(): String {
            return "DefaultResult.Error{" +
                    " body = " + bodyError +
                    ", response=" + response +
                    ", exception=" + exception +
                    '}'
        }
    }

    /**
     * Because it extends DefaultResult<Nothing> and T is declared out, one instance fits any
     * DefaultResult<T>. It has no response, so it implements ErrorResult but not ResponseResult.
     */
    class Exception(override val exception: Throwable) : DefaultResult<Nothing>(), ErrorResult {
        override fun toString(): String {
            return "Result.Exception{" +
                    exception +
                    '}'
        }
    }
}
