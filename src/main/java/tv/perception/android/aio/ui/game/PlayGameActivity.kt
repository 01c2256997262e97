/*
 * Plays a game full-screen in a WebView. On create it reads the game id and orientation from the
 * intent and asks GameViewModel to register the play. On a successful reply it loads the returned
 * source path and starts a self-rescheduling handler task that reports watch progress. The reply
 * supplies both the report interval and the watch-update id that every later report reuses.
 * onDestroy cancels the pending task before destroying the WebView, so reporting ends with the
 * activity.
 */
package tv.perception.android.aio.ui.game

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import dagger.hilt.android.AndroidEntryPoint

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.databinding.ActivityPlayGameBinding
import tv.perception.android.aio.models.response.PostGameResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class PlayGameActivity : Hilt_PlayGameActivity<GameViewModel>(GameViewModel::class.java) {
    private lateinit var binding: ActivityPlayGameBinding

    var gameID = 0
    var intervalSecond = 0
    var watchUpdateID = 0
    var orientation:String = ""
    /**
     * The handler is bound to the looper of the thread that builds the activity, so the runnable
     * and its network call start there; myLooper()!! throws if that thread has no looper.
     */
    private var handler: Handler = Handler(Looper.myLooper()!!)
    // Reports watch progress every intervalSecond seconds until the activity is destroyed
    private val watchUpdateRunnable: Runnable = object : Runnable {
        override fun run() {
            // Rescheduling comes before the report, so the cadence does not wait on the network.
            // For example, intervalSecond 30 gives a delay of 30 * 1000 = 30000 ms.
            handler.postDelayed(this, (intervalSecond * 1000).toLong())
            postWatchUpdate()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        hideStatusBar()
        handleRotateScreen()
        binding = ActivityPlayGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra yields 0; the !! only throws if there is no intent.
        gameID = intent?.getIntExtra("gameId", 0)!!

        MovieUtils.showLoading(this@PlayGameActivity)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                MovieUtils.hideLoading(this@PlayGameActivity)
            }
        }

        postGameDetailResponse()
        binding.webView.settings.javaScriptEnabled = true
    }

    private fun handleRotateScreen() {
        orientation = if(intent?.getStringExtra("ORIENTATION").isNullOrEmpty()){
            "portrait"
        }else{
            intent?.getStringExtra("ORIENTATION")!!
        }

        // Any value other than exactly "portrait", for example "landscape" or "Portrait", locks
        // the screen to landscape. A missing or empty extra was already turned into "portrait"
        // above, which leaves the orientation untouched.
        if(orientation != "portrait"){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun hideStatusBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Keeps the display awake during play, since a game may run without touch input for long
        // stretches.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    override fun onBackPressed() {
        // Closing the screen leads to onDestroy, which stops the progress reports.
        finish()
    }

    private fun postGameDetailResponse() {
        MovieUtils.showLoading(this@PlayGameActivity)
        CoroutineScope(coroutineContext).launch {
            // Observing with the activity as owner stops callbacks once it is destroyed. Only the
            // Ok, Error and Exception variants are handled; any other result is ignored.
            getViewModel().postGameDetailResponse(gameID).observe(this@PlayGameActivity) {
                if (it is DefaultResult.Ok) {
                    handlePostGameDetailResponse(it)
                } else if (it is DefaultResult.Error) {
                    handleRequestError(it)
                } else if (it is DefaultResult.Exception) {
                    handleRequestException(it)
                }
            }
        }
    }

    private fun handlePostGameDetailResponse(ok: DefaultResult.Ok<BaseResponse<PostGameResponse>>) {
        MovieUtils.hideLoading(this@PlayGameActivity)
        CoroutineScope(Dispatchers.Main).launch {
            MovieUtils.hideLoading(this@PlayGameActivity)

            // When status is false, the server's message is shown and neither the page load nor
            // reporting starts.
            if (ok.body.status) {
                // Scale 1 combined with overview mode and a wide viewport makes the game page fit
                // the screen width.
                binding.webView.setInitialScale(1)
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.settings.loadWithOverviewMode = true
                binding.webView.settings.useWideViewPort = true
                binding.webView.settings.domStorageEnabled = true
                binding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                binding.webView.isScrollbarFadingEnabled = false
                // The !! throws if the server reports success without a data object.
                binding.webView.loadUrl(ok.body.data!!.sourcePath)

                intervalSecond = ok.body.data!!.intervalSecond
                watchUpdateID = ok.body.data!!.watchUpdateId

                // The first report is sent one full interval after loading, and the runnable then
                // keeps itself scheduled.
                handler.postDelayed(watchUpdateRunnable, (intervalSecond * 1000).toLong())
            } else {
                Toast.makeText(
                    this@PlayGameActivity, ok.body.message, Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun handleRequestError(error: DefaultResult.Error<*>) {
        MovieUtils.hideLoading(this@PlayGameActivity)
        // A missing error message is passed as an empty string, so checkError always gets the HTTP
        // code and text.
        MovieUtils.checkError(error.response.code(), error.bodyError.message ?: "", this@PlayGameActivity)
    }

    private fun handleRequestException(exception: DefaultResult.Exception) {
        MovieUtils.hideLoading(this@PlayGameActivity)
        CoroutineScope(Dispatchers.Main).launch {
            // checkException turns the exception into the text shown in the toast.
            MovieUtils.makeToast(
                this@PlayGameActivity, MovieUtils.checkException(exception.exception, this@PlayGameActivity)
            )
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The callbacks are removed before the WebView is destroyed, so no report can be posted
        // for a finished screen.
        handler.removeCallbacks(watchUpdateRunnable)
        binding.webView.removeAllViews()
        binding.webView.destroy()
    }
    private fun postWatchUpdate() {
        CoroutineScope(coroutineContext).launch {
                getViewModel().postWatchUpdateID(watchUpdateID)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context sends view inflation in this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
