/*
 * Shows one cast member's page. It displays their photo, name and an expandable biography, a
 * bookmark toggle, and a three-column grid of their movies followed by their series. The id comes
 * from the CAST_ID extra or from a link in the intent data, and getCast fetches it through the
 * view model, observing the result with the activity as owner. A successful load stores
 * castResponse, which fillPage renders and which the grid and the bookmark handlers then read, so
 * both depend on that load having finished. On success, bookmark taps flip the cached favorite
 * flag and re-render instead of fetching the cast again.
 */
package tv.perception.android.aio.ui.cast

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ActivityCastBinding
import tv.perception.android.aio.models.response.CastResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.ui.main.home.adapter.CategoryNormalAdapter
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class CastActivity : Hilt_CastActivity<CastViewModel>(CastViewModel::class.java) {
    lateinit var binding: ActivityCastBinding
    /**
     * Id of the cast shown. It comes from the extra, is replaced by a link's id, and is sent with
     * bookmark requests.
     */
    var castId = 0
    private lateinit var adapterMovieItem: CategoryNormalAdapter
    /**
     * True while the biography is limited to MAX_LINES_COLLAPSED lines; the more link toggles it.
     */
    private var isCollapsed = true
    private val MAX_LINES_COLLAPSED = 3
    /**
     * Set only by a successful getCast and changed in place by the bookmark handlers; it throws if
     * read before that.
     */
    lateinit var castResponse: CastResponse
    private var firstTime = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCastBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Defaults to 0 when the extra is absent; a link's id replaces it (handleUriIntent).
        castId = intent.getIntExtra("CAST_ID", 0)
        setOnClickListener()
        // When the intent carries data, the extra's id is never loaded on its own. The link alone
        // decides, so a link without "cast" in it leaves the page empty.
        if (intent?.data != null) {
            intent?.data?.toString()?.let { handleUriIntent(it) }
        } else {
            getCast(castId)
        }
    }


    private fun handleUriIntent(_uri: String) {
        if (_uri.contains("cast")) {
            // The digits right after the first "cast/" are the id, e.g. ".../cast/42/?a=b" loads
            // 42. A link without a numeric id there loads nothing.
            val uriStringSplit = _uri.split("cast/")
            castId = uriStringSplit.getOrNull(1)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: return
            getCast(castId)
        }
    }

    /**
     * Renders the cached response after each load and after each bookmark change, setting views
     * only. The more link appears only for a biography longer than 170 characters: 171 shows it,
     * while 170 or null hides it. It does not reset maxLines or isCollapsed.
     */
    @SuppressLint("SetTextI18n")
    internal fun fillPage(castResponse: CastResponse) {
        updateCastImage(castResponse.id)
        binding.txtCastName.text = castResponse.fullnameFa
        binding.txtViewDescription.text = castResponse.briefFa
        if (castResponse.briefFa != null && castResponse.briefFa.length > 170) {
            binding.txtMore.visibility = View.VISIBLE
            binding.txtMore.text = getString(R.string.more)
        } else {
            binding.txtMore.visibility = View.GONE
        }
        // The icon is the only visible favorite state: yellow means bookmarked, white means not.
        if (castResponse.favorite) {
            binding.imgBookmark.setImageResource(R.drawable.ic_bookmark_fill_yellow)
        } else {
            binding.imgBookmark.setImageResource(R.drawable.ic_bookmark_fill_white)
        }

    }


    /**
     * The round photo and the background get the same path, built from "casts", the id and
     * "200x200". When the helper returns null, that view keeps whatever it showed.
     */
    private fun updateCastImage(id: Int) {
        //cast cover
        val castCoverURL = MovieUtils.getConvertedImagePath(
            "casts", id.toString(),
            "200x200"
        )
        if (castCoverURL != null) {
            MovieUtils.setCastGlide(castCoverURL, binding.circleImageView)
        }

        //background
        val backgroundURL = MovieUtils.getConvertedImagePath(
            "casts", id.toString(),
            "200x200"
        )
        if (backgroundURL != null) {
            MovieUtils.setCastGlide(backgroundURL, binding.imgBackCast)
        }

    }



    /**
     * Must run after castResponse is set, because the list is read from it. With three columns,
     * five items fill one row and two cells of the next.
     */
    internal fun prepareRecyclerViewMoviesList() {
        binding.recyclerViewItems.layoutManager = GridLayoutManager(this, 3)
        adapterMovieItem = CategoryNormalAdapter(concatMovieAndSeriesList(), this)
        binding.recyclerViewItems.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewItems.adapter = adapterMovieItem
        binding.recyclerViewItems.addOnScrollListener(CastScrollListener(binding))

    }

    /**
     * Shows the loading indicator, then reacts to each result the view model's getCast delivers to
     * this activity.
     */
    private fun getCast(castId: Int) {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.getCast(castId).observe(this@CastActivity) { defaultResult ->
                if (defaultResult is DefaultResult.Ok) {
                    // UI work is posted to the main dispatcher. The loading indicator is hidden
                    // whether or not a body arrives.
                    CoroutineScope(Dispatchers.Main).launch {
                        val body = defaultResult.body.data
                        MovieUtils.hideLoading(this@CastActivity)
                        // A null data field leaves the page unchanged and shows no error.
                        if (body != null) {
                            castResponse = body
                            fillPage(castResponse)
                            prepareRecyclerViewMoviesList()
                        }
                    }
                } else if (defaultResult is DefaultResult.Error) {
                    // Error passes the HTTP status code and the error body's message to
                    // checkError, while Exception passes the thrown exception to checkException.
                    // Both hide the indicator first.
                    MovieUtils.hideLoading(this@CastActivity)
                    MovieUtils.checkError(
                        defaultResult.response.code(),
                        defaultResult.bodyError.message,

                        this@CastActivity
                    )
                } else if (defaultResult is DefaultResult.Exception) {
                    MovieUtils.hideLoading(this@CastActivity)
                    MovieUtils.checkException(defaultResult.exception, this@CastActivity)
                }
            }


        }

    }

    /**
     * Movies come first, then series, each in response order; for example, 2 movies and 1 series
     * give [m1, m2, s1].
     */
    private fun concatMovieAndSeriesList(): List<Item> {
        val concatList = emptyList<Item>().toMutableList()
        concatList.addAll(castResponse.movies)
        concatList.addAll(castResponse.series)
        return concatList
    }

    /**
     * Adds the cast to favorites with type "cast". On success the cached flag is inverted and
     * fillPage redraws the icon, so the shown state follows the last successful request.
     */
    private fun addToBookmark(castId: Int) {
        MovieUtils.showLoading(this)

        CoroutineScope(coroutineContext).launch {
            viewModel.addToFavorite(castId, "cast").observe(this@CastActivity) {
                if (it is DefaultResult.Ok) {
                    CoroutineScope(Dispatchers.Main).launch {
                        MovieUtils.hideLoading(this@CastActivity)
                        castResponse.favorite = !castResponse.favorite
                        fillPage(castResponse)
                    }
                } else if (it is DefaultResult.Error) {
                    MovieUtils.hideLoading(this@CastActivity)
                    // Only a 401 has a visible effect: the stored TOKEN and USER_INFO entries are
                    // deleted and a toast is shown. Other error codes and exceptions only hide the
                    // indicator.
                    if (it.exception.code() == 401) {
                        Hawk.delete("TOKEN")
                        Hawk.delete("USER_INFO")
                        MovieUtils.makeToast(
                            this@CastActivity,
                            "لطفا ابتدا وارد شوید"
                        )
                    }
                } else if (it is DefaultResult.Exception) {
                    MovieUtils.hideLoading(this@CastActivity)
                }

            }
        }

    }

    /**
     * Same flow as addToBookmark but calls removeFromFavorite. Both invert the cached flag on
     * success, so the click handler picks between them by reading that flag.
     */
    private fun removeBookmark(castId: Int) {
        MovieUtils.showLoading(this)

        CoroutineScope(coroutineContext).launch {
            viewModel.removeFromFavorite(castId, "cast").observe(this@CastActivity) {
                if (it is DefaultResult.Ok) {
                    CoroutineScope(Dispatchers.Main).launch {
                        MovieUtils.hideLoading(this@CastActivity)
                        castResponse.favorite = !castResponse.favorite
                        fillPage(castResponse)
                    }
                } else if (it is DefaultResult.Error) {
                    MovieUtils.hideLoading(this@CastActivity)
                    if (it.exception.code() == 401) {
                        Hawk.delete("TOKEN")
                        Hawk.delete("USER_INFO")
                        MovieUtils.makeToast(
                            this@CastActivity,
                            "لطفا ابتدا وارد شوید"
                        )
                    }
                } else if (it is DefaultResult.Exception) {
                    MovieUtils.hideLoading(this@CastActivity)
                }

            }
        }

    }

    private fun setOnClickListener() {
        binding.txtMore.setOnClickListener {
            // isCollapsed starts true, so the first tap lifts the line limit and shows the close
            // label. The next tap restores MAX_LINES_COLLAPSED lines and the more label.
            if (isCollapsed) {
                binding.txtViewDescription.maxLines = Integer.MAX_VALUE
                binding.txtMore.text = "بستن"
            } else {
                binding.txtViewDescription.maxLines = MAX_LINES_COLLAPSED
                binding.txtMore.text = getString(R.string.more)
            }
            isCollapsed = !isCollapsed

        }

        binding.imgBookmark.setOnClickListener {
            // Taps before the first successful load are dropped, because castResponse is still
            // uninitialized and reading it would throw.
            if (!::castResponse.isInitialized) return@setOnClickListener
            if (castResponse.favorite) {
                removeBookmark(castId)
            } else {
                addToBookmark(castId)
            }
        }
        binding.imgBack.setOnClickListener {
            this.onBackPressed()

        }
    }

}
