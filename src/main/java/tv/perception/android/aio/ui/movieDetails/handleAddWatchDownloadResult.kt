/*
 * Handles a successful add-watch response for downloads. It checks the status, access and the m3u8
 * path in turn. When all three pass, it saves playback values to Hawk, copies them onto the
 * activity and calls getDownload. A failed check hides the loading and shows a fixed toast.
 */
package tv.perception.android.aio.ui.movieDetails

import android.net.Uri
import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun handleAddWatchDownloadResult(
    consumable: DefaultResult<BaseResponse<AddWatchResponse>>,
    activity: MovieDetailActivity
) {
    // The cast throws ClassCastException for any result other than Ok, so callers must route only
    // Ok results here.
    consumable as DefaultResult.Ok
    // When status is false, the loading is hidden and a toast is shown.
    if (consumable.body.status) {
        // Null data or null hasAccess throws here; false hides the loading and shows a toast.
        if (consumable.body.data?.hasAccess!!) {
            activity.addWatchResponse = consumable.body.data!!
            // Without a stream path nothing is stored, and the user sees the file-missing toast.
            if (activity.addWatchResponse.m3u8Path != null) {
                // These Hawk keys are written before the activity fields, so a later non-null
                // assertion that fails leaves them already saved.
                Hawk.put("SECOND_INTERVAL", activity.lastSecond)
                Hawk.put("HAS_MOVIES", "MOVIES")
                Hawk.put("ADD_WATCH", activity.addWatchResponse)
                Hawk.put("M3U8_PAth", activity.addWatchResponse.m3u8Path)
                activity.videoUri = Uri.parse(activity.addWatchResponse.m3u8Path)
                // Only the first subtitle entry is used, and its url must be non-null or this
                // throws. With an empty list, subtitlePath becomes empty and videoLang keeps its
                // previous value.
                if (!activity.addWatchResponse.subtitles.isNullOrEmpty())
                {
                    Hawk.put("SUBTITLE_PATH", activity.addWatchResponse.subtitles!![0].url)
                    activity.subtitlePath = activity.addWatchResponse.subtitles!![0].url!!
                    activity.videoLang = activity.addWatchResponse.subtitles!![0].lang.toString()
                }
                else{
                    activity.subtitlePath = ""

                }
                // defaultVoice, titleFa and movieLength are asserted non-null, so a response
                // missing any of them throws before getDownload runs.
                activity.defaultVoice = activity.addWatchResponse.defaultVoice!!
                activity.videoId = activity.movieDetailResponse.id
                activity.videoName = activity.movieDetailResponse.titleFa!!
                activity.videoUrl = activity.addWatchResponse.m3u8Path!!
                activity.videoDurationInSeconds = activity.addWatchResponse.movieLength!!
                // Called last, so getDownload sees every field set above.
                activity.getDownload()
            } else
            {
                MovieUtils.hideLoading(activity!!)
                MovieUtils.makeToast(activity, "فایل فیلم موجود نمی باشد.")
            }
        } else {
            MovieUtils.hideLoading(activity)
            MovieUtils.makeToast(activity, "امکان دریافت فیلم وجود ندارد.")
        }
    } else {
        MovieUtils.hideLoading(activity)
        MovieUtils.makeToast(activity, "امکان دریافت فیلم وجود ندارد.")
    }
}
