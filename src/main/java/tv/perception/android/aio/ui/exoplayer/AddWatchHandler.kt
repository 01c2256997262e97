/*
 * Applies an add-watch response to PlayerActivity by caching the data in Hawk under ADD_WATCH and
 * showing its title. If an m3u8 path exists, it then sets up ads, the video URI, captions, the
 * series or movie views, offline data and intervals. Without a path it shows a toast and finishes
 * the activity, and with no data it only shows a toast.
 */
package tv.perception.android.aio.ui.exoplayer

import android.net.Uri

import com.orhanobut.hawk.Hawk

import retrofit2.Response

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.utils.MovieUtils

internal fun PlayerActivity.handleAddWatch(response: Response<BaseResponse<AddWatchResponse>>, id: Int) {
    if (response.body()?.data != null) {
        addWatchResponse = response.body()?.data!!
        playerBinding.txtViewName.text = addWatchResponse.titleFa
        Hawk.put("ADD_WATCH", addWatchResponse)
        if (addWatchResponse.m3u8Path != null) {
            adsUri = createAdsUri(addWatchResponse.ads, id)
            defaultM3u8 = addWatchResponse.m3u8Path!!
            videoUri = Uri.parse(defaultM3u8)
            getCaptionList()
            // Series details are fetched only when none are loaded yet and a seriesId exists;
            // otherwise the views update from this response.
            if (!hasSeriesDetail()) {
                if (addWatchResponse.seriesId != null) {
                    val movieId = addWatchResponse.seriesId!!
                    getSeriesDetails(movieId)
                } else {
                    updateViewMoviesSeries(addWatchResponse)
                }
            } else {
                updateViewMoviesSeries(addWatchResponse)
            }
            parseOffline(addWatchResponse)
            // A missing intervalSecond keeps the previous value.
            if (addWatchResponse.intervalSecond != null) {
                intervalSecond = addWatchResponse.intervalSecond!!
            }
            handleInterval()
            calculateDuration()
        } else {
            MovieUtils.makeToast(this, "فایل موجود نمی باشد")
            finish()
        }
    } else {
        MovieUtils.makeToast(this, "اشتراک شما به پایان رسیده")
    }
}
