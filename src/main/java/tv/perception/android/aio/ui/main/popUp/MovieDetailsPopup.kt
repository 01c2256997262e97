/*
 * Shows a movie's details in a popup and sends its main button to playback, login, a subscription
 * screen or a purchase flow. onCreateView reads the movie id. onViewCreated wires the clicks. Each
 * onResume may load the details through the view model; getMovieDetails stores the result in
 * movieDetailResponse and draws it with fillPage and initTypeDescription. The click handlers read
 * that same field and do nothing until it is set. The purchase dialogs call getPackageUrl or
 * getPackageCinemaUrl, which open the returned URL in a browser. Login state is whether a TOKEN
 * entry exists in Hawk, and a 401 reply removes it.
 */
package tv.perception.android.aio.ui.main.popUp

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.orhanobut.hawk.Hawk

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.FragmentMovieDetailPopupBinding
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.ui.auth.LoginActivity
import tv.perception.android.aio.ui.buyPackage.BuyPackageActivity
import tv.perception.android.aio.ui.exoplayer.PlayerActivity
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.MovieUtils.getConvertedImagePosterPath
import tv.perception.android.aio.utils.MovieUtils.hideLoading
import tv.perception.android.aio.utils.MovieUtils.makeToast
import tv.perception.android.aio.utils.MovieUtils.priceFormat
import tv.perception.android.aio.utils.MovieUtils.showLoading
import tv.perception.android.aio.utils.SpacesItemDecoration
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * The base class is built for MovieSeriesPopViewModel and supplies the viewModel used below. The
 * popup passes itself to TagsAdapter as the click listener for genre tags.
 */
