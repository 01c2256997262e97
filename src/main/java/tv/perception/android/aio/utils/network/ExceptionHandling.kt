package tv.perception.android.aio.utils.network

import android.content.Context
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import tv.perception.android.aio.R

/**
 * Holds one failure and the context used to resolve string resources.
 */
class ExceptionHandling(val exception: Throwable, context: Context) {
     val context = context
    fun checkException(): String {

        // Only JsonParseException, meaning a reply that could not be parsed, gets its own message.
        // Every other exception gets the connection time-out text.
        return when (exception) {
            is UnknownHostException -> {
                context.getString(R.string.connection_time_out)
            }
            //Check for ConnectException in case of server not found
            is ConnectException -> {
                context.getString(R.string.connection_time_out)
            }
            //Check for SocketTimeoutException in case of connection time out
            is SocketTimeoutException -> {
                context.getString(R.string.connection_time_out)
            }
            is JsonParseException->{
                context.getString(R.string.server_error_not_match)
            }

            //Exception for any other connection error
            else -> {

                context.getString(R.string.connection_time_out)

            }
        }


    }
}
