/*
 * Applies a successful remove-from-favorites reply, mirroring the add handler. A true status flips
 * the cached favorite flag, restores the add label and the stroke bookmark icon, and shows a fixed
 * toast; a false status toasts the server's message.
 */
package tv.perception.android.aio.ui.movieDetails

import tv.perception.android.aio.R
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

internal suspend fun deleteFromFavoriteOk(
    result: DefaultResult<BaseResponse<FavoriteResponse>>,
    activity: MovieDetailActivity
) {
    val success = (result as DefaultResult.Ok<BaseResponse<FavoriteResponse>>)

    if (success.body.status) {
        // The flip expects the flag to be true beforehand, so a removal turns true into false.
        activity.movieDetailResponse.userFavorite =
            !activity.movieDetailResponse.userFavorite
        activity.binding.txtBookmark.text = activity.getText(R.string.add_list)
        activity.binding.imgBookmark.setImageDrawable(activity.resources
            .getDrawable(R.drawable.ic_bookmark_stroke))
        MovieUtils.makeToast(
            activity,
            "فیلم مورد نظر با موفقیت از علاقه مندی ها حذف شد"
        )
    } else {
        MovieUtils.makeToast(activity , success.body.message)
    }
}
