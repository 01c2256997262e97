package tv.perception.android.aio.ui.download

import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps the app's downloads by content uri. It starts from the DownloadManager's stored index and
 * follows every change the manager reports, telling the registered listeners about each one.
 * Progress is not a change: a Download's byte counts move on by themselves, so screens poll.
 */
class DownloadTracker(downloadManager: DownloadManager) {

    interface Listener {
        fun onDownloadsChanged(download: Download)
    }

    private val listeners = CopyOnWriteArraySet<Listener>()
    val downloads = HashMap<Uri, Download>()

    init {
        downloadManager.addListener(DownloadManagerListener())
        loadDownloads(downloadManager)
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * The stored request for uri, which offline playback builds its media source from; null when
     * nothing was downloaded for it or the download failed.
     */
    fun getDownloadRequest(uri: Uri): DownloadRequest? {
        val download = downloads[uri]
        return if (download != null && download.state != Download.STATE_FAILED) download.request else null
    }

    private fun loadDownloads(downloadManager: DownloadManager) {
        try {
            downloadManager.downloadIndex.getDownloads().use { cursor ->
                while (cursor.moveToNext()) {
                    val download = cursor.download
                    downloads[download.request.uri] = download
                }
            }
        } catch (e: IOException) {
            Log.w(TAG, "Failed to query downloads", e)
        }
    }

    private inner class DownloadManagerListener : DownloadManager.Listener {
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            downloads[download.request.uri] = download
            for (listener in listeners) {
                listener.onDownloadsChanged(download)
            }
        }

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            downloads.remove(download.request.uri)
            for (listener in listeners) {
                listener.onDownloadsChanged(download)
            }
        }
    }

    companion object {
        private const val TAG = "DownloadTracker"
    }
}