@AndroidEntryPoint
class MovieDetailsPopup :
    Hilt_MovieDetailsPopup<MovieSeriesPopViewModel>(MovieSeriesPopViewModel::class.java),
    ViewHolderTags.OnItemClickListener {
    /**
     * Assigned only when getMovieDetails gets a successful reply. Because it is lateinit, the
     * click handlers and onResume check isInitialized before reading it.
     */
    lateinit var movieDetailResponse: MovieDetailResponse
    private lateinit var tagsAdapter: TagsAdapter
    /**
     * Backing field for binding. It is set in onCreateView and cleared in onDestroy, and the
     * binding getter throws whenever it is null.
     */
    private var _binding: FragmentMovieDetailPopupBinding? = null
    private val binding get() = _binding!!
    private var videoUri: Uri? = null
    private val parentLayout: View? = null
    /**
     * Read from the "movieId" argument. Bundle.getInt gives 0 when the key is missing.
     */
    private var movieId = 0
    /**
     * Holds the most recently created purchase dialog, so its button listeners can cancel it.
     * Those listeners only run after create has assigned it.
     */
    private lateinit var alert: AlertDialog
    private var lastSecond: Int = 0
    private var addWatchResponse: AddWatchResponse? = null
    /**
     * fillPage can run more than once, because onResume refetches while hasAccess is false.
     * Without this flag, each run would stack another spacing decoration on the genre list.
     */
    private var firstTime = true
    private val TAG = "MovieDetailsPopup"
    /**
     * Makes onResume size the dialog window only on its first call.
     */
    private var first = true


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the popup was created without an arguments bundle.
        movieId = requireArguments().getInt("movieId")
        // The view is inflated without attaching to the container, because the fragment attaches
        // the returned root itself.
        _binding = FragmentMovieDetailPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MovieUtils.deleteHawk()
        setOnClickListener()
    }

    /**
     * Called on the main dispatcher after a successful fetch. userWatchedLastSecond must be
     * non-null, or the !! throws before anything is drawn.
     */
    fun fillPage(movieDetailResponse: MovieDetailResponse) {
        lastSecond = movieDetailResponse.userWatchedLastSecond!!
        // With no age range, the card is hidden instead of showing an empty label.
        if (movieDetailResponse.ageRange != null) {
            binding.cardViewAgeRange.text =
                MovieUtils.convertAgeRangeIdToName(movieDetailResponse.ageRange!!)
        } else {
            binding.cardViewAgeRange.visibility = View.GONE
        }
        // The poster path comes from the movie id plus the "movies" category, not from a path
        // field in the reply.
        val posterPath = requireActivity().getConvertedImagePosterPath(
            movieDetailResponse.id.toString(),
            "movies"
        )
        MovieUtils.setGlide(posterPath, binding.imgPoster)

        binding.txtMovieName.text = movieDetailResponse.titleFa
        initGenresRecyclerView(movieDetailResponse)
        initTypeDescription(movieDetailResponse)

        binding.txtViewImdb.text = "imdb " + movieDetailResponse.imdbRank
        binding.txtViewYear.text = movieDetailResponse.publishDate.toString()
        // A null description leaves whatever text the view already holds.
        movieDetailResponse.description_fa?.let {
            binding.txtViewDescription.text = it.trim()
        }
    }

    /**
     * Lays the genres out in one horizontal row. A fresh adapter replaces the old one on every
     * fill.
     */
    private fun initGenresRecyclerView(movieDetailResponse: MovieDetailResponse) {
        binding.recyclerViewGenres.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewGenres.setHasFixedSize(true)
        // Adds the 40-and-0 spacing decoration only on the first fill, because RecyclerView keeps
        // every decoration that is added.
        if (firstTime) {
            firstTime = false
            binding.recyclerViewGenres.addItemDecoration(
                SpacesItemDecoration(
                    40,
                    0
                )
            )
        }
        // Null genres give an empty list. A fresh adapter replaces the old one on every fill.
        tagsAdapter = TagsAdapter(movieDetailResponse.genres.orEmpty(), this)
        binding.recyclerViewGenres.adapter = tagsAdapter
    }

    /**
     * Sets the main button label to match what a click on btnState will do. The same click handler
     * reads the same fields, so the two must change together. An isComingSoon of null fails the ==
     * false test and shows the coming-soon label. A hasAccess of null counts as no access.
     */
    private fun initTypeDescription(movieDetailResponse: MovieDetailResponse) {
        if (movieDetailResponse.isComingSoon == false) {
            binding.btnState.visibility = View.VISIBLE
            if (movieDetailResponse.hasAccess != true) {
                if (!isUserLogin()) {
                    binding.txtButton.text = getString(R.string.login_register)
                } else {
                    // A logged-in user without access sees a label chosen by packageType. Any
                    // value outside 0 to 4 leaves the previous text in place.
                    when (movieDetailResponse.packageType) {
                        0, 2 -> {
                            binding.txtButton.text = getString(R.string.play_buy_film)
                        }
                        1 -> {
                            binding.txtButton.text = getString(R.string.play_buy)
                        }
                        3, 4 -> {
                            binding.txtButton.text = getString(R.string.play_buy_ticket)
                        }
                    }
                }
            } else {
                // With access the button is hidden and the play icon is shown; playback then
                // starts from a tap on the poster.
                binding.btnState.visibility = View.GONE
                binding.imgPlay.visibility = View.VISIBLE
            }
        } else {
            binding.btnState.visibility = View.VISIBLE
            binding.txtButton.text = getString(R.string.coming_soon)
        }
        // The type label needs defaultVoice, defaultOrigin and a non-empty voices list, and is
        // hidden otherwise. Every case that passes this check sets some label.
        if (movieDetailResponse.defaultVoice != null && movieDetailResponse.defaultOrigin != null && !movieDetailResponse.voices.isNullOrEmpty()) {
            // defaultVoice 11 picks its own fixed label. For other values, a match on the fixed
            // origin string wins first.
            if (movieDetailResponse.defaultVoice != 11) {
                if (movieDetailResponse.defaultOrigin == "\u0627\u06cc\u0631\u0627\u0646\u06cc") {
                    binding.txtViewType.text = "\u0627\u06cc\u0631\u0627\u0646\u06cc"
                } else if (movieDetailResponse.defaultVoice == 1 && movieDetailResponse.voices?.size == 1) {
                    binding.txtViewType.text = "\u062f\u0648\u0628\u0644\u0647"

                } else {
                    if (movieDetailResponse.voices?.size!! > 1) {
                        binding.txtViewType.text = "\u0686\u0646\u062f\u0632\u0628\u0627\u0646\u0647"
                    } else if (movieDetailResponse.defaultVoice != 1 && movieDetailResponse.subtitles.isNullOrEmpty()) {
                        binding.txtViewType.text = "\u0632\u0628\u0627\u0646 \u0627\u0635\u0644\u06cc"
                    } else if (movieDetailResponse.defaultVoice != 1) {
                        binding.txtViewType.text = "\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633"
                    }
                }
            } else {
                binding.txtViewType.text = "\u0635\u0627\u0645\u062a"
            }
        } else {
            binding.txtViewType.visibility = View.GONE
        }

        // Ends the loading indicator that getMovieDetails turned on once the page is drawn.
        requireActivity().hideLoading()
    }

    private fun startPlaying(addWatchDownloadResponse: AddWatchResponse) {
        val intent = Intent(requireActivity(), PlayerActivity::class.java)
        intent.putExtra("M3U8_PAth", addWatchDownloadResponse.m3u8Path)
        intent.putExtra("ADD_WATCH", addWatchDownloadResponse)
        intent.putExtra("WATCH_STATE", "movies")
        requireActivity().hideLoading()
        startActivity(intent)
    }

    /**
     * The popup is dismissed after login starts, so the next open fetches fresh details.
     */
    private fun goToLogin() {
        startActivity(Intent(requireActivity(), LoginActivity::class.java))
        dismiss()
    }

    private fun goToBuySubscribe() {
        startActivity(Intent(requireActivity(), BuyPackageActivity::class.java))
        dismiss()
    }

    /**
     * Confirmation dialog for a single-film purchase. The fixed text is joined with the price
     * formatted by priceFormat. The positive button cancels the dialog and asks getPackageUrl for
     * a payment URL.
     */
    private fun showPopUpPerMovie() {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.alert_dialog_view_buy_ticket, null)
        builder.setView(view)
        builder.setCancelable(true)
        val btnPositive = view.findViewById<TextView>(R.id.btn_positive)
        val btnNegative = view.findViewById<TextView>(R.id.btn_negative)
        val txtViewTitle = view.findViewById<TextView>(R.id.txt_view_title)
        val txtViewDescribeDiaog = view.findViewById<TextView>(R.id.txt_view_describe_dialog)

        txtViewTitle.text = "\u062e\u0631\u06cc\u062f"
        txtViewDescribeDiaog.text =
            "\u06a9\u0627\u0631\u0628\u0631 \u0639\u0632\u06cc\u0632 \u0628\u0639\u062f \u0627\u0632 \u062e\u0631\u06cc\u062f\u060c \u0628\u0647 \u0635\u0648\u0631\u062a \u0646\u0627\u0645\u062d\u062f\u0648\u062f \u0628\u0647 \u0627\u06cc\u0646 \u0645\u062d\u062a\u0648\u0627 \u062f\u0633\u062a\u0631\u0633\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u062f\u0627\u0634\u062a. \u0647\u0632\u06cc\u0646\u0647 \u062e\u0631\u06cc\u062f \u0641\u06cc\u0644\u0645 " + movieDetailResponse.price.toString()
                .priceFormat() + " \u062a\u0648\u0645\u0627\u0646 \u0627\u0633\u062a."
        btnPositive.setOnClickListener {
            alert.cancel()
            getPackageUrl(movieDetailResponse.id)
        }
        btnNegative.setOnClickListener { alert.cancel() }
        // alert is assigned before show, so the button listeners above never see it uninitialised.
        alert = builder.create()
        alert.show()
        val rect = Rect()
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
        // The background is made transparent after show, so only the inflated layout's own
        // background is visible.
        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Ticket variant of the purchase dialog. Its text includes cinemaExpireHour and the formatted
     * price, and the positive button goes to getPackageCinemaUrl.
     */
    private fun showPopUp() {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.alert_dialog_view_buy_ticket, null)
        builder.setView(view)
        builder.setCancelable(true)
        val btnPositive = view.findViewById<TextView>(R.id.btn_positive)
        val btnNegative = view.findViewById<TextView>(R.id.btn_negative)
        val txtViewTitle = view.findViewById<TextView>(R.id.txt_view_title)
        val txtViewDescribeDiaog = view.findViewById<TextView>(R.id.txt_view_describe_dialog)
        txtViewTitle.text = "\u062e\u0631\u06cc\u062f \u0628\u0644\u06cc\u0637"
        val price = movieDetailResponse.price.toString().priceFormat()
        txtViewDescribeDiaog.text = "\u0645\u062f\u062a \u0632\u0645\u0627\u0646 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646 \u0641\u06cc\u0644\u0645 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0634\u062f\u0647 \u0633\u06cc\u0646\u0645\u0627\u06cc\u06cc  " +
                movieDetailResponse.cinemaExpireHour +
                " \u0633\u0627\u0639\u062a \u062e\u0648\u0627\u0647\u062f \u0628\u0648\u062f \u0648 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u062f\u0631 \u0627\u06cc\u0646 \u0645\u062f\u062a \u0645\u06cc \u062a\u0648\u0627\u0646\u0646\u062f \u0641\u06cc\u0644\u0645 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0634\u062f\u0647 \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u0646\u0627\u0645\u062d\u062f\u0648\u062f \u062a\u0645\u0627\u0634\u0627 \u06a9\u0646\u0646\u062f. \u067e\u0633 \u0627\u0632 \u0627\u062a\u0645\u0627\u0645 \u0627\u06cc\u0646 \u0645\u062f\u062a\u060c \u0641\u06cc\u0644\u0645 \u0627\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u06af\u0631\u0627\u0645\u06cc \u062e\u0627\u0631\u062c \u062e\u0648\u0627\u0647\u062f \u0634\u062f. \u0642\u06cc\u0645\u062a \u0627\u06cc\u0646 \u0645\u062d\u062a\u0648\u0627 " + price +
                " \u062a\u0648\u0645\u0627\u0646 \u0627\u0633\u062a."
        btnPositive.setOnClickListener {
            alert.cancel()
            getPackageCinemaUrl(movieDetailResponse.id)
        }
        btnNegative.setOnClickListener { alert.cancel() }
        alert = builder.create()
        alert.show()
        val rect = Rect()
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * A null lastSecond is sent as 0, so the player starts from the beginning. The activity is
     * started with the given context before the popup closes.
     */
    private fun goToPlayer(movieId: Int, lastSecond: Int?, context: Context) {
        val intent = Intent(context, PlayerActivity::class.java)
        intent.putExtra("movieId", movieId)
        intent.putExtra("LAST_SEC", lastSecond ?: 0)
        context.startActivity(intent)
        dismiss()
    }

    /**
     * Turns on the loading indicator, then observes the view model's LiveData with the view's
     * lifecycle owner, so updates stop when the view is destroyed. Each call attaches an observer
     * to a new LiveData.
     */
    private fun getMovieDetails(movieId: Int) {
        requireActivity().showLoading()
        CoroutineScope(coroutineContext).launch {
            val data = viewModel.getMovieDetail(movieId)
            data.observe(viewLifecycleOwnerLiveData.value ?: return@launch) { result ->
                if (result is DefaultResult.Ok) {
                    requireActivity().hideLoading()
                    CoroutineScope(Dispatchers.Main).launch {
                        // A reply with status false is shown as a toast with the server message
                        // and leaves the page unfilled.
                        if (result.body.status) {
                            // data must be present when status is true, or the !! throws.
                            movieDetailResponse = result.body.data!!
                            // The trailer path is saved in Hawk only when it is neither null nor
                            // empty, so an earlier saved path is not overwritten by an empty one.
                            if (movieDetailResponse.trailerPath != null) {
                                if (movieDetailResponse.trailerPath != "") {
                                    Hawk.put("TRAILER_PATH", movieDetailResponse.trailerPath)
                                }
                            }
                            fillPage(movieDetailResponse)
                        } else {
                            requireActivity().makeToast(result.body.message)
                        }
                    }
                } else if (result is DefaultResult.Error) {
                    requireActivity().hideLoading()
                    // A 401 deletes TOKEN and USER_INFO. After that, isUserLogin returns false and
                    // a click on btnState leads to the login screen.
                    if (result.exception.code() == 401) {
                        Hawk.delete("TOKEN")
                        Hawk.delete("USER_INFO")
                        requireActivity().makeToast("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f")
                    } else {
                        // Other HTTP errors are passed to MovieUtils.checkError together with the
                        // status code and the error message.
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.checkError(
                                result.response.code(),
                                result.bodyError.message.toString(),
                                requireActivity()
                            )
                        }
                    }
                } else if (result is DefaultResult.Exception) {
                    requireActivity().hideLoading()
                    CoroutineScope(Dispatchers.Main).launch {
                        requireActivity().makeToast(
                            MovieUtils.checkException(result.exception, requireActivity()).toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Asks for a cinema-ticket payment URL for the given id. On success it opens the URL with
     * ACTION_VIEW and dismisses the popup. The observer is bound to the activity's lifecycle, not
     * the popup view's, so it is still attached after dismiss. Errors are handled the same way as
     * in getMovieDetails.
     */
    private fun getPackageCinemaUrl(movieId: Int) {
        CoroutineScope(coroutineContext).launch {
            val data = viewModel.getBuyCinema(movieId)
            data.observe(requireActivity()) { result ->
                if (result is DefaultResult.Ok) {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (result.body.status) {
                            requireActivity().hideLoading()
                            val browserIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(result.body.data?.url)
                            )
                            startActivity(browserIntent)
                            dismiss()
                        } else {
                            requireActivity().hideLoading()
                            requireActivity().makeToast(result.body.message)
                        }
                    }
                } else if (result is DefaultResult.Error) {
                    requireActivity().hideLoading()
                    if (result.exception.code() == 401) {
                        Hawk.delete("TOKEN")
                        Hawk.delete("USER_INFO")
                        requireActivity().makeToast("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f")
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.checkError(
                                result.response.code(),
                                result.bodyError.message.toString(),
                                requireActivity()
                            )
                        }
                    }
                } else if (result is DefaultResult.Exception) {
                    requireActivity().hideLoading()
                    CoroutineScope(Dispatchers.Main).launch {
                        requireActivity().makeToast(
                            MovieUtils.checkException(result.exception, requireActivity()).toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Same flow as getPackageCinemaUrl, but it asks getBuyFilm for a single-film payment URL; the
     * per-film dialog calls it.
     */
    private fun getPackageUrl(movieId: Int) {
        CoroutineScope(coroutineContext).launch {
            val data = viewModel.getBuyFilm(movieId)
            data.observe(requireActivity()) { result ->
                if (result is DefaultResult.Ok) {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (result.body.status) {
                            requireActivity().hideLoading()
                            val browserIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(result.body.data?.url)
                            )
                            startActivity(browserIntent)
                            dismiss()
                        } else {
                            requireActivity().hideLoading()
                            requireActivity().makeToast(result.body.message)
                        }
                    }
                } else if (result is DefaultResult.Error) {
                    requireActivity().hideLoading()
                    if (result.exception.code() == 401) {
                        Hawk.delete("TOKEN")
                        Hawk.delete("USER_INFO")
                        requireActivity().makeToast("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f")
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.checkError(
                                result.response.code(),
                                result.bodyError.message.toString(),
                                requireActivity()
                            )
                        }
                    }
                } else if (result is DefaultResult.Exception) {
                    requireActivity().hideLoading()
                    CoroutineScope(Dispatchers.Main).launch {
                        requireActivity().makeToast(
                            MovieUtils.checkException(result.exception, requireActivity()).toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * btnState routes by the same rules initTypeDescription uses for its label. Coming soon gives
     * a toast. No access and no login opens login. packageType 1 opens the subscription screen, 0
     * or 2 the per-film dialog, and 3 or 4 the ticket dialog; any other value does nothing. With
     * access the button only dismisses.
     */
    private fun setOnClickListener() {
        binding.btnState.setOnClickListener {
            // A tap before the details arrive is ignored, because the lateinit field would throw.
            if (!this::movieDetailResponse.isInitialized) return@setOnClickListener
            if (movieDetailResponse.isComingSoon == true) {
                requireActivity().makeToast("\u0627\u06cc\u0646 \u0641\u06cc\u0644\u0645 \u0628\u0647 \u0632\u0648\u062f\u06cc \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0642\u0631\u0627\u0631 \u0645\u06cc \u06af\u06cc\u0631\u062f")
            } else {
                if (movieDetailResponse.hasAccess != true) {
                    if (!isUserLogin()) {
                        goToLogin()
                    } else {
                        val packageType = movieDetailResponse.packageType
                        when {
                            packageType == 1 -> {
                                goToBuySubscribe()

                            }
                            packageType == 0 || packageType == 2 -> {
                                showPopUpPerMovie()
                            }
                            else -> if (packageType == 3 || packageType == 4) showPopUp()
                        }
                    }
                } else {
                    dismiss()
                }
            }
        }
        // The poster starts playback only when hasAccess is true, resuming from
        // userWatchedLastSecond.
        binding.imgPoster.setOnClickListener {
            if (!this::movieDetailResponse.isInitialized) return@setOnClickListener
            if (movieDetailResponse.hasAccess == true) {
                goToPlayer(
                    movieDetailResponse.id,
                    movieDetailResponse.userWatchedLastSecond,
                    requireActivity()
                )
            }
        }
        // Uses the movieId argument, not the reply, so this works even before the details have
        // loaded.
        binding.btnMoreDetail.setOnClickListener {
            dismiss()
            MovieUtils.gotoMovieDetails(movieId, requireActivity())
        }
    }

    /**
     * Counts any stored value under TOKEN, whatever its type, as logged in.
     */
    private fun isUserLogin(): Boolean {
        return Hawk.get<Any>("TOKEN") != null
    }

    /**
     * Fetches on the first resume, and again whenever hasAccess is exactly false, so returning
     * from login or payment redraws the page. A hasAccess of true or null keeps the loaded
     * details.
     */
    override fun onResume() {
        super.onResume()

        if (!this::movieDetailResponse.isInitialized)
            getMovieDetails(movieId)
        else if (movieDetailResponse.hasAccess == false) {
            getMovieDetails(movieId)
        }
        // Sizes the dialog window once, to 96% of the display width with wrapped height. A 1080 px
        // display gives 1036.8, which toInt cuts to 1036.
        if (first) {
            val n = dialog?.window
            val p = Point()
            val d = n?.windowManager?.defaultDisplay
            d?.getSize(p)
            val dw = p.x
            val dh = p.y
            n?.setLayout((dw * 0.96).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            n?.setGravity(Gravity.CENTER)
            first = false

        }
    }


    /**
     * Dropping the binding here means any later use of binding throws instead of touching stale
     * views.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
