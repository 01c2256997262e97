/*
 * Shows every download held by the app's download tracker and keeps the list current by polling it
 * rather than reacting to tracker callbacks. onCreate starts the download service, builds the
 * adapter with the current downloads and prepares a self-rescheduling runnable. onStart posts that
 * runnable and registers as a tracker listener, and onStop undoes both, so refreshing runs only
 * while the activity is visible. onStart and onStop unwrap the handler and runnable, so onCreate
 * must have created them first.
 */
package tv.perception.android.aio.ui.download

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadService
import com.orhanobut.hawk.Hawk
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import tv.perception.android.aio.AppAio
import tv.perception.android.aio.R

class DownloadActivity : FragmentActivity(), DownloadTracker.Listener {
    private lateinit var relativeLayout: RelativeLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var textView: TextView
    private var downloadTracker: DownloadTracker? = null
    private var downloadedVideoAdapter: DownloadedVideoAdapter? = null
    private var downloadedVideoList: ArrayList<Download> = ArrayList()
    private var videId: String = ""
    private var videUrl: String = ""
    private var videoName: String = ""
    private var videoDuration: String = ""
    private var handler: Handler? = null
    private var runnableCode: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_download_1)
        relativeLayout = findViewById(R.id.download_back)
        relativeLayout.setOnClickListener { finish() }

        try {
            // Starting a plain service can throw IllegalStateException when the platform does not
            // allow a background service start, so the foreground variant is used instead.
            DownloadService.start(this, aioDownloadService::class.java)
        } catch (e: IllegalStateException) {
            DownloadService.startForeground(this, aioDownloadService::class.java)
        }

        downloadTracker = (application as AppAio).downloadTracker
        recyclerView = findViewById(R.id.recycler_view_downloaded_video)
        textView = findViewById(R.id.txt_view_downloads)

        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager
        // The cast needs the RecyclerView's default item animator, which is a SimpleItemAnimator.
        // With change animations off, rows refreshed every second are redrawn in place instead of
        // cross-fading.
        val itemAnimator: SimpleItemAnimator = recyclerView.getItemAnimator() as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        loadVideos()
        // A Handler built without a looper takes the current thread's looper, so here the refresh
        // runs on the main thread and can touch views directly.
        handler = Handler()
        if (handler != null) {
            // Refreshes the download list once a second
            runnableCode = object : Runnable {
                override fun run() {
                    val downloadList: MutableList<Download> = ArrayList()
                    // Only the map's values are kept, in the map's iteration order.
                    for ((_, value) in AppAio.getInstance().downloadTracker.downloads) {
                        downloadList.add(value)
                    }
                    downloadedVideoAdapter!!.onNewData(downloadList)
                    // With no downloads left, the stored Hawk list is dropped and the empty-state
                    // text replaces the list. A download just added reaches the tracker only once
                    // the manager has handled it, so the list stays while the manager is busy.
                    if (downloadList.isEmpty()) {
                        if (Hawk.contains("DOWNLOAD_VIDEO_LIST") && AppAio.getInstance().downloadManager.isIdle) {
                            Hawk.delete("DOWNLOAD_VIDEO_LIST")
                        }
                        textView.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    } else {
                        textView.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                    }
                    // The runnable reschedules itself, so the chain keeps going until onStop
                    // removes the pending callback.
                    handler!!.postDelayed(this, 1000)
                }
            }
        }
    }



    private fun loadVideos() {
        // A new list and a new adapter are built on each call, so no rows are left over from an
        // earlier adapter.
        downloadedVideoList = ArrayList()
        for ((_, value) in AppAio.getInstance().downloadTracker.downloads) {
            downloadedVideoList.add(value)
        }
        downloadedVideoAdapter = DownloadedVideoAdapter(this, this)
        recyclerView.adapter = downloadedVideoAdapter
        downloadedVideoAdapter!!.addItems(downloadedVideoList)
    }

    /**
     * Left empty: changes reach the screen through the one-second poll, not through this callback.
     */
    override fun onDownloadsChanged(download: Download) {
    }

    override fun onStop() {
        super.onStop()
        // Removing the pending runnable stops the polling chain; onStart posts it again, so each
        // visible period has one chain.
        handler!!.removeCallbacks(runnableCode!!)
        downloadTracker!!.removeListener(this)
    }

    override fun onStart() {
        super.onStart()
        handler!!.post(runnableCode!!)
        downloadTracker!!.addListener(this)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump's inflation interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
