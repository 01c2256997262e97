/*
 * Shows series search results in a three-column grid below a parent search page, pages further
 * results in as the grid is scrolled, re-runs the search after typing pauses, and shows one
 * removable chip per active filter. On resume, resetList rebuilds searchFilters from the SORT and
 * FILTER maps saved in Hawk, showFilters updates the chips, page 1 is requested and the text
 * watcher is attached. Each request goes through viewModel.requestSeriesSearch, and the observed
 * result updates the adapter, the progress bar, the empty-text view and the movieIsLoading paging
 * flag. Removing a chip first rewrites the saved Hawk state and searchFilters, and only then
 * rebuilds and searches, because resetList reloads everything from Hawk.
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

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseFragment
import tv.perception.android.aio.databinding.FragmentMovieListBinding
import tv.perception.android.aio.models.response.utility.AgeRangeResponse
import tv.perception.android.aio.models.response.utility.CountryResponse
import tv.perception.android.aio.models.response.utility.GenreResponse
import tv.perception.android.aio.utils.EndlessRecyclerViewScrollListener
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * Hilt-injected fragment that is also the listener for result taps, genre chip taps and search box
 * text changes.
 */
@AndroidEntryPoint
class SeriesListFragment :
    BaseFragment<SearchViewModel>(SearchViewModel::class.java),
    SearchItemAdapter.onItemClickListener, ViewHolderSearchGenres.OnItemClickListener, TextWatcher {

    private var _binding: FragmentMovieListBinding? = null
    /**
     * Valid only between onCreateView and the view's destruction; reading it while _binding is
     * null throws.
     */
    private val binding get() = _binding!!

    lateinit var adapterMovieItem: SearchItemAdapter
    /**
     * Gates onLoadMore: it turns false once a page comes back empty, and goes back to true on a
     * non-empty page, an error, an exception or any reset.
     */
    var movieIsLoading: Boolean = true
    /**
     * Query parameters sent with every request; resetList refills it from Hawk's SORT and FILTER
     * maps.
     */
    var searchFilters: HashMap<String, String> = HashMap()

    lateinit var edtSearch: AppCompatEditText
    lateinit var btnFilter: AppCompatImageView
    lateinit var btnOrder: AppCompatImageView
    /**
     * Genre ids shown in the chip row, kept in the same order as the comma-separated "genres"
     * value so that a chip position also indexes that value.
     */
    private var genresList: MutableList<Int> = mutableListOf()

    private lateinit var genresAdapter: SearchGenresAdapter
    private lateinit var parsedGenresList: List<Int>
    lateinit var countriesListSearch: MutableList<CountryResponse>

    lateinit var ageRangeList: MutableList<AgeRangeResponse>

    lateinit var genreListSearch: MutableList<GenreResponse>
    lateinit var countriesListSearchEdited: MutableList<CountryResponse>
    lateinit var ageRangeListEdited: MutableList<AgeRangeResponse>
    /**
     * Created on the first text change only, so every use first checks isInitialized.
     */
    lateinit var mCountDownTimer: CountDownTimer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMovieListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These overwrite the references set by newInstance, so the parent fragment's view must
        // contain edt_search, btn_filter and btn_order by the time this view is created.
        edtSearch = requireParentFragment().requireView().findViewById(R.id.edt_search)
        btnFilter = requireParentFragment().requireView().findViewById(R.id.btn_filter)
        btnOrder = requireParentFragment().requireView().findViewById(R.id.btn_order)
        setMovieListAdapter()
        setGenresListAdapter()
        setEditListDefaultValue()
        setOnClickListener()
    }

    private fun setGenresListAdapter() {
        binding.recyclerViewFilters.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.recyclerViewFilters.setHasFixedSize(true)
        genresAdapter = SearchGenresAdapter(emptyList(), this)
        binding.recyclerViewFilters.adapter = genresAdapter
    }

    private fun setEditListDefaultValue() {
        // Loads the saved genre, country and age range lists and writes them back as the "edited"
        // copies; the remove…Filter methods store their deselection marks in those copies, so
        // calling this again discards all such marks.
        genreListSearch = Hawk.get("GENRES_FOR_SEARCH")
        Hawk.put("GENRE_LIST_SEARCH_EDITED", genreListSearch)
        countriesListSearch = Hawk.get("COUNTRIES_FOR_SEARCH")
        countriesListSearchEdited = Hawk.get("COUNTRIES_FOR_SEARCH")
        Hawk.put("COUNTRIES_SEARCH_EDITED", countriesListSearch)
        ageRangeList = Hawk.get("AGE_RANGE")
        ageRangeListEdited = Hawk.get("AGE_RANGE")
        Hawk.put("AGE_RANGE_EDITED", ageRangeList)
    }

    private fun setMovieListAdapter() {
        val gridLayoutManager = GridLayoutManager(context, 3)
        binding.movieList.layoutManager = gridLayoutManager
        adapterMovieItem = SearchItemAdapter(requireContext(), this)
        binding.movieList.itemAnimator = DefaultItemAnimator()
        binding.movieList.adapter = adapterMovieItem


        // When the end of the grid is reached, the listener asks for the page it tracks; the
        // request goes out only while movieIsLoading still says more results may exist.
        binding.movieList.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(gridLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (movieIsLoading) {
                    binding.progressBar.visibility = View.VISIBLE
                    requestSeriesSearchCustom(edtSearch.text.toString(), page)
                }
            }
        })
    }

    fun requestSeriesSearchCustom(query: String, page: Int) {
        Log.i("devuser", "SERIES " + query + " " + page)
        // Ten items per page; the result is observed with the view's lifecycle owner, and if no
        // view lifecycle owner exists the launch returns without observing.
        CoroutineScope(coroutineContext).launch {
            viewModel.requestSeriesSearch(
                searchFilters,
                query,
                10,
                page
            )
                .observe(viewLifecycleOwnerLiveData.value ?: return@launch) {
                    when (it) {
                        is DefaultResult.Ok -> {
                            binding.apply {
                                // The list and visibility changes are posted onto the main
                                // dispatcher.
                                CoroutineScope(Dispatchers.Main).launch {
                                    MovieUtils.hideLoading(requireActivity())
                                    // Page 1 decides between results and the empty state; an empty
                                    // first page clears the grid, shows txtNoItem and stops
                                    // further paging.
                                    if (page == 1) {
                                        if (!it.body.data.isNullOrEmpty()) {
                                            txtNoItem?.visibility = View.GONE
                                            adapterMovieItem.setItemList(it.body.data!!, page)
                                        } else {
                                            adapterMovieItem.clearList()
                                            txtNoItem?.visibility = View.VISIBLE
                                            progressBar?.visibility = View.INVISIBLE
                                            movieIsLoading = false
                                        }
                                    } else {
                                        // For later pages an empty result only stops paging and
                                        // leaves the items already shown; a non-empty page keeps
                                        // paging enabled.
                                        if (!it.body.data.isNullOrEmpty()) {
                                            MovieUtils.hideLoading(requireActivity())
                                            progressBar?.visibility = View.INVISIBLE
                                            txtNoItem?.visibility = View.GONE
                                            adapterMovieItem.setItemList(it.body.data!!, page)
                                            movieIsLoading = true
                                        } else {
                                            movieIsLoading = false
                                            progressBar?.visibility = View.INVISIBLE
                                            txtNoItem?.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }
                        is DefaultResult.Error -> {
                            MovieUtils.hideLoading(requireActivity())
                            binding.progressBar.visibility = View.INVISIBLE
                            // Left true so that a later scroll asks for the same page again.
                            movieIsLoading = true
                            // Passes the HTTP status code and the server's message to the shared
                            // error handler.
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
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.makeToast(
                                    requireActivity(),
                                    MovieUtils.checkException(
                                        it.exception,
                                        requireActivity()
                                    ).toString()
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Rebuilds searchFilters from scratch: saved sort entries go in first and saved filter entries
     * second, so a key present in both takes its FILTER value. It also sets the sort chip, the
     * order and filter icons and the delete-all text to match.
     */
    private fun resetList() {
        movieIsLoading = true
        searchFilters.clear()
        if (Hawk.contains("SORT")) {
            searchFilters.putAll(Hawk.get("SORT"))
            binding.txtSort.text = Hawk.get<String>("SORT_TITLE")
            binding.txtSort.visibility = View.VISIBLE
            btnOrder.setImageResource(R.drawable.ic_ordered_primary_color)
            // The delete-all text is shown whenever a sort is saved, even with no filters.
            binding.txtDeleteFilters.visibility = View.VISIBLE
        } else {
            binding.txtSort.visibility = View.GONE
            btnOrder.setImageResource(R.drawable.ic_order_white)
        }
        //apply saved filters
        if (Hawk.contains("FILTER")) {
            searchFilters.putAll(Hawk.get("FILTER"))
            //showing filter button is red when filters are added
            showingBtnDeleteAll()
        }
        //unchecking filters button
        if (searchFilters.isEmpty()) {
            btnFilter.setImageDrawable(resources.getDrawable(R.drawable.ic_filter))
            binding.txtDeleteFilters.visibility = View.GONE
        }
    }

    /**
     * The keys of the saved SORT map are also taken out of the saved FILTER map; otherwise
     * resetList would merge them back in. For example, SORT {a=x} and FILTER {a=x, genres=7} leave
     * FILTER as {genres=7}.
     */
    private fun removeSortList() {
        searchFilters.remove("SORT")
        if (Hawk.contains("SORT") && Hawk.contains("FILTER")) {
            val savedFilter: HashMap<String, String> = Hawk.get("FILTER")
            savedFilter.keys.removeAll(Hawk.get<Map<String, String>>("SORT").keys)
            Hawk.put("FILTER", savedFilter)
        }
        Hawk.delete("SORT")
        Hawk.delete("sort_type")
        Hawk.delete("item_sort")
        Hawk.delete("SORT_TITLE")
    }

    /**
     * Any one of the six keys with a non-empty value turns the filter icon red and shows
     * delete-all; the else branch runs only when all six are absent or empty, and then delete-all
     * depends on a saved sort alone.
     */
    private fun showingBtnDeleteAll() {
        if (searchFilters.containsKey("dubbing") && searchFilters["dubbing"] != "") {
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
            binding.txtDeleteFilters.visibility = if (Hawk.contains("SORT")) View.VISIBLE else View.GONE
            btnFilter.setImageDrawable(resources.getDrawable(R.drawable.ic_filter))
        }
    }

    /**
     * addTextWatcherEditText resets, refreshes and requests page 1 again before attaching the
     * watcher.
     */
    override fun onResume() {
        super.onResume()
        resetList()
        showFilters()
        requestSeriesSearchCustom(edtSearch.text.toString(), 1)
        addTextWatcherEditText()
    }

    /**
     * Cancelling the timer and detaching the watcher keeps a pending or later text change from
     * starting a search while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        if (::mCountDownTimer.isInitialized) {
            mCountDownTimer.cancel()
        }
        removeTextWatcherEditText()
    }

    fun addTextWatcherEditText() {
        resetList()
        showFilters()
        requestSeriesSearchCustom(edtSearch.text.toString(), 1)
        // Attached last, so the text set before this point does not start the debounce timer.
        edtSearch.addTextChangedListener(this)
    }

    fun removeTextWatcherEditText() {
        edtSearch.removeTextChangedListener(this)
    }

    /**
     * isSeries is ignored; every tap opens the series details popup.
     */
    override fun onItemClick(id: Int, isSeries: Boolean) {
        MovieUtils.openSeriesDetailsPopup(id, requireActivity())
    }

    /**
     * Resets the edited genre, country and age lists, deletes the sort and filter keys from Hawk,
     * empties searchFilters and clears the genre chip row.
     */
    private fun removeAllFilters() {
        setEditListDefaultValue()
        Hawk.delete("SORT_TITLE")
        Hawk.delete("SORT")
        Hawk.delete("sort_type")
        Hawk.delete("item_sort")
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

    fun setOnClickListener() {
        // Every chip handler follows the same order: remove that filter from searchFilters and
        // Hawk, rebuild through resetList, then request page 1 with the current query.
        binding.txtSort!!.setOnClickListener {
            removeSortList()
            resetList()
            requestSeriesSearchCustom(edtSearch.text.toString(), 1)
        }

        binding.txtDubbing!!.setOnClickListener {
            removeDubbingFilter()
            resetList()
            requestSeriesSearchCustom(edtSearch.text.toString(), 1)
        }

        binding.cntAgeRange.setOnClickListener {
            // The chip's visible text is used as the key for finding the age range entry to
            // deselect.
            removeAgeRangeFilter(binding.txtAgeRange!!.text.toString())
            resetList()
            requestSeriesSearchCustom(edtSearch.text.toString(), 1)
        }

        binding.txtCountry!!.setOnClickListener {
            removeCountryFilter(binding.txtCountry!!.text.toString())
            resetList()
            requestSeriesSearchCustom(edtSearch.text.toString(), 1)
        }

        binding.txtYear!!.setOnClickListener {
            removeYearFilter()
            resetList()
            requestSeriesSearchCustom(edtSearch.text.toString(), 1)
        }

        binding.txtImdb!!.setOnClickListener {
            removeIMDBFilter()
            resetList()
            requestSeriesSearchCustom(edtSearch.text.toString(), 1)
        }

        // The chips are hidden directly here because showFilters is not called on this path;
        // resetList then leaves searchFilters empty and sets the plain filter icon.
        binding.txtDeleteFilters.setOnClickListener {
            removeAllFilters()
            hideAllFilters()
            resetList()
            requestSeriesSearchCustom(edtSearch.text.toString(), 1)
        }
    }

    /**
     * The genre chips are not a view here; setNoGenreFilter empties them inside removeAllFilters.
     */
    private fun hideAllFilters() {
        binding.txtSort.visibility = View.GONE
        binding.txtYear.visibility = View.GONE
        binding.cntAgeRange.visibility = View.GONE
        binding.txtVoiceTr.visibility = View.GONE
        binding.txtVoiceEn.visibility = View.GONE
        binding.txtVoiceFa.visibility = View.GONE
        binding.txtSubtitleFa.visibility = View.GONE
        binding.txtSubtitleEn.visibility = View.GONE
        binding.txtDubbing.visibility = View.GONE
        binding.txtCountry.visibility = View.GONE
        binding.txtImdb.visibility = View.GONE
    }


    /**
     * Turns the comma-separated "genres" value into ids for the chip row; for example, "7,12"
     * gives [7, 12]. A missing or empty value clears the row.
     */
    private fun checkGenresFilter() {
        if (searchFilters.containsKey("genres")) {
            if (searchFilters["genres"] != "") {
                parsedGenresList =
                    searchFilters["genres"]?.split(",")?.map { it.toInt() }!!

                if (parsedGenresList.isNotEmpty()) {
                    try {
                        genresList.clear()
                        genresList.addAll(parsedGenresList)
                        genresAdapter.updateList(genresList)
                    } catch (e: Exception) {
                        // If updating the adapter throws, the parsed ids are still kept in
                        // genresList.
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
     * The chip shows only when min_year is non-empty, and its text is built from both min_year and
     * max_year.
     */
    private fun checkYearRange() {
        if (searchFilters.containsKey("min_year")) {
            val minYear = searchFilters["min_year"]
            val maxYear = searchFilters["max_year"]
            if (minYear != "") {
                binding.txtYear!!.visibility = View.VISIBLE
                binding.txtYear!!.text = "از $minYear تا $maxYear"
            } else {
                binding.txtYear!!.visibility = View.GONE
            }
        } else {
            binding.txtYear!!.visibility = View.GONE
        }
    }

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


    /**
     * The stored value is a country code, converted to a display name for the chip;
     * removeCountryFilter later matches that name against countryFa.
     */
    private fun checkCountryFilter() {
        if (searchFilters.containsKey("country")) {
            if (searchFilters["country"] != "") {
                binding.txtCountry!!.visibility = View.VISIBLE
                binding.txtCountry!!.text =
                    searchFilters["country"]?.let { MovieUtils.convertCountryCodeToName(it) }
            } else {
                binding.txtCountry!!.visibility = View.GONE
            }
        } else {
            binding.txtCountry!!.visibility = View.GONE
        }
    }

    private fun showFilters() {
        checkGenresFilter()
        checkCountryFilter()
        checkAgeRangeFilter()
        checkDubbingFilter()
        checkYearRange()
        checkImdbRange()
    }

    /**
     * The stored id string is parsed to an Int and converted to a name, which goes into both
     * txtAgeRange and imgAgeRange.
     */
    private fun checkAgeRangeFilter() {
        if (searchFilters.containsKey("age_range")) {
            if (searchFilters["age_range"] != "") {
                binding.cntAgeRange.visibility = View.VISIBLE
                binding.txtAgeRange!!.text =
                    searchFilters["age_range"]?.let {
                        MovieUtils.convertAgeRangeIdToName(it.toInt())
                    }
                searchFilters["age_range"]?.let {
                    binding.imgAgeRange!!.text = MovieUtils.convertAgeRangeIdToName(it.toInt())
                }
            } else {
                binding.cntAgeRange.visibility = View.GONE
            }
        } else {
            binding.cntAgeRange.visibility = View.GONE
        }
    }

    private fun checkDubbingFilter() {
        if (searchFilters.containsKey("dubbing")) {
            if (searchFilters["dubbing"] != "") {
                binding.txtDubbing!!.visibility = View.VISIBLE
            } else {
                binding.txtDubbing!!.visibility = View.GONE
            }
        } else {
            binding.txtDubbing!!.visibility = View.GONE
        }
    }

    /**
     * Exceptions are swallowed, so a call made before genresAdapter is initialized still leaves
     * genresList empty.
     */
    private fun setNoGenreFilter() {
        try {
            genresList.clear()
            genresAdapter.updateList(genresList)
        } catch (e: Exception) {
            //do nothing
        }
    }

    /**
     * Removes the tapped genre from the "genres" string by position. For example, "7,12,3" with
     * position 1 gives ["7","3"] and then "7,3". When the last genre goes, the key is removed and
     * then stored again as "", which checkGenresFilter and showingBtnDeleteAll both treat as no
     * genre filter.
     */
    override fun onGenresItemClickListener(position: Int, id: Int) {
        var genresIdsAsString = searchFilters["genres"].toString()
        val genresIds = genresIdsAsString
            .split(",")
            .toMutableList()

        genresIds.removeAt(position)
        if (genresIds.size == 0) {
            searchFilters.remove("genres")
            genresIdsAsString = ""
        }
        if (genresIds.size == 1) {
            genresIdsAsString = genresIds[0]
        } else if (genresIds.size >= 2) {
            genresIdsAsString = genresIds.joinToString(",")
        }

        searchFilters["genres"] = genresIdsAsString
        // Both the single "genres" key and the whole FILTER map are saved, because resetList
        // reloads from FILTER.
        Hawk.put("genres", genresIdsAsString)
        Hawk.put("FILTER", searchFilters)
        // Relies on genresList having the same order as the string that was just edited.
        genresList.removeAt(position)
        genresAdapter.updateList(genresList)
        // Clears the selection mark of the first entry in the edited genre list whose id matches,
        // so the filter screen shows that genre as unselected.
        genreListSearch = Hawk.get("GENRE_LIST_SEARCH_EDITED")
        for (index in genreListSearch.indices) {
            if (genreListSearch[index].id == id) {
                genreListSearch[index].selected = false
                break
            }
        }
        Hawk.put("GENRE_LIST_SEARCH_EDITED", genreListSearch)
        // Runs after the Hawk writes, so the rebuilt filters no longer include the genre.
        resetList()
        requestSeriesSearchCustom(edtSearch.text.toString(), 1)
    }

    /**
     * Only FILTER is rewritten here; resetList rebuilds from it, so the year chip disappears on
     * the next showFilters.
     */
    private fun removeYearFilter() {
        searchFilters.remove("min_year")
        searchFilters.remove("max_year")
        Hawk.put("FILTER", searchFilters)
    }

    private fun removeIMDBFilter() {
        searchFilters.remove("min_imdb")
        searchFilters.remove("max_imdb")
        Hawk.put("FILTER", searchFilters)
    }

    /**
     * Deselects the first country in the edited list whose countryFa equals the chip text, then
     * saves the list back.
     */
    private fun removeCountryFilter(country: String) {
        searchFilters.remove("country")
        Hawk.delete("country")
        Hawk.put("FILTER", searchFilters)
        countriesListSearch = Hawk.get("COUNTRIES_SEARCH_EDITED")
        for (index in countriesListSearch.indices) {
            if (countriesListSearch[index].countryFa == country) {
                countriesListSearch[index].selected = false
                break
            }
        }
        Hawk.put("COUNTRIES_SEARCH_EDITED", countriesListSearch)
    }

    /**
     * Deselects the first entry in the edited age range list whose icon equals the chip text.
     */
    private fun removeAgeRangeFilter(rangeAge: String) {
        searchFilters.remove("age_range")
        Hawk.delete("age_range")
        Hawk.put("FILTER", searchFilters)
        ageRangeList = Hawk.get("AGE_RANGE_EDITED")
        for (index in ageRangeList.indices) {
            if (ageRangeList[index].icon == rangeAge) {
                ageRangeList[index].selected = false
                break
            }
        }
        Hawk.put("AGE_RANGE_EDITED", ageRangeList)
    }

    private fun removeDubbingFilter() {
        searchFilters.remove("dubbing")
        Hawk.delete("dubbing")
        Hawk.put("FILTER", searchFilters)
    }

    /**
     * Every change, including clearing the box, restarts the debounce timer.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        countDownFunction()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {}

    // restarts the search 1.5 s after the last text change
    private fun countDownFunction(){
        // The earlier timer must be cancelled; otherwise each keystroke would leave its own timer
        // to fire a search.
        if (::mCountDownTimer.isInitialized) {
            mCountDownTimer.cancel()
        }
        // The interval equals the total duration, so onTick does no useful work and only onFinish
        // matters.
        mCountDownTimer = object : CountDownTimer(1500, 1500) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // The grid is cleared and paging is re-enabled before the page-1 request for the
                // new text.
                adapterMovieItem!!.clearList()
                movieIsLoading = true
                requestSeriesSearchCustom(edtSearch.text.toString(), 1)

            }
        }
        mCountDownTimer.start()
    }

    companion object {
        /**
         * The search box and the two buttons are assigned directly rather than through arguments;
         * onViewCreated takes them again from the search page for a tab brought back from saved
         * state.
         */
        fun newInstance(edtSearch: AppCompatEditText,
                        btnFilter: AppCompatImageView,
                        btnOrder: AppCompatImageView
        ) =
            SeriesListFragment().apply {
                this.btnOrder = btnOrder
                this.btnFilter = btnFilter
                this.edtSearch = edtSearch
            }
    }
}
