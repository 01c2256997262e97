/*
 * Applies a successful add-to-bookmark reply to the series detail screen. When the server reports
 * success, it flips the activity's cached favorite flag, switches the label and icon to the remove
 * state, and shows a fixed confirmation toast. Otherwise it shows the server's message.
 */
package tv.perception.android.aio.ui.seriesDetails

import tv.perception.android.aio.R
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

class AddToBookmarkSuccessHandler(
    private val result: DefaultResult.Ok<BaseResponse<FavoriteResponse>>,
    private val activity: SeriesDetailActivity
) {

    operator fun invoke() {
        // A false status means the server replied but refused, so no state or view changes.
        if (result.body.status) {
            // This inverts the flag rather than setting it to true, and the !! throws if favorite
            // is null.
            activity.seriesDetailResponse.favorite = !activity.seriesDetailResponse.favorite!!
            activity.binding.txtBookmark.text = activity.getText(R.string.remove_list)
            activity.binding.imgBookmark.setImageDrawable(
                activity.resources.getDrawable(
                    R.drawable.ic_bookmark_fill_yellow
                )
            )
            MovieUtils.makeToast(
                activity,
                "فیلم مورد نظر با موفقیت به علاقه مندی ها اضافه گردید"
            )
        } else {
            // The refusal shows the server's own message.
            MovieUtils.makeToast(activity, result.body.message)
        }
    }

}
