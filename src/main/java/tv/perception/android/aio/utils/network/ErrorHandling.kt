package tv.perception.android.aio.utils.network

import android.content.Context
import android.content.Intent
import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.ui.update.UpdateActivity
import tv.perception.android.aio.utils.MovieUtils

/**
 * Reacts to an HTTP status code with UI side effects. Most codes only toast msg, which may be
 * null.
 */
class ErrorHandling(private val code: Int, private val msg:String?, context: Context) {
     val context = context
    fun checkError() {
        when (code) {
            400->{
                // show message from server
                MovieUtils.makeToast(context, msg)
            }
            //Check with invalid token
            401 -> {
                // The stored token and user info are removed before going to login, so the
                // rejected session is not kept.
                Hawk.delete("TOKEN")
                Hawk.delete("USER_INFO")

                MovieUtils.goToLoginSection(context)
                MovieUtils.makeToast(context, msg)
            }
            //Check with not found
            404->{
                // show message from server
                MovieUtils.makeToast(context, msg)
            }

            //Check with wrong method
            405->{
                // show message from server
                MovieUtils.makeToast(context, msg)
            }
            409->{
                // show message from server
                MovieUtils.makeToast(context, msg)
            }
            //Ask the user to update the app
            530->{
                // For 530, msg is handed to the update screen instead of being toasted. CLEAR_TOP
                // closes activities above an existing UpdateActivity in the task.
                val intent = Intent(context, UpdateActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("MESSAGE_UPDATE", msg)
                context.startActivity(intent)
            }
            500 -> {
                MovieUtils.makeToast(context, msg)
            }
            502->{
                // show message from server
                MovieUtils.makeToast(context, msg)
            }
            else -> {
                MovieUtils.makeToast(context, msg)

            }
        }
    }
}
