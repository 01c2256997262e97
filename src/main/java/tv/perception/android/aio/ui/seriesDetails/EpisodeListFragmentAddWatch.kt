/*
 * Turns the result of the add-watch request for one episode into playback and download state on
 * the fragment, then starts the download flow. The success handler saves the stream path,
 * subtitle, voice, duration and the chosen episode on the fragment and in Hawk before calling
 * getDownload. The error and exception handlers only show messages.
 */
package tv.perception.android.aio.ui.seriesDetails

import android.net.Uri
import androidx.viewbinding.ViewBinding
import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

fun handleAddWatchOk(result:DefaultResult<BaseResponse<AddWatchResponse>>,fragment:EpisodeListFragment,episodePosition:Int,selectedBinding: ViewBinding){
    // Callers must pass only the Ok variant, since any other result throws ClassCastException
    // here.
    val responseBody = (result as DefaultResult.Ok).body
    if (responseBody.status) {
        // If access is denied, nothing happens and no message is shown. When status is true, both
        // data and hasAccess are expected to be present.
        if (responseBody.data?.hasAccess!!) {
            fragment.addWatchResponse = (responseBody.data as AddWatchResponse)
            if (fragment.addWatchResponse.m3u8Path!=null) {
                Hawk.put("SECOND_INTERVAL", fragment.lastSecond)
                Hawk.put("HAS_MOVIES","MOVIES")
                Hawk.put("ADD_WATCH",fragment.addWatchResponse)
                Hawk.put("M3U8_PAth",fragment.addWatchResponse.m3u8Path)
                fragment.videoUri= fragment.addWatchResponse.m3u8Path.let { Uri.parse(it) }!!
                // Only the first subtitle is used. With none, subtitlePath becomes an empty string
                // and videoLang keeps its earlier value.
                if (!fragment.addWatchResponse.subtitles.isNullOrEmpty()){
                    Hawk.put("SUBTITLE_PATH",fragment.addWatchResponse.subtitles!![0].url)
                    fragment.subtitlePath= fragment.addWatchResponse.subtitles!![0].url!!
                    fragment.videoLang = fragment.addWatchResponse.subtitles!![0].lang!!
                }else{
                    fragment.subtitlePath=""
                }
                fragment.defaultVoice= fragment.addWatchResponse.defaultVoice!!
                fragment.videoId=fragment.seriesDetailResponse.id!!
                // The indexes are zero-based and shown one-based, so seasonIndex 0 with
                // episodePosition 2 is shown as season 1, episode 3.
                fragment.videoName = "${fragment.seriesDetailResponse.titleFa!!} فصل ${fragment.seasonIndex + 1}  قسمت  ${episodePosition+1}"
                fragment.videoUrl =  fragment.addWatchResponse.m3u8Path!!
                fragment.videoDurationInSeconds = fragment.addWatchResponse.movieLength!!
                // The episode is looked up by the same season and position used in the title. A
                // missing season or episode throws here.
                fragment.selectedEpisode = fragment.seriesDetailResponse.seasons?.get(fragment.seasonIndex)?.episodes?.get(episodePosition)!!
                // This runs last because the download flow reads the fields set above.
                fragment.getDownload(selectedBinding)
            } else {
                MovieUtils.makeToast(fragment.requireContext(), "فایل محتوا موجود نمی باشد.")
            }
        }
    }
}

fun handleAddWatchError(result: DefaultResult<BaseResponse<AddWatchResponse>>,fragment:EpisodeListFragment){
    val error = result as DefaultResult.Error
    // The HTTP status code and the body's error message are passed on. When there is no error
    // body, the message is the text "null".
    MovieUtils.checkError(error.response.code(),error.bodyError?.message.toString(),fragment.requireContext())
}

fun handleAddWatchException(result: DefaultResult<BaseResponse<AddWatchResponse>>,fragment:EpisodeListFragment){
    val errorMessage = MovieUtils.checkException((result as DefaultResult.Exception).exception, fragment.requireContext())
    MovieUtils.makeToast(fragment.requireContext(), errorMessage.toString())
}
