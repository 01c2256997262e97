/*
 * Binds each Download in the adapter's list to a row and looks up that download's stored metadata
 * again on every bind. Taps go to MovieUtils for pause, resume, the deletion sheet and toasts, or
 * to playOffline for finished downloads. onNewData replaces the list and addItems appends to it,
 * and each is followed by a full redraw.
 */
package tv.perception.android.aio.ui.download

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.offline.Download
import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.RowDownloadedVideoBinding
import tv.perception.android.aio.models.DownloadItems
import tv.perception.android.aio.utils.MovieUtils

/**
 * Rows of the download list: title, poster, progress and state of each Download. The title and
 * the offline-play extras come from the DownloadItems the detail screens stored under
 * "DOWNLOAD_VIDEO_LIST", matched by video url. A finished row opens OfflineExoPlayerActivity; the
 * small button pauses or resumes; the overflow opens the delete sheet.
 */
class DownloadedVideoAdapter(val context: Context, val activity: Activity) :
    RecyclerView.Adapter<DownloadedVideoAdapter.ViewHolder>() {

    /**
     * This list belongs to the adapter. onNewData swaps in a copy, so later changes to the
     * caller's list reach the rows only through another call.
     */
    private var list: MutableList<Download> = ArrayList()

    /**
     * The sheet has already asked the DownloadManager to remove the download; the next refresh
     * drops its row.
     */
    private val downloadEventListener = object : DownloadEventListener {
        override fun onDownloadDeleteClick() {
            MovieUtils.makeToast(context, "ویدیو حذف شد")
        }
    }

    interface DownloadEventListener {
        fun onDownloadDeleteClick()
    }

    class ViewHolder(val binding: RowDownloadedVideoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowDownloadedVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val download = list[position]
        // Reads the whole stored list from Hawk on every bind. If nothing matches, the title is
        // empty and the poster is left alone.
        val item = findDownloadItem(download)
        holder.binding.apply {
            tvDownloadVidTitle.text = item?.videoName ?: ""
            // Without a videoId no image is loaded, so a recycled row keeps the poster it showed
            // last.
            if (item?.videoId != null) {
                // A null isSeries counts as a movie.
                val category = if (item.isSeries == true) "series" else "movies"
                MovieUtils.setGlide(
                    MovieUtils.getImageAssetsWithSize(context, item.videoId.toString(), category, "216x332"),
                    imgDownloadBanner
                )
            }
            // getPercentDownloaded is C.PERCENTAGE_UNSET (-1) until the size is known.
            val percent = download.percentDownloaded.toInt().coerceAtLeast(0)
            // toInt truncates, so 99.9 shows as 99% and the bar reaches 100 only at a full
            // hundred.
            progressHorizontalPercentage.progress = percent
            tvDownloadedPercentage.text = "$percent%"
            tvDownloadedSize.text = AppUtil.formatFileSize(download.bytesDownloaded)
            tvDownloadedStatus.text = stateText(download.state)

            // Queued, downloading and restarting show pause, and stopped and failed show resume.
            // Completed, removing and any other state hide the button and clear its listener, so a
            // recycled row cannot act on an older download.
            when (download.state) {
                Download.STATE_QUEUED, Download.STATE_DOWNLOADING, Download.STATE_RESTARTING -> {
                    imgPausePlay.visibility = View.VISIBLE
                    imgPausePlay.setImageResource(R.drawable.exo_icon_pause)
                    imgPausePlay.setOnClickListener { MovieUtils.pauseDownload(download) }
                }
                Download.STATE_STOPPED, Download.STATE_FAILED -> {
                    imgPausePlay.visibility = View.VISIBLE
                    imgPausePlay.setImageResource(R.drawable.exo_icon_play)
                    imgPausePlay.setOnClickListener { MovieUtils.resumeDownload(download) }
                }
                else -> {
                    imgPausePlay.visibility = View.GONE
                    imgPausePlay.setOnClickListener(null)
                }
            }

            // Each listener captures the download and item from this bind, not from the position
            // at tap time.
            imgOverflow.setOnClickListener {
                MovieUtils.openBottomSheet(download, activity, downloadEventListener)
            }
            rlContainer.setOnClickListener {
                // Only a completed download plays. Any other state just shows a toast.
                if (download.state == Download.STATE_COMPLETED) {
                    playOffline(download, item)
                } else {
                    MovieUtils.makeToast(context, "دانلود این ویدیو هنوز کامل نشده است")
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(items: List<Download>) {
        // Appends without checking for duplicates, so the same download passed twice shows as two
        // rows.
        list.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Replaces the rows with a fresh copy of the tracker's downloads.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onNewData(items: List<Download>) {
        // Copying the list means the tracker's map can change later without touching the rows
        // until the next call.
        list = ArrayList(items)
        notifyDataSetChanged()
    }

    private fun playOffline(download: Download, item: DownloadItems?) {
        val intent = Intent(context, OfflineExoPlayerActivity::class.java)
        // With no stored item the title extra is null. The url comes from the download itself.
        intent.putExtra("video_title", item?.videoName)
        intent.putExtra("video_url", download.request.uri.toString())
        // Subtitles are sent only when the path is non-empty and a language is set. In that case
        // item is known to be non-null.
        if (!item?.subtitlePath.isNullOrEmpty() && item?.lang != null) {
            intent.putExtra("video_subtitles", item.subtitlePath)
            intent.putExtra("video_lang", item.lang)
        }
        // Falls back to 0 when there is no item or it has no default voice.
        intent.putExtra("video_default_voice", item?.defaultVoice ?: 0)
        activity.startActivity(intent)
    }

    /**
     * The latest stored entry whose url is this download's uri; null when none was stored.
     */
    private fun findDownloadItem(download: Download): DownloadItems? {
        // If the key was never written there is nothing to search, so this returns early.
        if (!Hawk.contains("DOWNLOAD_VIDEO_LIST")) return null
        val items: MutableList<DownloadItems> = Hawk.get("DOWNLOAD_VIDEO_LIST")
        val url = download.request.uri.toString()
        // Matches on the exact uri string. With several entries for one url, the last one wins.
        return items.lastOrNull { it.videoUrl == url }
    }

    private fun stateText(state: Int): String {
        // Any state not listed here gets an empty label.
        return when (state) {
            Download.STATE_QUEUED -> "در صف دانلود"
            Download.STATE_DOWNLOADING -> "در حال دانلود"
            Download.STATE_STOPPED -> "متوقف شده"
            Download.STATE_COMPLETED -> "دانلود کامل شد"
            Download.STATE_FAILED -> "خطا در دانلود"
            Download.STATE_REMOVING -> "در حال حذف"
            Download.STATE_RESTARTING -> "شروع دوباره"
            else -> ""
        }
    }
}
