/*
 * Shows one series' details screen and lets the user like, dislike, bookmark, share or watch its
 * trailer. onResume takes the id from the "seriesId" extra or a deep-link URI and calls
 * getSeriesDetails. That method observes the view model's result with this activity as lifecycle
 * owner; on success it stores seriesDetailResponse and runs fillPage, setAdapter and initTabLayout
 * in that order. Like and favorite actions call the view model and, on success, reload the same id
 * so the page redraws from server state. Hawk holds the state shared with other screens: TOKEN and
 * USER_INFO for login, TRAILER_PATH for the trailer, and the player's last track positions.
 */
package tv.perception.android.aio.ui.seriesDetails

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseActivity
import tv.perception.android.aio.databinding.ActivitySeriesDetailBinding
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.ui.exoplayer.PlayerActivity
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class SeriesDetailActivity :
    BaseActivity<SeriesDetailsViewModel>(SeriesDetailsViewModel::class.java) {
    /**
     * Set in onCreate before setOnClickListener runs, since every listener and fill method reaches
     * views through it.
     */
    internal lateinit var binding : ActivitySeriesDetailBinding

    /**
     * Set only by a successful details load. Click handlers read it, so they ignore taps until the
     * first load completes.
     */
    internal lateinit var seriesDetailResponse: SeriesDetailResponse

    /**
     * Id of the series on screen. Every reload uses it: the retry action, a returning activity
     * result, and success after a like or favorite change. It stays 0 until onResume sets it, and
     * a deep link with no digits leaves it unchanged.
     */
    private var defaultSeriesId=0

    /**
     * Created on the first successful load only; later loads hand the new response to the same
     * instance.
     */
    lateinit var viewpagerAdapter: SeriesDetailViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature is requested before setContentView, because Android accepts feature
        // requests only before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        hideStatusBar()
        binding = ActivitySeriesDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setOnClickListener()

        MovieUtils.deleteHawk()

        // Hides the trailer button until a load shows there is a trailer; fillPage makes the final
        // choice from the response.
        if (Hawk.get<Any>("TRAILER_PATH") == null)
            binding.trailerLayout.visibility = View.GONE
    }

    /**
     * Makes the window full screen and keeps the display awake while this activity is visible.
     */
    private fun hideStatusBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Needs seriesDetailResponse to be set, so it is called only from a successful load. The
     * trailer button shows only for a non-null, non-empty trailerPath, and that path is also
     * stored in Hawk under TRAILER_PATH.
     */
    internal fun fillPage(){
        if (seriesDetailResponse.trailerPath != null) {
            if (seriesDetailResponse.trailerPath != "") {
                Hawk.put("TRAILER_PATH", seriesDetailResponse.trailerPath)
                binding.trailerLayout.visibility = View.VISIBLE
            } else binding.trailerLayout.visibility = View.GONE
        } else binding.trailerLayout.visibility = View.GONE

        // favorite is compared with true, so a null value is drawn as "not bookmarked".
        if (seriesDetailResponse.favorite == true) {
            binding.txtBookmark.text = getText(R.string.remove_list)
            binding.imgBookmark.setImageDrawable(resources.getDrawable(R.drawable.ic_bookmark_fill_yellow))
        } else {
            binding.txtBookmark.text = getText(R.string.add_list)
            binding.imgBookmark.setImageDrawable(resources.getDrawable(R.drawable.ic_bookmark_stroke))
        }

        binding.txtLikeCount.text = seriesDetailResponse.likeCount.toString()
        binding.txtDislikeCount.text = seriesDetailResponse.dislikeCount.toString()


        // A digit-only age name gets a plus sign, so "12" shows as "+12" while a non-numeric name
        // shows as it is. If the conversion returns null, the text keeps its old value. The age
        // block is hidden only when ageRange itself is null.
        if (seriesDetailResponse.ageRange != null) {
            MovieUtils.convertAgeRangeIdToName(seriesDetailResponse.ageRange!!)?.let {
                binding.tvAge.text =
                    if (TextUtils.isDigitsOnly(it)) "+$it" else it
            }
        } else binding.rlAge.visibility = View.GONE
        // Cover and poster URLs are both built from the series id with the "series" type and
        // loaded into their image views.
        val convertedImageCoverPath = MovieUtils.getConvertedImageCoverPath(
            this,
            seriesDetailResponse.id.toString(),
            "series"
        )
        MovieUtils.setGlide(convertedImageCoverPath, binding.imgCoverSeries)

        val convertedImagePosterPath = MovieUtils.getConvertedImagePosterPath(
            this,
            seriesDetailResponse.id.toString(),
            "series"
        )
        MovieUtils.setGlide(convertedImagePosterPath, binding.imgPoster)

        binding.txtName.text = seriesDetailResponse.titleFa
        // A null userRank leaves the like and dislike icons as they were.
        seriesDetailResponse.userRank?.let { checkMovieIsLiked(it) }
        MovieUtils.hideLoading(this)
    }

    /**
     * setAdapter runs before initTabLayout, because the tabs are built from the adapter's pages.
     */
    internal fun setAdapter(){
        if (this::viewpagerAdapter.isInitialized)
            viewpagerAdapter.updateSeriesDetailResponse(seriesDetailResponse)
        else
            viewpagerAdapter = SeriesDetailViewPagerAdapter(supportFragmentManager, seriesDetailResponse)
        binding.viewpager.adapter = viewpagerAdapter
        // Opens on page index 3, which initTabLayout gives the last custom label. A limit of 3
        // keeps up to three pages alive on each side, so with four pages none is destroyed while
        // swiping.
        binding.viewpager.currentItem = 3
        binding.viewpager.offscreenPageLimit = 3
    }
    internal fun initTabLayout(){
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views below must be
        // set after it, and set again on each reload.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.setSelectedTabIndicatorColor(
            resources.getColor(R.color.colorPrimary)
        )

        // getTabAt returns null for an index the adapter does not provide, and the safe call then
        // skips that label.
        binding.tabLayout.getTabAt(0)?.customView = MovieUtils.getTabCustomView("نظرات", this, true)
        binding.tabLayout.getTabAt(1)?.customView = MovieUtils.getTabCustomView("عوامل", this, true)
        binding.tabLayout.getTabAt(2)?.customView = MovieUtils.getTabCustomView("جزئیات", this, true)
        binding.tabLayout.getTabAt(3)?.customView = MovieUtils.getTabCustomView("قسمت ها", this, true)
        // Fixes the tab order left to right, so index 0 is always the leftmost tab whatever the
        // locale.
        binding.tabLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    /**
     * Only rank 1 counts as liked; any other value, such as -1 or 0, draws the disliked state.
     */
    private fun checkMovieIsLiked(rank: Int) {
        if (rank == 1)
            likeIsSelected()
        else
            dislikeIsSelected()
    }

    private fun dislikeIsSelected() {
        binding.imgLike.setImageResource(R.drawable.ic_like_stroke)
        binding.imgDislike.setImageResource(R.drawable.ic_dislike_fill)
    }

    private fun likeIsSelected() {
        binding.imgLike.setImageResource(R.drawable.ic_like_fill)
        binding.imgDislike.setImageResource(R.drawable.ic_dislike_stroke)
    }

    /**
     * A RESULT_OK from a started activity reloads the current series so the page shows fresh data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            getSeriesDetails(defaultSeriesId)
        }
    }

    /**
     * The snackbar is created with empty text. The inflated content_snackbar view is inserted at
     * index 0 with padding removed, so its txt_message carries the message and fills the bar.
     */
    private fun showErrorSnackBar(message: String, view: View) {
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val customView: View = layoutInflater.inflate(R.layout.content_snackbar, null)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        customView.findViewById<AppCompatTextView>(R.id.txt_message)
            .setText(message)
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(customView, 0)
        snackbar.show()
    }

    /**
     * rank is 1 or -1, as sent by the like and dislike handlers. Success reloads the details, so
     * the icons are redrawn from the server's userRank. A 401 clears TOKEN and USER_INFO and shows
     * a toast; any other failure shows the short custom snackbar.
     */
    private fun changeLike(movieId: Int, rank: Int) {
        CoroutineScope(coroutineContext).launch {
            val response = viewModel.changeLike(movieId, rank, "series")
            response.observe(this@SeriesDetailActivity, { handleResult ->
                when (handleResult) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            getSeriesDetails(defaultSeriesId)
                        }
                    }
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(this@SeriesDetailActivity)
                        if (handleResult.exception.code() == 401) {
                            Hawk.delete("TOKEN")
                            Hawk.delete("USER_INFO")
                            MovieUtils.makeToast(this@SeriesDetailActivity, "لطفا ابتدا وارد شوید")
                        } else {
                            CoroutineScope(Dispatchers.Main).launch {
                                showErrorSnackBar(handleResult.exception.message(), binding.root)
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(this@SeriesDetailActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            showErrorSnackBar(handleResult.exception.message ?: "", binding.root)
                        }
                    }
                }
            })
        }
    }

    /**
     * Runs on each return to the foreground, so the details reload every time. The three player
     * position keys are cleared first so the next playback starts without earlier selections.
     */
    override fun onResume() {
        super.onResume()
        Hawk.delete("LAST_QUALITY_POSITION")
        Hawk.delete("LAST_VOICES_POSITION")
        Hawk.delete("LAST_SUBTITLE_POSITION")
        if (intent?.data == null) {
            // Without a URI, the id comes from the "seriesId" extra and defaults to 0 when the
            // extra is missing.
            defaultSeriesId = intent?.getIntExtra("seriesId",0)!!
            getSeriesDetails(defaultSeriesId)
        } else {
            val url = intent.data
            if (url != null) {
                handleUriIntent(url.toString())
            }
        }
    }

    /**
     * Shows the loading indicator; every result branch hides it. On Ok, data is read with !!, so a
     * success body without data throws here. Both failure kinds show the indefinite snackbar with
     * a retry action.
     */
    private fun getSeriesDetails(seriesId: Int) {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            val response = viewModel.getSeriesDetail(seriesId)
            response.observe(this@SeriesDetailActivity, { handleResult ->
                when (handleResult) {
                    is DefaultResult.Ok -> {
                        MovieUtils.hideLoading(this@SeriesDetailActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            seriesDetailResponse = handleResult.body.data!!
                            fillPage()
                            setAdapter()
                            initTabLayout()
                        }
                    }
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(this@SeriesDetailActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            showErrorSnackbar(handleResult.exception.message(), binding.root)
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(this@SeriesDetailActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            showErrorSnackbar(handleResult.exception.message ?: "", binding.root)
                        }
                    }
                }
            })
        }
    }

    /**
     * Ids come from a deep-link path such as ".../series/42" (gives 42) or ".../serie/42".
     * Only the digits right after the segment are read, so a trailing query, slash or text is
     * skipped. A link with no digits there is ignored.
     */
    private fun handleUriIntent(uri: String) {
        // "series" is checked first, because a "series/" link also matches the shorter "serie/"
        // pattern. substringAfter returns the whole string when the delimiter is missing; that
        // string usually does not start with digits, so toIntOrNull gives null and the method
        // returns without loading.
        if (uri.contains("series")) {
            defaultSeriesId = uri.substringAfter("series/").takeWhile { it.isDigit() }.toIntOrNull() ?: return
            getSeriesDetails(defaultSeriesId)
        } else {
            defaultSeriesId = uri.substringAfter("serie/").takeWhile { it.isDigit() }.toIntOrNull() ?: return
            getSeriesDetails(defaultSeriesId)
       }
    }

    /**
     * Every handler except back returns early until the first load has set seriesDetailResponse.
     */
    private fun setOnClickListener() {
        binding.layoutLike.setOnClickListener {
            if (!this::seriesDetailResponse.isInitialized) return@setOnClickListener
            // Without a stored TOKEN, only a snackbar is shown and no request is sent.
            if (Hawk.get<Any>("TOKEN") == null) {
                showErrorSnackBar("ابتدا وارد شوید", binding.root)
            } else {
                // The icons change at once, before the request. The reload after success then
                // redraws them from the server.
                likeIsSelected()
                seriesDetailResponse.id?.let { it1 -> changeLike(it1, 1) }
            }
        }

        binding.layoutDislike.setOnClickListener {
            if (!this::seriesDetailResponse.isInitialized) return@setOnClickListener
            if (Hawk.get<Any>("TOKEN") == null) {
                showErrorSnackBar("ابتدا وارد شوید", binding.root)
            } else {
                dislikeIsSelected()
                seriesDetailResponse.id?.let { it1 -> changeLike(it1, -1) }
            }
        }

        binding.shareLayout.setOnClickListener {
            if (!this::seriesDetailResponse.isInitialized) return@setOnClickListener
            MovieUtils.shareMessageInSosial(
                this,
                MovieUtils.getMovieShareMessage(
                    this,
                    seriesDetailResponse.id.toString(),
                    "series"
                )
            )
        }

        binding.favoriteLayout.setOnClickListener {
            if (!this::seriesDetailResponse.isInitialized) return@setOnClickListener
            // The current favorite flag decides the action: true removes the bookmark, and false
            // or null adds it.
            if (seriesDetailResponse.favorite == true)
                deleteFromFavorite()
            else
                addToBookmark()
        }

        binding.trailerLayout.setOnClickListener {
            if (!this::seriesDetailResponse.isInitialized) return@setOnClickListener
            val intent = Intent(this, PlayerActivity::class.java)
            // The player receives the trailer path and the "trailer" watch state as extras.
            intent.putExtra("TRAILER_PATH", seriesDetailResponse.trailerPath)
            intent.putExtra("WATCH_STATE", "trailer")
            startActivity(intent)
        }

        binding.imgViewBackMovies.setOnClickListener {
            finish()
        }


    }

    /**
     * On success it reloads the details, so the bookmark text and icon change only after the
     * server confirms. Failures are handled the same way as in changeLike, including the 401
     * logout.
     */
    private fun deleteFromFavorite() {
        CoroutineScope(coroutineContext).launch {
            val response =
                viewModel.removeFromFavorite(seriesDetailResponse.id!!, "series")
            response.observe(this@SeriesDetailActivity, { handleResult ->
                when (handleResult) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            getSeriesDetails(defaultSeriesId)
                        }
                    }
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(this@SeriesDetailActivity)
                        if (handleResult.exception.code() == 401) {
                            Hawk.delete("TOKEN")
                            Hawk.delete("USER_INFO")
                            MovieUtils.makeToast(this@SeriesDetailActivity, "لطفا ابتدا وارد شوید")
                        } else {
                            CoroutineScope(Dispatchers.Main).launch {
                                showErrorSnackBar(handleResult.exception.message(), binding.root)
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(this@SeriesDetailActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            showErrorSnackBar(handleResult.exception.message ?: "", binding.root)
                        }
                    }
                }
            })
        }
    }

    /**
     * Same flow as deleteFromFavorite, but it calls the add request; the reload redraws the
     * bookmark as filled once favorite comes back true.
     */
    private fun addToBookmark() {
        CoroutineScope(coroutineContext).launch {
            val response = viewModel.addToFavorite(seriesDetailResponse.id!!, "series")
            response.observe(this@SeriesDetailActivity, { handleResult ->
                when (handleResult) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            getSeriesDetails(defaultSeriesId)
                        }
                    }
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(this@SeriesDetailActivity)
                        if (handleResult.exception.code() == 401) {
                            Hawk.delete("TOKEN")
                            Hawk.delete("USER_INFO")
                            MovieUtils.makeToast(this@SeriesDetailActivity, "لطفا ابتدا وارد شوید")
                        } else {
                            CoroutineScope(Dispatchers.Main).launch {
                                showErrorSnackBar(handleResult.exception.message(), binding.root)
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(this@SeriesDetailActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            showErrorSnackBar(handleResult.exception.message ?: "", binding.root)
                        }
                    }
                }
            })
        }
    }

    /**
     * Used for failed detail loads. The snackbar has a yellow background and stays on screen until
     * dismissed; its action reruns getSeriesDetails with defaultSeriesId.
     */
    internal fun showErrorSnackbar(message : String , view : View){
        val snack = Snackbar.make(view,message,Snackbar.LENGTH_INDEFINITE)
        val snackView = snack.view
        snackView.setBackgroundColor(ContextCompat.getColor(this,R.color.yellow_default))
        snack
            .setActionTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            .setAction("تلاش دوباره") {
                getSeriesDetails(defaultSeriesId)
            }.show()
    }

}
