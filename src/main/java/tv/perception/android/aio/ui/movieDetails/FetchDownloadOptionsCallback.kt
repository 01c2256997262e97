/*
 * Handles the outcome of preparing a DownloadHelper for the movie detail screen. On success it
 * stores the helper on the activity and walks every period, track group and track. Each format
 * that the activity's shouldDownload accepts is added to trackKeys, and then the options dialog
 * opens. On failure it hides the progress dialog, releases the helper and shows the exception
 * message.
 */
package tv.perception.android.aio.ui.movieDetails

import android.annotation.SuppressLint
import com.google.android.exoplayer2.offline.DownloadHelper
import java.io.IOException
import tv.perception.android.aio.ui.download.TrackKey
import tv.perception.android.aio.utils.MovieUtils

class FetchDownloadOptionsCallback(val activity: MovieDetailActivity) :
    DownloadHelper.Callback {
    @SuppressLint("UnsafeOptInUsageError")
    override fun onPrepared(helper: DownloadHelper) {
        // Hands the prepared helper to the activity so its other methods can use it. The error
        // path releases the helper instead.
        activity.myDownloadHelper = helper

        // Loop over all track groups of each period
        for (periodIndex in 0 until helper.periodCount) {
            val trackGroups = helper.getTrackGroups(periodIndex)
            for (trackGroupIndex in 0 until trackGroups.length) {
                val trackGroup = trackGroups[trackGroupIndex]

                // Loop over all track in the group
                for (trackIndex in 0 until trackGroup.length) {
                    val trackFormat = trackGroup.getFormat(trackIndex)
                    // Each accepted format is appended as a TrackKey holding its group array,
                    // group and format. With two periods that each have one matching track, two
                    // keys are added.
                    if (activity.shouldDownload(trackFormat)) {
                        activity.trackKeys.add(
                            TrackKey(
                                trackGroups,
                                trackGroup,
                                trackFormat
                            )
                        )
                    }
                }
            }
            // This sits inside the period loop, so the isShowing check stops a second dismiss on
            // later periods. If periodCount is zero, the dialog is not dismissed here.
            if (activity.pDialog.isShowing)
                activity.pDialog.dismiss()
        }
        // Runs even when no track matched, so the dialog may see an empty trackKeys.
        activity.showDownloadOptionsDialog()
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        if (activity.pDialog.isShowing)
            activity.pDialog.dismiss()
        helper.release()
        MovieUtils.makeToast(activity, MovieUtils.checkException(e, activity))
    }
}
