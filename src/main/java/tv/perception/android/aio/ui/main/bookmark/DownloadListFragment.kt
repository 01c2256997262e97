/*
 * Shows the app's downloads in a list and keeps it current by polling. When the view is created,
 * the fragment starts the download service, takes the tracker from the application, fills a new
 * adapter once and builds a runnable that rebuilds the list from the tracker's download map every
 * second. onResume starts that loop and onStop halts it, while onStart and onStop add and remove
 * this fragment as a tracker listener. The handler and runnable are only created in onViewCreated,
 * so onResume and onStop depend on it having run first.
 */
package tv.perception.android.aio.ui.main.bookmark

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadService
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import tv.perception.android.aio.AppAio
import tv.perception.android.aio.databinding.FragmentDownloadsBinding
import tv.perception.android.aio.ui.download.DownloadTracker
import tv.perception.android.aio.ui.download.DownloadedVideoAdapter
import tv.perception.android.aio.ui.download.aioDownloadService

@AndroidEntryPoint
class DownloadListFragment : Hilt_DownloadListFragment(), DownloadTracker.Listener {
    private val binding get() = _binding!!
    private var _binding: FragmentDownloadsBinding? = null
    private var downloadedVideoAdapter: DownloadedVideoAdapter? = null
    private var downloadedVideoList = ArrayList<Download>()
    private var downloadTracker: DownloadTracker? = null
    private var handler: Handler? = null
    private var runnableCode: Runnable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDownloadsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starting a plain service can throw IllegalStateException when the app is not allowed to
        // start background services, so the catch starts the same service in the foreground
        // instead.
        try {
            DownloadService.start(
                requireContext(),
                aioDownloadService::class.java
            )
        } catch (e: IllegalStateException) {
            DownloadService.startForeground(
                requireContext(),
                aioDownloadService::class.java
            )
        }

        val mApplication: AppAio = requireActivity().application as AppAio
        downloadTracker = mApplication.downloadTracker

        val gridLayoutManager = LinearLayoutManager(requireContext())
        // Change animations are turned off on the next lines so that rebinding every row once a
        // second does not make rows flash.
        binding.recyclerViewDownloadedVideo.layoutManager = gridLayoutManager
        (binding.recyclerViewDownloadedVideo.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        loadVideos()

        handler = Handler()
        // Refreshes the download list once a second
        runnableCode = object : Runnable {
            override fun run() {
                val downloads: MutableList<Download> = ArrayList()
                for ((key, value) in AppAio.getInstance().downloadTracker.downloads) {
                    downloads.add(value)
                }
                // Each tick hands the adapter a fresh list; when the tracker holds no downloads,
                // the stored "DOWNLOAD_VIDEO_LIST" entry is removed and the empty-state text
                // replaces the list.
                downloadedVideoAdapter!!.onNewData(downloads)
                if (downloads.isEmpty()) {
                    if (Hawk.contains("DOWNLOAD_VIDEO_LIST")) {
                        Hawk.delete("DOWNLOAD_VIDEO_LIST")
                    }
                    binding.txtViewDownloads.visibility = View.VISIBLE
                    binding.recyclerViewDownloadedVideo.visibility = View.GONE
                } else {
                    binding.txtViewDownloads.visibility = View.GONE
                    binding.recyclerViewDownloadedVideo.visibility = View.VISIBLE
                }
                // The runnable reposts itself, so the loop keeps running until onStop removes it.
                handler!!.postDelayed(this, 1000)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Removing before posting leaves at most one pending copy, so repeated resumes never start
        // parallel loops.
        handler!!.removeCallbacks(runnableCode!!)
        handler!!.post(runnableCode!!)
    }

    private fun loadVideos() {
        // A new list and a new adapter are built on every call, replacing any earlier ones.
        downloadedVideoList = ArrayList()
        for ((key, value) in AppAio.getInstance().downloadTracker.downloads) {
            downloadedVideoList.add(value)
        }
        downloadedVideoAdapter = DownloadedVideoAdapter(requireContext(), requireActivity())
        binding.recyclerViewDownloadedVideo.adapter = downloadedVideoAdapter

        downloadedVideoAdapter!!.addItems(downloadedVideoList)

    }

    /**
     * Left empty: the list is refreshed by the timer, not by tracker callbacks.
     */
    override fun onDownloadsChanged(download: Download) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, which is safe only because onStop has already
        // cancelled the loop.
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        handler!!.removeCallbacks(runnableCode!!)
        downloadTracker!!.removeListener(this)
    }

    override fun onStart() {
        super.onStart()
        downloadTracker!!.addListener(this)
    }
}
