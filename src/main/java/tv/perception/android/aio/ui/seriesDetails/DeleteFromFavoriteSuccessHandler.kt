/*
 * Applies a successful remove-from-favorites reply. When the server reports success, it flips the
 * activity's cached favorite flag, restores the add label and outline icon, and shows a fixed
 * confirmation toast. Otherwise it shows the server's message.
 */
package tv.perception.android.aio.ui.seriesDetails

import tv.perception.android.aio.R
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

class DeleteFromFavoriteSuccessHandler(
    private val result: DefaultResult.Ok<BaseResponse<FavoriteResponse>>,
    private val activity: SeriesDetailActivity
) {

    operator fun invoke() {
        if (result.body.status) {
            // The flag is toggled, not set to false, so it relies on having been true. The !!
            // throws if favorite is null.
            activity.seriesDetailResponse.favorite = !activity.seriesDetailResponse.favorite!!
            activity.binding.txtBookmark.text = activity.getText(R.string.add_list)
            activity.binding.imgBookmark.setImageDrawable(
                activity.resources.getDrawable(
                    R.drawable.ic_bookmark_stroke
                )
            )
            MovieUtils.makeToast(
                activity,
                "فیلم مورد نظر با موفقیت از علاقه مندی ها حذف شد"
            )
        } else {
            // No flag or view change happens on a refused request.
            MovieUtils.makeToast(activity, result.body.message)
        }
    }

}
