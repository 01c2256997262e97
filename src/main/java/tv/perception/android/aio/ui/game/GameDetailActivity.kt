/*
 * Shows one game's detail screen. The id comes from the "gameId" extra, or from the URI when the
 * activity is opened by a link, and each onResume reloads the details through GameViewModel. A
 * successful details load stores the response in gameDetailsResponse, fills the views, and only
 * then requests the similar-games row, so those two requests always run in that order. The
 * play/buy button, share and bookmark handlers all read the stored response and return early until
 * it exists. Every request shows a loading indicator, observes the LiveData the view model
 * returns, and sends Ok, Error and Exception results to code that hides the indicator and reports
 * problems with toasts or MovieUtils.checkError.
 */
package tv.perception.android.aio.ui.game

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.base.BaseActivity
import tv.perception.android.aio.databinding.ActivityGameDetailBinding
import tv.perception.android.aio.models.response.GameDetailsResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.ui.buyPackage.BuyPackageActivity
import tv.perception.android.aio.ui.main.home.adapter.GamesAdapter
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class GameDetailActivity : BaseActivity<GameViewModel>(GameViewModel::class.java) {
    private lateinit var binding: ActivityGameDetailBinding
    /**
     * Stays 0 when the "gameId" extra is missing. handleUriIntent may overwrite it, and it is the
     * id passed to the play screen and to the similar-games request.
     */
    private var gameID = 0
    /**
     * Set only by handleGameDetailsResponse when the response status is true. The click handlers
     * read it, and ignore taps before the first successful load.
     */
    lateinit var gameDetailsResponse: GameDetailsResponse
    /**
     * Replaced with a new instance each time prepareSimilarList runs.
     */
    private lateinit var adapter: GamesAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read once per creation. A link-opened activity without the extra keeps 0 until onResume
        // parses the URI.
        gameID = intent?.getIntExtra("gameId", 0)!!
        // Listeners are attached before any data arrives, so each handler must check whether
        // gameDetailsResponse has been initialized.
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.apply {
            btnState.setOnClickListener {
                onStateClick()
            }
            shareLayout.setOnClickListener {
                shareGame()
            }
            imgViewBackMovies.setOnClickListener {
                onBackPressed()
            }
            bookmarkLayout.setOnClickListener {
                if (!::gameDetailsResponse.isInitialized) return@setOnClickListener
                // A null favorite is treated as not favorite, so the tap adds the bookmark instead
                // of removing it.
                if (gameDetailsResponse.favorite==true)
                    deleteFromFavorite()
                else
                    addToBookmark()
            }
        }
    }

    /**
     * Sends the remove request for this game's id with type "game". On success it flips the stored
     * flag and shows the empty bookmark icon, so a later tap adds the bookmark again.
     */
    private fun deleteFromFavorite() {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.removeFromFavorite(gameDetailsResponse.id,"game").also {
                it.observe(this@GameDetailActivity) {
                    when (it) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.hideLoading(this@GameDetailActivity)
                                if (it.body.status) {
                                    // This branch is reached only after the bookmark handler saw
                                    // favorite == true, so negating it gives false. A null
                                    // favorite would make !! throw here.
                                    gameDetailsResponse.favorite = !gameDetailsResponse.favorite!!
                                    binding.imgBookmark.setImageDrawable(
                                        resources.getDrawable(
                                            R.drawable.ic_bookmark_stroke
                                        )
                                    )
                                    MovieUtils.makeToast(this@GameDetailActivity, "بازی مورد نظر با موفقیت از علاقه مندی ها حذف شد")
                                } else {
                                    MovieUtils.makeToast(this@GameDetailActivity, it.body.message)
                                }
                            }
                        }
                        is DefaultResult.Error -> {
                            MovieUtils.hideLoading(this@GameDetailActivity)
                            // A 401 removes the stored "TOKEN" and "USER_INFO" entries from Hawk
                            // and only shows a login prompt. Nothing here opens the login screen.
                            if (it.exception.code() == 401) {
                                Hawk.delete("TOKEN")
                                Hawk.delete("USER_INFO")
                                MovieUtils.makeToast(
                                    this@GameDetailActivity,
                                    "لطفا ابتدا وارد شوید"
                                )
                            } else {
                                CoroutineScope(Dispatchers.Main).launch {
                                    // toString() turns a null error message into the text "null"
                                    // before checkError receives it.
                                    MovieUtils.checkError(it.response.code(), it.bodyError.message.toString(), this@GameDetailActivity)
                                }
                            }
                        }
                        is DefaultResult.Exception -> {
                            MovieUtils.hideLoading(this@GameDetailActivity)
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.makeToast(
                                    this@GameDetailActivity,
                                    MovieUtils.checkException(
                                        it.exception,
                                        this@GameDetailActivity
                                    ).toString()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors deleteFromFavorite, but on success it sets favorite to true outright rather than
     * toggling it, and shows the filled yellow icon.
     */
    private fun addToBookmark() {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.addToFavorite(gameDetailsResponse.id, "game").also {
                it.observe(this@GameDetailActivity) {
                    when (it) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.hideLoading(this@GameDetailActivity)
                                if (it.body.status) {
                                    gameDetailsResponse.favorite = true
                                    binding.imgBookmark.setImageDrawable(resources.getDrawable(R.drawable.ic_bookmark_fill_yellow))
                                    MovieUtils.makeToast(this@GameDetailActivity, "بازی مورد نظر با موفقیت به علاقه مندی ها اضافه گردید")
                                } else {
                                    MovieUtils.makeToast(this@GameDetailActivity, it.body.message)
                                }
                            }
                        }
                        is DefaultResult.Error -> {
                            MovieUtils.hideLoading(this@GameDetailActivity)
                            if (it.exception.code() == 401) {
                                Hawk.delete("TOKEN")
                                Hawk.delete("USER_INFO")
                                MovieUtils.makeToast(
                                    this@GameDetailActivity,
                                    "لطفا ابتدا وارد شوید"
                                )
                            } else {
                                CoroutineScope(Dispatchers.Main).launch {
                                    MovieUtils.checkError(it.response.code(), it.bodyError.message.toString(), this@GameDetailActivity)
                                }
                            }
                        }
                        is DefaultResult.Exception -> {
                            MovieUtils.hideLoading(this@GameDetailActivity)
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.makeToast(
                                    this@GameDetailActivity,
                                    MovieUtils.checkException(
                                        it.exception,
                                        this@GameDetailActivity
                                    ).toString()
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    private fun shareGame() {
        if (!::gameDetailsResponse.isInitialized) return
        // The share text is built from the game id and the "game" type, not from the title.
        MovieUtils.shareMessageInSosial(
            this,
            MovieUtils.getGameShareMessage(
                this,
                gameDetailsResponse.id.toString(),
                "game"
            )
        )
    }

    private fun onStateClick() {
        if (!::gameDetailsResponse.isInitialized) return
        // Three outcomes, matching the labels set in fillPage. With access, the game opens using
        // gameID and the response's orientation. A logged-in user without access goes to
        // BuyPackageActivity. Everyone else goes to the login section.
        if (gameDetailsResponse.hasAccess) {
            MovieUtils.goToPlayGameActivity(gameID,gameDetailsResponse.orientation,this)
        } else {
            if (isUserLogin())
                startActivity(Intent(this@GameDetailActivity, BuyPackageActivity::class.java))
            else
                MovieUtils.goToLoginSection(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Link data takes precedence over the extra. The intent keeps its data, so every resume
        // parses the URI again and reloads.
        if (intent?.data != null) {
            handleUriIntent(intent?.data.toString())
        } else {
            // Reloading on every resume refreshes hasAccess and favorite, for example after
            // returning from BuyPackageActivity.
            getGameDetails(gameID)
        }
    }

    // Deep links carry the game id after "games/" or "game/", before any slash or query string
    private fun handleUriIntent(url: String) {
        if (url.contains("games")) {
            // Example: "…/games/42/?ref=a" gives the digits "42", so 42. An id that is not
            // numeric throws NumberFormatException.
            gameID = url.split("games/")[1].takeWhile { it.isDigit() }.toInt()
            getGameDetails(gameID)
        } else {
            gameID = url.split("game/")[1].takeWhile { it.isDigit() }.toInt()
            getGameDetails(gameID)
        }
    }

    /**
     * Called only from handleGameDetailsResponse after a successful details load. Errors share the
     * details request's handlers.
     */
    private fun getSimilarGamesList(gameID: Int) {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.getSimilarGames(gameID).also {
                it.observe(this@GameDetailActivity) {
                    when (it) {
                        is DefaultResult.Ok -> {
                            handleSimilarGamesList(it)
                        }
                        is DefaultResult.Error -> {
                            handleRequestError(it)
                        }
                        is DefaultResult.Exception -> {
                            handleRequestException(it)
                        }
                    }
                }
            }
        }
    }

    private fun handleSimilarGamesList(ok: DefaultResult.Ok<BaseListResponse<Item>>) {
        MovieUtils.hideLoading(this)
        CoroutineScope(Dispatchers.Main).launch {
            MovieUtils.hideLoading(this@GameDetailActivity)
            if (ok.body.status) {
                // A null or empty list leaves the recycler view as it was, including any adapter
                // set by an earlier load.
                if (!ok.body.data.isNullOrEmpty())
                    prepareSimilarList(ok.body.data!!)
            } else {
                Toast.makeText(this@GameDetailActivity, ok.body.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun prepareSimilarList(list: List<Item>) {
        binding.apply {
            // A span count of 1 with HORIZONTAL orientation lays the similar games out as a single
            // scrolling row.
            recyclerViewRecommend.layoutManager = StaggeredGridLayoutManager(
                1, StaggeredGridLayoutManager.HORIZONTAL
            )
            adapter = GamesAdapter(list as MutableList<Item>, this@GameDetailActivity)
            recyclerViewRecommend.adapter = adapter
        }
    }

    private fun getGameDetails(gameID: Int) {
        MovieUtils.showLoading(this)
        CoroutineScope(coroutineContext).launch {
            viewModel.getGameDetails(gameID).also {
                it.observe(this@GameDetailActivity) {
                    when (it) {
                        is DefaultResult.Ok -> {
                            handleGameDetailsResponse(it)
                        }
                        is DefaultResult.Error -> {
                            handleRequestError(it)
                        }
                        is DefaultResult.Exception -> {
                            handleRequestException(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The response body must have status true before its data is used. Otherwise the server
     * message is shown and the screen stays as it was.
     */
    private fun handleGameDetailsResponse(ok: DefaultResult.Ok<BaseResponse<GameDetailsResponse>>) {
        MovieUtils.hideLoading(this)
        CoroutineScope(Dispatchers.Main).launch {
            MovieUtils.hideLoading(this@GameDetailActivity)
            if (ok.body.status) {
                // Must be assigned before fillPage, which reads every field from it. Setting it
                // also enables the click handlers.
                gameDetailsResponse = ok.body.data!!
                fillPage()
                // Uses the gameID field, which handleUriIntent may have set, not the parameter of
                // getGameDetails.
                getSimilarGamesList(gameID)
            } else {
                Toast.makeText(this@GameDetailActivity, ok.body.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun fillPage() {
        binding.apply {
            txtName.setText(gameDetailsResponse.titleFa)
            // The poster and the cover load the same image path, built from the game id and the
            // "games" segment.
            MovieUtils.setGlide(
                MovieUtils.getConvertedGameCoverPath(this@GameDetailActivity,gameDetailsResponse.id.toString(),"games"),
                imgPoster
            )
            MovieUtils.setGlide(
                MovieUtils.getConvertedGameCoverPath(this@GameDetailActivity,gameDetailsResponse.id.toString(),"games"),
                imgCover
            )
            if (gameDetailsResponse.favorite == true) {
                imgBookmark.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_bookmark_fill_yellow
                    )
                )
            } else {
                imgBookmark.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_bookmark_stroke
                    )
                )

            }
            // The button label follows the same three cases onStateClick acts on: play, buy when
            // logged in, or login/register.
            if (gameDetailsResponse.hasAccess) {
                btnState.setText(getString(R.string.play_game))
            } else {
                if (isUserLogin())
                btnState.setText(getString(R.string.play_game_buy))
                 else
                btnState.setText(getString(R.string.login_register))

            }
        }
    }

    /**
     * Used for both the details and the similar-games requests. A null error message becomes an
     * empty string before checkError.
     */
    private fun handleRequestError(error: DefaultResult.Error<*>) {
        MovieUtils.hideLoading(this)
        MovieUtils.checkError(error.response.code(), error.bodyError.message ?: "", this)
    }

    /**
     * Unlike the bookmark handlers, this passes checkException's result to makeToast without
     * calling toString().
     */
    private fun handleRequestException(exception: DefaultResult.Exception) {
        MovieUtils.hideLoading(this)
        CoroutineScope(Dispatchers.Main).launch {
            MovieUtils.makeToast(
                this@GameDetailActivity,
                MovieUtils.checkException(exception.exception, this@GameDetailActivity)
            )
        }
    }
}
