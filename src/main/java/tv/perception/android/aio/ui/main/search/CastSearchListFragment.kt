/*
 * Shows cast search results for the text typed in the parent search page's edit field, in a
 * three-column grid that loads more pages as the user scrolls. Each request goes through the view
 * model and is observed on the view lifecycle. Page 1 fills the list, and later pages are added
 * with their page number. An empty page stops further paging through movieIsLoading. The fragment
 * listens to the shared edit field only between onResume and onPause, turning typing into a new
 * page-1 search, and onViewCreated must run first because it sets up the edit field and adapter
 * those steps use.
 */
package tv.perception.android.aio.ui.main.search

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.perception.android.aio.R
import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.databinding.FragmentCastListBinding
import tv.perception.android.aio.models.response.similarresponse.CastSearch
import tv.perception.android.aio.ui.cast.CastActivity
import tv.perception.android.aio.utils.EndlessRecyclerViewScrollListener
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class CastSearchListFragment : Hilt_CastSearchListFragment<SearchViewModel>(SearchViewModel::class.java),
    SearchCastAdapter.onItemClickListenerCast, TextWatcher {
    
    private var _binding: FragmentCastListBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable once onCreateView has inflated
     * the layout.
     */
    private val binding get() = _binding!!
    
    lateinit var edtSearch: AppCompatEditText
    lateinit var adapterCategoryCast: SearchCastAdapter
    /**
     * Works as a "more pages may exist" flag: onLoadMore only requests while it is true. An empty
     * page sets it false, and a new search, error or exception sets it true again.
     */
    var movieIsLoading = true
    lateinit var mCountDownTimer: CountDownTimer
    
    companion object {
        /**
         * onViewCreated takes edtSearch again from the search page before the first request and
         * the text watcher read it, for a tab brought back from saved state without this factory.
         */
        fun newInstance(edtSearch: AppCompatEditText): CastSearchListFragment {
            val fragment = CastSearchListFragment()
            fragment.edtSearch = edtSearch
            return fragment
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCastListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces any field set by newInstance with the parent's view lookup, so the parent
        // fragment must already have a view holding R.id.edt_search.
        edtSearch = requireParentFragment().requireView().findViewById(R.id.edt_search)
        setMovieListAdapter()
        requestCastsSearchCustom(edtSearch.text.toString(), 1)
    }
    
    private fun setMovieListAdapter() {
        val categoryGridLayoutManager = GridLayoutManager(context, 3)
        binding.recyclerViewCasts.layoutManager = categoryGridLayoutManager
        adapterCategoryCast = SearchCastAdapter(requireActivity(), this)
        
        binding.recyclerViewCasts.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewCasts.adapter = adapterCategoryCast
        binding.recyclerViewCasts.addItemDecoration(SpacesItemDecoration(30, 30))
        
        binding.recyclerViewCasts.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(categoryGridLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // The page number comes from the endless scroll listener. This check stops
                // requests once a page has come back empty.
                if (movieIsLoading) {
                    binding.progressBar.visibility = View.VISIBLE
                    requestCastsSearchCustom(edtSearch.text.toString(), page)
                }
            }
        })
    }
    
    fun requestCastsSearchCustom(query: String, page: Int) {
        // Captured before launching so the observer is tied to the view lifecycle and stops
        // delivering once the view is destroyed.
        val owner: LifecycleOwner = viewLifecycleOwner
        CoroutineScope(coroutineContext).launch {
            
            (viewModel.requestCastsSearch(query, 10, page)).observe(owner, {
                if (it is DefaultResult.Ok) {
                    val result: DefaultResult.Ok<BaseListResponse<CastSearch>> = it
                    CoroutineScope(Dispatchers.Main).launch {
                        MovieUtils.hideLoading(requireActivity())
                        // On page 1, an empty result shows the no-item text and stops paging. On
                        // later pages, an empty result keeps the rows already shown and just ends
                        // paging. For example, a first page with items followed by an empty second
                        // page leaves movieIsLoading false until the next search resets it.
                        if (page == 1) {
                            if (!result.body.data.isNullOrEmpty()) {
                                binding.txtNoItem.visibility = View.GONE
                                adapterCategoryCast.setCastList(result.body.data, page)
                            } else {
                                binding.txtNoItem.visibility = View.VISIBLE
                                binding.progressBar.visibility = View.INVISIBLE
                                movieIsLoading = false
                            }
                        } else {
                            if (!result.body.data.isNullOrEmpty()) {
                                binding.progressBar.visibility = View.INVISIBLE
                                binding.txtNoItem.visibility = View.GONE
                                adapterCategoryCast.setCastList(result.body.data, page)
                                movieIsLoading = true
                            } else {
                                movieIsLoading = false
                                binding.progressBar.visibility = View.INVISIBLE
                                binding.txtNoItem.visibility = View.GONE
                            }
                        }
                    }
                } else if (it is DefaultResult.Error<*>) {
                    val result = it
                    binding.progressBar.visibility = View.INVISIBLE
                    // Failures leave paging enabled, so later scrolling can still trigger
                    // requests, and the error details are passed to MovieUtils.checkError for
                    // handling.
                    movieIsLoading = true
                    MovieUtils.checkError(
                        result.response.code(),
                        result.bodyError.message,
                        requireActivity()
                    )
                } else if (it is DefaultResult.Exception) {
                    val result: DefaultResult.Exception = it
                    binding.progressBar.visibility = View.INVISIBLE
                    movieIsLoading = true
                    CoroutineScope(Dispatchers.Main).launch {
                        val toast = MovieUtils.checkException(result.exception, requireActivity())
                        MovieUtils.makeToast(requireActivity(), toast.toString())
                    }
                }
            })
        }
    }
    
    /**
     * Public way to attach this fragment as the search field's watcher; onResume attaches it
     * directly instead.
     */
    fun addTextWatcherEditText() {
       edtSearch.addTextChangedListener(this)
    }
    
    /**
     * Detaches the watcher so typing on the shared field no longer starts searches from this
     * fragment.
     */
    fun removeTextWatcherEditText() {
       edtSearch.removeTextChangedListener(this)
    }
    
    override fun onItemClickCast(id: Int) {
        goToCastActivity(id)
    }
    
    private fun goToCastActivity(castId: Int) {
        val intent = Intent(requireActivity(), CastActivity::class.java)
        intent.putExtra("CAST_ID", castId)
        startActivity(intent)
    }
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    
    }
    
    /**
     * Every change restarts the debounce timer, so a burst of keystrokes leads to at most one
     * search.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        countDownFunction()
    }
    
    // Debounces typing: the search runs 1.5 s after the last text change
    private fun countDownFunction() {
        // Cancelling the pending timer makes only the latest change within the delay reach
        // onFinish.
        if(::mCountDownTimer.isInitialized){
            mCountDownTimer.cancel()
        }
        // The tick interval equals the total duration, and onTick does nothing, so the timer is
        // only used for its finish callback.
        mCountDownTimer = object : CountDownTimer(1500, 1500) {
            override fun onTick(millisUntilFinished: Long) {
            
            }
        
            override fun onFinish() {
                // Resets paging and clears the old rows before requesting page 1, so results from
                // the previous query are not mixed with the new ones.
                movieIsLoading = true
                adapterCategoryCast.clearList()
                requestCastsSearchCustom(edtSearch.text.toString(), 1)
            }
        }
        mCountDownTimer.start()
    }
    
    override fun afterTextChanged(s: Editable?) {
    
    }
    
    override fun onResume() {
        super.onResume()
        // Each resume clears the list and reloads page 1 for whatever text the field holds now.
        adapterCategoryCast.clearList()
        movieIsLoading = true
        requestCastsSearchCustom(edtSearch.text.toString(), 1)
        // The watcher is added only while resumed and removed in onPause, so searches follow
        // typing only while this fragment is active.
        edtSearch.addTextChangedListener(this)
    }
    
    override fun onPause() {
        super.onPause()
        // Cancels any pending debounce so no search starts after the fragment has paused.
        if (::mCountDownTimer.isInitialized) {
            mCountDownTimer.cancel()
        }
        removeTextWatcherEditText()
    }
}
