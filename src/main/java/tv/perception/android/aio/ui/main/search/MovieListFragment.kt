/*
 * Shows a three-column grid of movie search results for the text in the host search page's edit
 * box, and a row of chips for each active filter that the user can tap to remove. Filter and sort
 * choices are stored in Hawk as the "FILTER" and "SORT" maps. resetList merges them into
 * searchFilters, showFilters turns searchFilters into chip visibility, and
 * requestMovieSearchCustom sends searchFilters with the query to the view model. Typing is
 * debounced by a 1.5-second timer before a page-1 search, and the text watcher is removed in
 * onPause and added back in onResume. Every chip tap writes the reduced filters to Hawk, then
 * calls resetList and requests page 1.
 */
package tv.perception.android.aio.ui.main.search

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.orhanobut.hawk.Hawk

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.FragmentMovieListBinding
import tv.perception.android.aio.models.response.utility.AgeRangeResponse
import tv.perception.android.aio.models.response.utility.CountryResponse
import tv.perception.android.aio.models.response.utility.GenreResponse
import tv.perception.android.aio.utils.EndlessRecyclerViewScrollListener
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class MovieListFragment : Hilt_MovieListFragment<SearchViewModel>(SearchViewModel::class.java),
    SearchItemAdapter.onItemClickListener, ViewHolderSearchGenres.OnItemClickListener,
    TextWatcher {
    /**
     * Set in onCreateView; reading binding before that, or after the field is cleared, throws
     * through the !! in the getter.
     */
    private var _binding: FragmentMovieListBinding? = null
    internal val binding get() = _binding!!
    internal lateinit var adapterMovieItem: SearchItemAdapter
    /**
     * Loaded from the "AGE_RANGE" key by setEditListDefaultValue and reloaded from
     * "AGE_RANGE_EDITED" when the age chip is removed.
     */
    lateinit var ageRangeList: List<AgeRangeResponse>
    lateinit var ageRangeListEdited: List<AgeRangeResponse>
    /**
     * These three views belong to the parent search page; newInstance sets them and onViewCreated
     * looks them up again.
     */
    lateinit var btnFilter: AppCompatImageView
    lateinit var btnOrder: AppCompatImageView
    /**
     * Loaded from "COUNTRIES_FOR_SEARCH" by setEditListDefaultValue and reloaded from
     * "COUNTRIES_SEARCH_EDITED" when the country chip is removed.
     */
    lateinit var countriesListSearch: List<CountryResponse>
    lateinit var countriesListSearchEdited: List<CountryResponse>
    lateinit var edtSearch: AppCompatEditText
    /**
     * Filled from "GENRES_FOR_SEARCH" and later from "GENRE_LIST_SEARCH_EDITED", where a removed
     * genre chip clears its selected flag.
     */
    lateinit var genreListSearch: List<GenreResponse>
    private lateinit var genresAdapter: SearchGenresAdapter
    private lateinit var parsedGenresList: List<Int>
    /**
     * Debounce timer; countDownFunction cancels the previous one and replaces it on each text
     * change, so isInitialized must be checked before the first cancel.
     */
    lateinit var mCountDownTimer: CountDownTimer

     /**
      * Gate for paging: onLoadMore requests only while this is true. An empty result page sets it
      * false, and resetList or the timer sets it true again before a fresh page-1 search.
      */
     var movieIsLoading = true

    /**
     * Query parameters sent with every search. Keys such as "genres", "subtitles" and "voices"
     * hold comma-separated ids, and resetList rebuilds the whole map from Hawk.
     */
    var searchFilters: HashMap<String, String> = HashMap()
    /**
     * Genre ids shown in the chip row. They are kept in the same order as the "genres" string so
     * that a tapped position indexes both.
     */
    private var genresList: MutableList<Int> = mutableListOf()

    /**
     * onViewCreated takes the search page's three views first, because it and onResume use
     * edtSearch, btnFilter and btnOrder at once (a tab brought back from saved state is not made by
     * newInstance).
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; the returned root is attached by the
        // fragment system.
        _binding = FragmentMovieListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are taken from the parent fragment's view, so the parent must already have its
        // view when this runs.
        edtSearch = requireParentFragment().requireView().findViewById(R.id.edt_search)
        btnFilter = requireParentFragment().requireView().findViewById(R.id.btn_filter)
        btnOrder = requireParentFragment().requireView().findViewById(R.id.btn_order)
        // onResume later removes and re-adds this watcher, so the create-then-resume sequence ends
        // with one registration.
        edtSearch.addTextChangedListener(this)
        setMovieListAdapter()
        setGenresListAdapter()
        // Resets the *_EDITED selection lists in Hawk to the full default lists on each view
        // creation.
        setEditListDefaultValue()
        setOnClickListener()
    }

    private fun setGenresListAdapter() {
        // Horizontal genre chip row; it starts empty and is filled by checkGenresFilter.
        binding.recyclerViewFilters.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewFilters.setHasFixedSize(true)
        genresAdapter = SearchGenresAdapter(listOf(), this)
        binding.recyclerViewFilters.adapter = genresAdapter
    }

    private fun setMovieListAdapter() {
        val manager = GridLayoutManager(context, 3)
        binding.movieList.layoutManager = manager
        adapterMovieItem = SearchItemAdapter(requireContext(), this)
        binding.movieList.itemAnimator = DefaultItemAnimator()
        binding.movieList.adapter = adapterMovieItem
        // Scrolling near the end calls onLoadMore with the next page number. Nothing is requested
        // once movieIsLoading is false, which happens after an empty page.
        binding.movieList.addOnScrollListener(object : EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (movieIsLoading) {
                    binding.progressBar.visibility = View.VISIBLE
                    requestMovieSearchCustom(edtSearch.text.toString(), page)
                }
            }
        })
    }

     /**
      * Sends searchFilters, the query, a page size of 10 and the page number to the view model,
      * then observes the result. Page 1 with data hides txtNoItem. Page 1 with no data shows
      * txtNoItem and stops paging. A later empty page stops paging but keeps txtNoItem hidden,
      * because earlier results are still on screen. Errors and exceptions hide both loaders and
      * set movieIsLoading true, so scrolling can request again.
      */
     fun requestMovieSearchCustom(query: String, page: Int) {
         Log.i("alexdoe","MOVIE $query $page")
        // If the fragment has no view lifecycle owner when this coroutine runs, return@launch
        // skips the observe call, so no result is handled.
        CoroutineScope(coroutineContext).launch {
            // The observer is bound to the fragment view's lifecycle.
            viewModel.requestMovieSearch(searchFilters, query, 10, page).observe(viewLifecycleOwnerLiveData.value ?: return@launch) {
                when (it) {
                    is DefaultResult.Ok -> CoroutineScope(Dispatchers.Main).launch {
                        // Success handling is posted to the main dispatcher because it touches
                        // views and the adapter.
                        MovieUtils.hideLoading(requireActivity())
                        binding.progressBar.visibility = View.INVISIBLE
                        // The page number passed to setItemList lets the adapter tell a first page
                        // from a following one.
                        if (page == 1) {
                            if (it.body.data != null && it.body.data!!.isNotEmpty()) {
                                binding.txtNoItem.visibility = View.GONE
                                adapterMovieItem.setItemList(it.body.data!!, page)
                            } else {//no item
                                binding.txtNoItem.visibility = View.VISIBLE
                                // An empty first page ends paging, so scrolling does not ask for
                                // page 2 of an empty search.
                                movieIsLoading = false
                            }
                        } else {
                            if (it.body.data != null && it.body.data!!.isNotEmpty()) {
                                MovieUtils.hideLoading(requireActivity())
                                binding.txtNoItem.visibility = View.GONE
                                adapterMovieItem.setItemList(it.body.data!!, page)
                                // A non-empty later page keeps paging on for the next scroll.
                                movieIsLoading = true
                            } else {
                                // An empty later page means there are no more results; the "no
                                // item" text stays hidden because earlier pages remain visible.
                                movieIsLoading = false
                                binding.txtNoItem.visibility = View.GONE
                            }
                        }
                    }
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(requireActivity())
                        binding.progressBar.visibility = View.INVISIBLE
                        // Paging is re-enabled after an HTTP error so a later scroll can try
                        // again.
                        movieIsLoading = true
                        // The HTTP status code and the error body's message are handed to
                        // MovieUtils, which decides how to report them.
                        MovieUtils.checkError(
                            it.response.code(),
                            it.bodyError.message,
                            requireActivity()
                        )
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(requireActivity())
                        binding.progressBar.visibility = View.INVISIBLE
                        movieIsLoading = true
                        // The toast runs on the main dispatcher with the text MovieUtils derives
                        // from the exception.
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.makeToast(
                                requireActivity(),
                                MovieUtils.checkException(it.exception, requireActivity()).toString()
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Without this, typing on another tab while this one is paused would start the debounce
        // timer and search here.
        removeTextWatcherEditText()
    }

    override fun onResume() {
        super.onResume()
        // Picks up whatever filter and sort state is stored in Hawk now, redraws the chips and
        // reloads page 1 for the current text.
        resetList()
        showFilters()
        requestMovieSearchCustom(edtSearch.text.toString(), 1)
        // Remove-then-add keeps exactly one registration, whether or not onPause already removed
        // it.
        edtSearch.removeTextChangedListener(this)
        edtSearch.addTextChangedListener(this)
    }

    /**
     * Rebuilds searchFilters from Hawk and updates the sort chip and icons, and it also clears the
     * results and re-enables paging. Example: if only "SORT" is stored, the sort chip and
     * txtDeleteFilters show and searchFilters holds the sort entries. Because the map is not
     * empty, the block at the end is skipped and btnFilter keeps its current image.
     */
    private fun resetList() {
        movieIsLoading = true
        adapterMovieItem.clearList()
        searchFilters.clear()
        // The sort is stored as a map of request parameters, plus a separate "SORT_TITLE" for the
        // chip text.
        if (Hawk.contains("SORT")) {
            searchFilters.putAll(Hawk.get<Map<String,String>>("SORT"))
            binding.txtSort.text = Hawk.get("SORT_TITLE")
            binding.txtSort.visibility = View.VISIBLE
            btnOrder.setImageResource(R.drawable.ic_ordered_primary_color)
            binding.txtDeleteFilters.visibility = View.VISIBLE
        } else {
            binding.txtSort.visibility = View.GONE
            btnOrder.setImageResource(R.drawable.ic_order_white)
        }
        // FILTER is merged after SORT, so putAll lets a FILTER value replace a SORT value under
        // the same key.
        if (Hawk.contains("FILTER")) {
            searchFilters.putAll(Hawk.get<Map<String,String>>("FILTER"))
            showingBtnDeleteAll()
        }
        // Reached as empty only when neither stored map added anything; the plain filter icon and
        // a hidden delete-all follow.
        if (searchFilters.isEmpty()) {
            btnFilter.setImageDrawable(resources.getDrawable(R.drawable.ic_filter))
            binding.txtDeleteFilters.visibility = View.GONE
        }
    }

    /**
     * Checks eight filter keys in order and stops at the first one with a non-empty value, which
     * shows delete-all and the red filter icon. Example: {"genres": "", "country": "x"} skips
     * genres and matches country. max_year and max_imdb are not checked on their own.
     */
    private fun showingBtnDeleteAll() {
        if (searchFilters.containsKey("subtitles") && searchFilters["subtitles"] != "") {
            binding.txtDeleteFilters.visibility = View.VISIBLE
            btnFilter.setImageDrawable(resources.getDrawable(R.drawable.ic_filter_red))
        } else if (searchFilters.containsKey("voices") && searchFilters["voices"] != "") {
            binding.txtDeleteFilters.visibility = View.VISIBLE
            btnFilter.setImageDrawable(resources.getDrawable(R.drawable.ic_filter_red))
        } else if (searchFilters.containsKey("dubbing") && searchFilters["dubbing"] != "") {
            binding.txtDeleteFilters.visibility = View.VISIBLE
            btnFilter.setImageDrawable(resources.getDrawable(R.drawable.ic_filter_red))
        } else if (searchFilters.containsKey("genres") && searchFilters["genres"] != "") {
            binding.txtDeleteFilters.visibility = View.VISIBLE
            btnFilter.setImageDrawable(resources.getDrawable(R.drawable.ic_filter_red))
        } else if (searchFilters.containsKey("country") && searchFilters["country"] != "") {
            binding.txtDeleteFilters.visibility = View.VISIBLE
            btnFilter.setImageDrawable(resources.getDrawable(R.drawable.ic_filter_red))
        } else if (searchFilters.containsKey("age_range") && searchFilters["age_range"] != "") {
            binding.txtDeleteFilters.visibility = View.VISIBLE
            btnFilter.setImageDrawable(resources.getDrawable(R.drawable.ic_filter_red))
        } else if (searchFilters.containsKey("min_year") && searchFilters["min_year"] != "") {
            binding.txtDeleteFilters.visibility = View.VISIBLE
            btnFilter.setImageDrawable(resources.getDrawable(R.drawable.ic_filter_red))
        } else if (searchFilters.containsKey("min_imdb") && searchFilters["min_imdb"] != "") {
            binding.txtDeleteFilters.visibility = View.VISIBLE
            btnFilter.setImageDrawable(resources.getDrawable(R.drawable.ic_filter_red))
        } else {
            // With no active filter, delete-all stays visible only while a sort is stored.
            binding.txtDeleteFilters.visibility = if (Hawk.contains("SORT")) View.VISIBLE else View.GONE
            btnFilter.setImageDrawable(resources.getDrawable(R.drawable.ic_filter))
        }
    }

    /**
     * Does the same refresh as onResume but adds the watcher without removing it first, so it
     * pairs with a prior removeTextWatcherEditText.
     */
    fun addTextWatcherEditText() {
        resetList()
        showFilters()
        requestMovieSearchCustom(edtSearch.text.toString(), 1)
        edtSearch.addTextChangedListener(this)
    }

    /**
     * Debounces typing. Example: typing "a" starts a 1500 ms timer; typing "b" 400 ms later
     * cancels it and starts a new one. The search for "ab" then runs 1500 ms after the "b". Only
     * onFinish does work, since the tick interval equals the duration.
     */
    private fun countDownFunction() {
        if (this::mCountDownTimer.isInitialized) {
            mCountDownTimer.cancel()
        }
        mCountDownTimer = object : CountDownTimer(1500, 1500) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Clears old results and re-enables paging before requesting page 1 of the new
                // text.
                adapterMovieItem.clearList()
                movieIsLoading = true
                binding.progressBar.visibility = View.VISIBLE
                requestMovieSearchCustom(edtSearch.text.toString(), 1)
            }
        }
        mCountDownTimer.start()
    }

    fun removeTextWatcherEditText() {
        edtSearch.removeTextChangedListener(this)
    }

    override fun onItemClick(id: Int, isSeries: Boolean) {
        // Opens the details popup for the tapped item's id.
        MovieUtils.openMovieDetailsPopup(id,requireActivity())
    }

    /**
     * Each chip is shown by a substring test on the comma-separated "subtitles" value: "1" shows
     * the Fa chip and "0" shows the En chip. Example: "0,1" shows both chips and "1" shows only
     * Fa. A missing or empty value hides both chips.
     */
    private fun checkSubtitlesFilter() {
        if (searchFilters.containsKey("subtitles")) {
            if (searchFilters["subtitles"] != "") {
                if (searchFilters["subtitles"]!!.contains("1")) {
                    binding.txtSubtitleFa.visibility = View.VISIBLE
                } else {
                    binding.txtSubtitleFa.visibility = View.GONE
                }
                if (searchFilters["subtitles"]!!.contains("0")) {
                    binding.txtSubtitleEn.visibility = View.VISIBLE
                } else {
                    binding.txtSubtitleEn.visibility = View.GONE
                }
            } else {
                binding.txtSubtitleFa.visibility = View.GONE
                binding.txtSubtitleEn.visibility = View.GONE
            }
        } else {
            binding.txtSubtitleFa.visibility = View.GONE
            binding.txtSubtitleEn.visibility = View.GONE
        }
    }

    /**
     * Works the same way as subtitles with three codes: "1" for Fa, "0" for En and "3" for Tr.
     * Example: "1,3" shows the Fa and Tr chips and hides En.
     */
    private fun checkVoicesFilter() {
        if (searchFilters.containsKey("voices")) {
            if (searchFilters["voices"] != "") {
                if (searchFilters["voices"]!!.contains("1")) {
                    binding.txtVoiceFa.visibility = View.VISIBLE
                } else {
                    binding.txtVoiceFa.visibility = View.GONE
                }
                if (searchFilters["voices"]!!.contains("0")) {
                    binding.txtVoiceEn.visibility = View.VISIBLE
                } else {
                    binding.txtVoiceEn.visibility = View.GONE
                }
                if (searchFilters["voices"]!!.contains("3")) {
                    binding.txtVoiceTr.visibility = View.VISIBLE
                } else {
                    binding.txtVoiceTr.visibility = View.GONE
                }
            } else {
                binding.txtVoiceEn.visibility = View.GONE
                binding.txtVoiceFa.visibility = View.GONE
                binding.txtVoiceTr.visibility = View.GONE
            }
        } else {
            binding.txtVoiceEn.visibility = View.GONE
            binding.txtVoiceFa.visibility = View.GONE
            binding.txtVoiceTr.visibility = View.GONE
        }
    }

    /**
     * Parses "genres" into ints, for example "12,5" into [12, 5], and pushes them into the chip
     * row. A non-numeric entry makes toInt throw before the try block is reached. An empty or
     * missing value clears the row.
     */
    private fun checkGenresFilter() {
        if (searchFilters.containsKey("genres")) {
            if (searchFilters["genres"] != "") {
                parsedGenresList = searchFilters["genres"]!!.split(",").map { it.toInt() }
                if (parsedGenresList.isNotEmpty()) {
                    try {
                        genresList.clear()
                        genresList.addAll(parsedGenresList)
                        genresAdapter.updateList(genresList)
                    } catch (e: Exception) {
                        // If the adapter update throws, genresList is replaced by a fresh copy of
                        // the parsed ids.
                        genresList = ArrayList(parsedGenresList)
                    }
                }
            } else {
                setNoGenreFilter()
            }
        } else {
            setNoGenreFilter()
        }
    }

    /**
     * The year chip appears only when "min_year" is non-empty, and its text puts min_year and
     * max_year into a fixed label.
     */
    private fun checkYearRange() {
        if (searchFilters.containsKey("min_year")) {
            val minYear = searchFilters["min_year"]
            val maxYear = searchFilters["max_year"]
            if (minYear != "") {
                binding.txtYear.visibility = View.VISIBLE
                binding.txtYear.text = "از $minYear تا $maxYear"
            } else {
                binding.txtYear.visibility = View.GONE
            }
        } else {
            binding.txtYear.visibility = View.GONE
        }
    }

    /**
     * Same rule as the year chip, using min_imdb and max_imdb.
     */
    private fun checkImdbRange() {
        if (searchFilters.containsKey("min_imdb")) {
            val minImdb = searchFilters["min_imdb"]
            val maxImdb = searchFilters["max_imdb"]
            if (minImdb != "") {
                binding.txtImdb.visibility = View.VISIBLE
                binding.txtImdb.text = "از $minImdb تا $maxImdb"
            } else {
                binding.txtImdb.visibility = View.GONE
            }
        } else {
            binding.txtImdb.visibility = View.GONE
        }
    }

    private fun checkCountryFilter() {
        if (searchFilters.containsKey("country")) {
            if (searchFilters["country"] != "") {
                binding.txtCountry.visibility = View.VISIBLE
                // The chip shows a converted display name, and tapping it passes that name to
                // removeCountryFilter, which matches it against countryFa.
                binding.txtCountry.text = searchFilters["country"]?.let { MovieUtils.convertCountryCodeToName(it) }
            } else {
                binding.txtCountry.visibility = View.GONE
            }
        } else {
            binding.txtCountry.visibility = View.GONE
        }
    }

    /**
     * Redraws every filter chip from searchFilters. It has to run after resetList so the chips
     * match what is stored in Hawk.
     */
    private fun showFilters() {
        checkGenresFilter()
        checkCountryFilter()
        checkAgeRangeFilter()
        checkDubbingFilter()
        checkSubtitlesFilter()
        checkVoicesFilter()
        checkYearRange()
        checkImdbRange()
    }

    private fun checkAgeRangeFilter() {
        if (searchFilters.containsKey("age_range")) {
            if (searchFilters["age_range"] != "") {
                binding.cntAgeRange.visibility = View.VISIBLE
                // The stored id is parsed to an int, and a non-integer value throws here.
                // txtAgeRange's text is later matched against each entry's icon in
                // removeAgeRangeFilter.
                binding.txtAgeRange.text = searchFilters["age_range"]?.let { MovieUtils.convertAgeRangeIdToName(it.toInt()) }
                searchFilters["age_range"]?.let {
                    binding.imgAgeRange.text = MovieUtils.convertAgeRangeIdToName(it.toInt())
                }
            } else {
                binding.cntAgeRange.visibility = View.GONE
            }
        } else {
            binding.cntAgeRange.visibility = View.GONE
        }
    }

    private fun checkDubbingFilter() {
        // Only a non-empty value matters here; the dubbing value itself is never displayed.
        if (searchFilters.containsKey("dubbing")) {
            if (searchFilters["dubbing"] != "") {
                binding.txtDubbing.visibility = View.VISIBLE
            } else {
                binding.txtDubbing.visibility = View.GONE
            }
        } else {
            binding.txtDubbing.visibility = View.GONE
        }
    }

    /**
     * Empties the genre chip row and ignores any exception from the adapter update.
     */
    private fun setNoGenreFilter() {
        try {
            genresList.clear()
            genresAdapter.updateList(genresList)
        } catch (e: Exception) {
        }
    }

    /**
     * Removes the tapped genre from the "genres" string and from genresList by the same position.
     * Example: "4,9,2" with position 1 becomes "4,2". When the last genre is removed, the key is
     * written back as "", which checkGenresFilter treats as no genre filter. The change is then
     * saved to Hawk, the matching entry is unselected in the edited genre list, and the search
     * reloads.
     */
    override fun onGenresItemClickListener(position: Int, id: Int) {
        var genres: String = searchFilters["genres"].toString()
        val genreList = genres.split(",").toMutableList()
        genreList.removeAt(position)
        if (genreList.size == 0) {
            searchFilters.remove("genres")
            genres = ""
        } else if (genreList.size == 1) {
            genres = genreList[0]
        } else if (genreList.size == 2) {
            genres = genreList[0] + "," + genreList[1]
        } else {
            genres = genreList.joinToString(",")
        }
        searchFilters["genres"] = genres
        Hawk.put("genres", genres)
        // The FILTER map is saved before resetList below, because resetList rebuilds searchFilters
        // from this stored copy.
        Hawk.put("FILTER", searchFilters)
        genresList.removeAt(position)
        genresAdapter.updateList(genresList)
        genreListSearch = Hawk.get("GENRE_LIST_SEARCH_EDITED")
        // Clears the selected flag only on the first entry whose id equals the tapped genre id.
        for (i in 0 until genreListSearch.size) {
            if (genreListSearch[i].id != null && genreListSearch[i].id == id) {
                genreListSearch[i].selected = false
                break
            }
        }
        Hawk.put("GENRE_LIST_SEARCH_EDITED", genreListSearch)
        resetList()
        requestMovieSearchCustom(edtSearch.text.toString(), 1)
    }

    /**
     * Both ends of the range are removed together, since the chip needs min_year to show at all.
     */
    private fun removeYearFilter() {
        searchFilters.remove("min_year")
        searchFilters.remove("max_year")
        Hawk.put("FILTER", searchFilters)
        binding.txtYear.visibility = View.GONE
    }

    private fun removeIMDBFilter() {
        searchFilters.remove("min_imdb")
        searchFilters.remove("max_imdb")
        Hawk.put("FILTER", searchFilters)
        binding.txtImdb.visibility = View.GONE
    }

    /**
     * country is the chip's display text; the first edited-list entry whose countryFa equals it is
     * unselected and saved back.
     */
    private fun removeCountryFilter(country: String) {
        searchFilters.remove("country")
        Hawk.delete("country")
        Hawk.put("FILTER", searchFilters)
        binding.txtCountry.visibility = View.GONE
        countriesListSearch = Hawk.get("COUNTRIES_SEARCH_EDITED")
        for (i in countriesListSearch.indices) {
            if (countriesListSearch[i].countryFa == country) {
                countriesListSearch[i].selected = false
                break
            }
        }
        Hawk.put("COUNTRIES_SEARCH_EDITED", countriesListSearch)
    }

    /**
     * When both maps are stored, every key the SORT map holds is removed from a copy of FILTER, so
     * the sort parameters do not return through FILTER. Example: SORT {k: v} with FILTER {k: v,
     * genres: "3"} leaves FILTER {genres: "3"}. The caller's resetList then rebuilds searchFilters
     * without them.
     */
    private fun removeSortList() {
        if (Hawk.contains("SORT") && Hawk.contains("FILTER")) {
            val filter = HashMap<String, String>(Hawk.get<Map<String, String>>("FILTER"))
            filter.keys.removeAll(Hawk.get<Map<String, String>>("SORT").keys)
            Hawk.put("FILTER", filter)
        }
        searchFilters.remove("SORT")
        Hawk.delete("SORT")
        Hawk.delete("sort_type")
        Hawk.delete("item_sort")
        Hawk.delete("SORT_TITLE")
    }

    /**
     * age is txtAgeRange's text; the first edited age-range entry whose icon equals it is
     * unselected.
     */
    private fun removeAgeRangeFilter(age: String) {
        searchFilters.remove("age_range")
        Hawk.delete("age_range")
        Hawk.put("FILTER", searchFilters)
        binding.cntAgeRange.visibility = View.GONE
        ageRangeList = Hawk.get("AGE_RANGE_EDITED")
        for (i in ageRangeList.indices) {
            if (ageRangeList[i].icon == age) {
                ageRangeList[i].selected = false
                break
            }
        }
        Hawk.put("AGE_RANGE_EDITED", ageRangeList)
    }

    private fun removeDubbingFilter() {
        searchFilters.remove("dubbing")
        Hawk.delete("dubbing")
        Hawk.put("FILTER", searchFilters)
        binding.txtDubbing.visibility = View.GONE
    }

    /**
     * Removes one code from the comma-separated "subtitles" value. When no codes remain, the key
     * is dropped from both searchFilters and Hawk, and the chip is hidden at once.
     */
    private fun removeSubtitleFilter(subtitle: String, view: TextView) {
        val subtitles: MutableList<String> = searchFilters["subtitles"]!!.split(",").toMutableList()
        subtitles.remove(subtitle)
        if (subtitles.size == 0) {
            Hawk.delete("subtitles")
            searchFilters.remove("subtitles")
        } else searchFilters["subtitles"] = subtitles[0]
        Hawk.put("FILTER", searchFilters)
        view.visibility = View.GONE
    }

    /**
     * Each chip handler follows the same order: remove the filter and save it to Hawk, then
     * resetList re-reads Hawk, then page 1 is requested. Reversing the first two steps would
     * restore the removed filter.
     */
    private fun setOnClickListener() {
        binding.txtSort.setOnClickListener {
            removeSortList()
            resetList()
            requestMovieSearchCustom(edtSearch.text.toString(), 1)
        }
        binding.txtCountry.setOnClickListener {
            removeCountryFilter(binding.txtCountry.text.toString())
            resetList()
            requestMovieSearchCustom(edtSearch.text.toString(), 1)
        }
        binding.cntAgeRange.setOnClickListener {
            removeAgeRangeFilter(binding.txtAgeRange.text.toString())
            resetList()
            requestMovieSearchCustom(edtSearch.text.toString(), 1)
        }
        binding.txtDubbing.setOnClickListener {
            removeDubbingFilter()
            resetList()
            requestMovieSearchCustom(edtSearch.text.toString(), 1)
        }
        binding.txtSubtitleEn.setOnClickListener {
            removeSubtitleFilter("0", binding.txtSubtitleEn)
            resetList()
            requestMovieSearchCustom(edtSearch.text.toString(), 1)
        }
        binding.txtSubtitleFa.setOnClickListener {
            removeSubtitleFilter("1", binding.txtSubtitleFa)
            resetList()
            requestMovieSearchCustom(edtSearch.text.toString(), 1)
        }
        binding.txtVoiceEn.setOnClickListener {
            removeVoicesFilter("0", binding.txtVoiceEn)
            resetList()
            requestMovieSearchCustom(edtSearch.text.toString(), 1)
        }
        binding.txtVoiceFa.setOnClickListener {
            removeVoicesFilter("1", binding.txtVoiceFa)
            resetList()
            requestMovieSearchCustom(edtSearch.text.toString(), 1)
        }
        binding.txtVoiceTr.setOnClickListener {
            removeVoicesFilter("3", binding.txtVoiceTr)
            resetList()
            requestMovieSearchCustom(edtSearch.text.toString(), 1)
        }
        binding.txtYear.setOnClickListener {
            removeYearFilter()
            resetList()
            requestMovieSearchCustom(edtSearch.text.toString(), 1)
        }
        // Delete-all also hides the chips directly, because resetList only updates the sort chip
        // and the icons.
        binding.txtDeleteFilters.setOnClickListener {
            removeAllFilters()
            hideAllFilters()
            resetList()
            requestMovieSearchCustom(edtSearch.text.toString(), 1)
        }
        binding.txtImdb.setOnClickListener {
            removeIMDBFilter()
            resetList()
            requestMovieSearchCustom(edtSearch.text.toString(), 1)
        }
    }

    /**
     * Removes one voice code. Example: "0,1,3" with "1" removed leaves two codes and is stored as
     * "0,3". When no codes remain, the key is dropped from both searchFilters and Hawk.
     */
    private fun removeVoicesFilter(voice: String, view: TextView) {
        var voices: MutableList<String> = searchFilters["voices"]!!.split(",").toMutableList()
        voices.remove(voice)
        when (voices.size) {
            0 -> {
                Hawk.delete("voices")
                searchFilters.remove("voices")
            }
            1 -> searchFilters["voices"] = voices[0]
            2 -> searchFilters["voices"] = voices[0] + "," + voices[1]
        }
        Hawk.put("FILTER", searchFilters)
        view.visibility = View.GONE
    }

    /**
     * Restores the default selection lists, deletes each stored sort and filter key including
     * FILTER itself, clears searchFilters and empties the genre chips.
     */
    private fun removeAllFilters() {
        setEditListDefaultValue()
        Hawk.delete("SORT_TITLE")
        Hawk.delete("SORT")
        Hawk.delete("sort_type")
        Hawk.delete("item_sort")
        Hawk.delete("GENRE_LIST_SEARCH_EDITED")
        Hawk.delete("country")
        Hawk.delete("dubbing")
        Hawk.delete("voices")
        Hawk.delete("subtitles")
        Hawk.delete("age_range")
        Hawk.delete("genres")
        Hawk.delete("max_year")
        Hawk.delete("min_year")
        Hawk.delete("min_imdb")
        Hawk.delete("min_imdb")
        Hawk.delete("FILTER")
        searchFilters.clear()
        setNoGenreFilter()
    }

    /**
     * Copies the full default genre, country and age-range lists into their *_EDITED keys, which
     * clears any selection marks. This runs on every view creation and on delete-all.
     */
    private fun setEditListDefaultValue() {
        genreListSearch = Hawk.get("GENRES_FOR_SEARCH")
        Hawk.put("GENRE_LIST_SEARCH_EDITED", genreListSearch)
        countriesListSearch = Hawk.get("COUNTRIES_FOR_SEARCH")
        countriesListSearchEdited = Hawk.get("COUNTRIES_FOR_SEARCH")
        Hawk.put("COUNTRIES_SEARCH_EDITED", countriesListSearch)
        ageRangeList = Hawk.get("AGE_RANGE")
        ageRangeListEdited = Hawk.get("AGE_RANGE")
        Hawk.put("AGE_RANGE_EDITED", ageRangeList)
    }

    /**
     * Hides every chip except the genre row, which removeAllFilters empties through
     * setNoGenreFilter.
     */
    private fun hideAllFilters() {
        binding.txtSort.visibility = View.GONE
        binding.txtYear.visibility = View.GONE
        binding.cntAgeRange.visibility = View.GONE
        binding.txtVoiceTr.visibility = View.GONE
        binding.txtVoiceFa.visibility = View.GONE
        binding.txtVoiceEn.visibility = View.GONE
        binding.txtSubtitleEn.visibility = View.GONE
        binding.txtSubtitleFa.visibility = View.GONE
        binding.txtDubbing.visibility = View.GONE
        binding.txtCountry.visibility = View.GONE
        binding.txtImdb.visibility = View.GONE
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Every text change restarts the debounce, so a search runs only after typing has paused
        // for 1.5 seconds.
        countDownFunction()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    companion object {
        /**
         * The views belong to the host screen and are not restored by the system, so onViewCreated
         * takes them again from the search page.
         */
        fun newInstance(
            edtSearch: AppCompatEditText,
            btnFilter: AppCompatImageView,
            btnOrder: AppCompatImageView
        ): MovieListFragment {
            val fragment = MovieListFragment()
            fragment.btnOrder = btnOrder
            fragment.btnFilter = btnFilter
            fragment.edtSearch = edtSearch
            return fragment
        }
    }
}
