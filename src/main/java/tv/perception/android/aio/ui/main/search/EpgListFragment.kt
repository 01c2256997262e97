/*
 * Shows paged program-guide search results for the text in the parent fragment's search field,
 * asking the view model for 10 entries per page. Each text change clears the list and restarts a
 * 1.5 second timer, and only when the timer finishes is page 1 requested. Scrolling near the end
 * makes the endless scroll listener ask for further pages while movieIsLoading stays true. Results
 * come back as LiveData observed on the view lifecycle and either fill the adapter, show the empty
 * layout, or are reported through MovieUtils. The text watcher is attached in onResume and removed
 * in onPause, and onViewCreated must build the adapter before any search runs.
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
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.FragmentEpgListBinding
import tv.perception.android.aio.models.response.EpgSearch
import tv.perception.android.aio.ui.channel.adapter.EpgSearchAdapter
import tv.perception.android.aio.ui.channel.adapter.ViewHolderEpgSearch
import tv.perception.android.aio.utils.EndlessRecyclerViewScrollListener
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class EpgListFragment : Hilt_EpgListFragment<SearchViewModel>(SearchViewModel::class.java),
    ViewHolderEpgSearch.OnItemClickListener, TextWatcher {

    private var _binding: FragmentEpgListBinding? = null
    /**
     * Throws if read before onCreateView has set the backing field.
     */
    internal val binding get() = _binding!!

    /**
     * Assigned in newInstance and again, from the search page, in onViewCreated (a tab brought back
     * from saved state is not made by newInstance); read in onResume and the timer.
     */
    lateinit var edtSearch: AppCompatEditText

    /**
     * Built in setEpgListAdapter; requestEpgSearch, onTextChanged and the timer all use it, so
     * they need onViewCreated to have run.
     */
    lateinit var adapter: EpgSearchAdapter
    /**
     * Gates onLoadMore; an empty page or a failed request sets it false, and only a finished timer
     * sets it true again.
     */
    var movieIsLoading: Boolean = true
    /**
     * Replaced on every text change; isInitialized is checked before cancel because no timer
     * exists until the first keystroke.
     */
    lateinit var mCountDownTimer: CountDownTimer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = FragmentEpgListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the parent fragment's view to contain edt_search, or the lookup throws.
        edtSearch = requireParentFragment().requireView().findViewById(R.id.edt_search)
        setEpgListAdapter()
    }

    internal fun requestEpgSearch(query: String, page: Int) {
        Log.i("devuser", "EPG: $query $page")
        // An empty query clears the list and shows the empty layout without calling the view
        // model.
        if (query.isEmpty()) {
            adapter.clearList()
            binding.progressBar.visibility = View.GONE
            binding.searchItemLayout.visibility = View.VISIBLE
        } else {
            CoroutineScope(coroutineContext).launch {
                val data = viewModel.requestEPGSearch(query, 10, page)
                // Returns without observing if the view is gone; any observer added here is
                // removed when the view lifecycle ends.
                data.observe(viewLifecycleOwnerLiveData.value ?: return@launch) { result ->
                    if (result is DefaultResult.Ok) {
                        CoroutineScope(Dispatchers.Main).launch {

                            MovieUtils.hideLoading(requireActivity())
                            binding.progressBar.visibility = View.GONE
                            // Page 1 replaces the list; an empty first page shows the empty layout
                            // and stops paging, so scrolling sends no more requests.
                            if (page == 1) {
                                if (result.body.data?.isNotEmpty() == true) {
                                    binding.searchItemLayout.visibility = View.GONE
                                    adapter.setEpgList(result.body.data, page)
                                } else {
                                    adapter.clearList()
                                    binding.searchItemLayout.visibility = View.VISIBLE
                                    movieIsLoading = false
                                }

                            } else {
                                // Later pages append; an empty one stops paging but keeps earlier
                                // results and hides the empty layout.
                                if (result.body.data?.isNotEmpty() == true) {
                                    MovieUtils.hideLoading(requireActivity())
                                    binding.searchItemLayout.visibility = View.GONE
                                    adapter.setEpgList(result.body.data, page)
                                } else {
                                    movieIsLoading = false
                                    binding.searchItemLayout.visibility = View.GONE
                                }
                            }

                        }

                    } else if (result is DefaultResult.Error) {
                        // Failure also stops paging until the timer starts a new search.
                        movieIsLoading = false

                        MovieUtils.hideLoading(requireActivity())
                        binding.progressBar.visibility = View.INVISIBLE
                        MovieUtils.checkError(
                            result.response.code(),
                            result.bodyError.message,
                            requireActivity()
                        )

                    } else if (result is DefaultResult.Exception) {
                        movieIsLoading = false

                        MovieUtils.hideLoading(requireActivity())
                        binding.progressBar.visibility = View.INVISIBLE
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.makeToast(
                                requireActivity(),
                                MovieUtils.checkException(
                                    result.exception,
                                    requireActivity()
                                ).toString()
                            )
                        }
                    }
                }
            }
        }

    }


    private fun setEpgListAdapter() {
        binding.apply {
            adapter = EpgSearchAdapter(
                requireContext(),
                this@EpgListFragment
            )

            val layoutManager = LinearLayoutManager(requireContext())


            epgList.layoutManager = layoutManager
            // The listener supplies the page number; each request reuses the current field text,
            // not the text that loaded page 1.
            epgList.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    if (movieIsLoading) {
                        binding.progressBar.visibility = View.VISIBLE
                        requestEpgSearch(edtSearch.text.toString(), page)
                    }
                }
            })
            epgList.adapter = adapter
        }

    }

    override fun onEpgItemClickListener(epg: EpgSearch) {


        // The text before the first space of startTime is passed as the date; with no space, the
        // whole string is passed.
        MovieUtils.goToChannelEpgDate(
            epg.channelId,
            epg.id,
            epg.startTime.split(" ")[0],
            requireActivity()
        )
    }

    /**
     * Does the same as onResume: runs page 1 for any existing text, then attaches the watcher.
     */
    fun addTextWatcherEditText() {
        binding.apply {
            if (edtSearch.text.toString().isNotEmpty()) {
                binding.progressBar.visibility = View.VISIBLE
                binding.searchItemLayout.visibility = View.GONE
                requestEpgSearch(edtSearch.text.toString(), 1)
            }
            edtSearch.addTextChangedListener(this@EpgListFragment)
        }

    }

    fun removeTextWatcherEditText() {
        binding.apply {

            edtSearch.removeTextChangedListener(this@EpgListFragment)
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * For example, typing "abc" quickly restarts the timer three times, so one request for "abc"
     * goes out 1.5 seconds after the last key.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.apply {
            adapter.clearList()
            binding.searchItemLayout.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            countDownFunction()
        }


    }

    // Waits for typing to pause before searching
    private fun countDownFunction() {
        if (this::mCountDownTimer.isInitialized) {
            mCountDownTimer.cancel()
        }

        // Interval equals duration, so onTick is not needed and only onFinish matters.
        mCountDownTimer = object : CountDownTimer(1500, 1500) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {

                // Turns paging back on for the new query before page 1 is requested.
                movieIsLoading = true
                adapter.clearList()
                requestEpgSearch(edtSearch.text.toString(), 1)
            }
        }
        mCountDownTimer.start()
    }

    override fun afterTextChanged(p0: Editable?) {}

    companion object {
        fun newInstance(edtSearch: AppCompatEditText): EpgListFragment {
            return EpgListFragment().apply {
                // Set before the view exists; onViewCreated later overwrites it with the parent's
                // field.
                this.edtSearch = edtSearch

            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // Reloads page 1 for text typed before the fragment was paused, since edits made while
            // paused were not watched.
            if (edtSearch.text.toString().isNotEmpty()) {
                binding.progressBar.visibility = View.VISIBLE
                binding.searchItemLayout.visibility = View.GONE
                requestEpgSearch(edtSearch.text.toString(), 1)
            }
            edtSearch.addTextChangedListener(this@EpgListFragment)
        }

    }

    override fun onPause() {
        super.onPause()
        // Cancelling stops a pending search from firing after the fragment is paused.
        if (this::mCountDownTimer.isInitialized) {
            mCountDownTimer.cancel()
        }
        removeTextWatcherEditText()
    }
}
