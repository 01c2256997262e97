/*
 * Handles the outcome of preparing an episode download. On success it stores the helper on the
 * fragment, gathers the wanted tracks and opens the download options dialog. On failure it closes
 * the progress dialog and shows an error message.
 */
package tv.perception.android.aio.ui.seriesDetails

import com.google.android.exoplayer2.offline.DownloadHelper
import tv.perception.android.aio.ui.download.TrackKey
import tv.perception.android.aio.utils.MovieUtils
import java.io.IOException

class DownloadCallback(private val fragment: EpisodeListFragment) : DownloadHelper.Callback {
    override fun onPrepared(helper: DownloadHelper) {
        fragment.myDownloadHelper = helper
        val periodCount = helper.periodCount
        for (periodIndex in 0 until periodCount) {
            val mappedTracks = helper.getTrackGroups(periodIndex)
            for (groupIndex in 0 until mappedTracks.length) {
                val trackGroup = mappedTracks[groupIndex]
                for (trackIndex in 0 until trackGroup.length) {
                    val format = trackGroup.getFormat(trackIndex)
                    // Every period, group and track is scanned. Each format that passes the
                    // fragment's shouldDownload check is added to trackKeys together with its
                    // period's groups and its own group.
                    if (fragment.shouldDownload(format)) fragment.trackKeys.add(TrackKey(mappedTracks, trackGroup, format))
                }
            }
            if (fragment.pDialog.isShowing) fragment.pDialog.dismiss()
        }
        fragment.showDownloadOptionsDialog()
    }

    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        if (fragment.pDialog.isShowing) fragment.pDialog.dismiss()
        // The helper is released here because it is never stored on the fragment in this path.
        helper.release()
        fragment.context?.let { MovieUtils.makeToast(it, MovieUtils.checkException(e, it)) }
    }
}
