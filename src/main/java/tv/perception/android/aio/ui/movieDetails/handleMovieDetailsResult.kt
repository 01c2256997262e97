/*
 * Applies a movie detail response to the activity. It hides the loading, then either stores the
 * data and builds the page or toasts the server message.
 */
package tv.perception.android.aio.ui.movieDetails

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun handleMovieDetailsResult(
    activity: MovieDetailActivity,
    result: DefaultResult<BaseResponse<MovieDetailResponse>>
) {
    MovieUtils.hideLoading(activity!!)
    // The cast throws if the result is not Ok.
    val response = result as DefaultResult.Ok
    if(response.body.status) {
        // The data is stored before setAdapter, initTabLayout, fillPage and setData run, so those
        // calls can read movieDetailResponse.
        activity.movieDetailResponse = response.body.data!!
        activity.setAdapter()
        activity.initTabLayout()
        activity.fillPage()
        activity.setData()
    }else{
        MovieUtils.hideLoading(activity!!)
        MovieUtils.makeToast(activity, response.body.message)
    }
}
