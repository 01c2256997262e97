/*
 * Handles a user-info request that came back as an HTTP error. On a 401 it removes the stored
 * token and user info from Hawk. In every case it then shows a snackbar on the splash layout whose
 * retry calls getUserData again.
 */
package tv.perception.android.aio.ui.splash

import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.utils.network.DefaultResult

class UserDataErrorHandler(
    private val result: DefaultResult<BaseResponse<AuthUserResponse>>,
    private val activity: SplashActivity
) {
    fun handle() {
        // Callers must pass an Error result, because any other variant makes this cast throw.
        val error = result as DefaultResult.Error
        if (error.exception.code() == 401) {
            Hawk.delete("TOKEN")
            Hawk.delete("USER_INFO")
        }
        // The error body may lack a message; the snackbar is then shown with an empty message.
        val errorMessage = error.bodyError.message ?: ""
        val view_snack = activity.binding.relativeLayoutSplash
        activity.showErrorSnackBar(errorMessage, view_snack, UserDataErrorRetry(activity))
    }
}
