/*
 * Shows a grid of channels as one tab of a search page and filters it by the search field that
 * sits in the parent fragment's view. onViewCreated binds that field, builds the adapter and then
 * asks SearchViewModel for all channels. The result is observed on the view lifecycle and either
 * fills the grid or applies a query typed before it arrived. Typing is debounced by a one-second
 * timer, and matching is done against titleEn and titleFa. The watcher is attached in onResume and
 * removed in onPause, so only a resumed tab reacts to keystrokes.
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
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.FragmentChannelListBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.ui.main.home.adapter.ChannelsAdapter
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class ChannelListFragment : Hilt_ChannelListFragment<SearchViewModel>(SearchViewModel::class.java),TextWatcher {

    companion object {
        /**
         * The search field is passed in rather than owned here. onViewCreated takes it again from
         * the search page, for a tab the pager brings back from saved state without this factory.
         */
        fun newInstance(edtSearch: AppCompatEditText): ChannelListFragment {
            val fragment = ChannelListFragment()
            fragment.edtSearch = edtSearch
            return fragment
        }
    }

    /**
     * Set in onCreateView. The binding getter throws if it is read before that.
     */
    private var _binding: FragmentChannelListBinding? = null
    lateinit var channelAdapter: ChannelsAdapter
    lateinit var channelListResponse: List<Item>
    /**
     * Refilled by each search and handed to the adapter as the filtered rows.
     */
    var queryChannelList = mutableListOf<Item>()
    lateinit var edtSearch: EditText // edit text place holder to get callbacks
    /**
     * Holds the pending debounce timer. Each keystroke replaces it with a new one.
     */
    lateinit var mCountDownTimer: CountDownTimer
    val binding get() = _binding!!


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentChannelListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This overwrites any field given to newInstance, so the parent view must contain
        // edt_search by the time this runs.
        edtSearch = requireParentFragment().requireView().findViewById(R.id.edt_search)
        setChannelListAdapter()
        getAllChannels()
    }

    //search in channel list and update adapter
    private fun searchInChannelList(query: String) {

        // The list is cleared before the loaded check. A search made before channels arrive leaves
        // the grid untouched, and getAllChannels reapplies the query once the data comes in.
        queryChannelList.clear()

        if (!this::channelListResponse.isInitialized) return

        for (i in channelListResponse.indices) {

            val eng = channelListResponse[i].titleEn

            // Passing false for ignoreCase makes the match case-sensitive. For example, "News"
            // matches "BBC News" but not "bbc news".
            if (eng.contains(query, false) || channelListResponse[i].titleFa.contains(query, false)) {

                queryChannelList.add(channelListResponse[i])
            }
        }

        // The no-item label appears only when a non-empty list was searched and nothing matched.
        if (queryChannelList.isEmpty()) {
            binding.txtNoItem.visibility = View.VISIBLE
        } else {
            binding.txtNoItem.visibility = View.GONE
        }

        channelAdapter.updateChannelList(queryChannelList)
    }


    private fun getAllChannels() {

        CoroutineScope(getCoroutineContext()).launch {

            val data = getViewModel().requestGetAllChannels()

            // If the view is already gone, the owner is null and the coroutine ends without
            // observing.
            data.observe(viewLifecycleOwnerLiveData.value ?: return@launch) {

                if (it is DefaultResult.Ok) {

                    CoroutineScope(Dispatchers.Main).launch {

                        MovieUtils.hideLoading(requireActivity())

                        binding.progressBar.visibility = View.INVISIBLE

                        val response = it.body
                        // Null or empty data leaves channelListResponse unset, so later searches
                        // stay no-ops.
                        if (!response.data.isNullOrEmpty()) {

                            channelListResponse = it.body.data
                            // A search typed before the list arrived is applied now.
                            if (edtSearch.text.isNullOrEmpty())
                                channelAdapter.updateChannelList(channelListResponse)
                            else
                                searchInChannelList(edtSearch.text.toString())

                        }
                    }

                } else if (it is DefaultResult.Error) {

                    MovieUtils.hideLoading(requireActivity())

                    binding.progressBar.visibility = View.INVISIBLE

                    // The HTTP status code and the error body's message are handed to checkError.
                    MovieUtils.checkError(it.response.code(), it.bodyError.message, requireActivity())

                } else if (it is DefaultResult.Exception) {
                    MovieUtils.hideLoading(requireActivity())
                    binding.progressBar.visibility = View.INVISIBLE
                    CoroutineScope(Dispatchers.Main).launch {
                        val ex = it.exception
                        MovieUtils.checkException(ex, requireActivity()).also { message ->
                            MovieUtils.makeToast(requireActivity(), message.toString())
                        }

                    }

                }
            }
        }
    }


    private fun setChannelListAdapter() {

        // The adapter starts empty and is filled once channels load.
        channelAdapter =
            ChannelsAdapter(arrayListOf(), requireActivity(), 1)
        // The grid has four columns.
        binding.recyclerViewChannelList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerViewChannelList.adapter = channelAdapter

    }

    /**
     * Does the same as onResume: it syncs the grid with the current text and then attaches the
     * watcher.
     */
    fun addTextWatcherEditText(){

        if(edtSearch.text.toString().length > 0){
            searchInChannelList(edtSearch.text.toString())
        }else{

            binding.txtNoItem.visibility = View.GONE

            if(this::channelAdapter.isInitialized)
                channelAdapter.updateChannelList(channelListResponse)

        }

        edtSearch.addTextChangedListener(this)
    }
    fun removeTextWatcherEditText(){

        edtSearch.removeTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
       Log.i("channel_search", "beforeTextChanged")
    }

    /**
     * Clearing the field restores the full list at once. Any other text goes through the debounce
     * timer.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Log.i("channel_search", "onTextChanged")

        if(s.toString().isEmpty()) {
            if(this::channelListResponse.isInitialized)
                channelAdapter.updateChannelList(channelListResponse)

            binding.txtNoItem.visibility = View.GONE
        }else{
            countDownFunction()
        }
    }

    /**
     * Debounce: each call cancels the previous timer, and the new one fires once after 1000 ms.
     * For example, typing "a", "ab" and "abc" 300 ms apart cancels the first two timers, and a
     * single search for "abc" runs 1000 ms after the last key.
     */
    private fun countDownFunction(){

        if (::mCountDownTimer.isInitialized)
            mCountDownTimer.cancel()

        mCountDownTimer = object : CountDownTimer(1000, 1000) {

            override fun onTick(p0: Long) {

            }

            override fun onFinish() {
                queryChannelList = mutableListOf()
                // The field is read when the timer fires, so the search uses the latest text
                // rather than the text that started the timer.
                searchInChannelList(edtSearch.text.toString())
            }
        }.start()

    }

    override fun afterTextChanged(s: Editable?) {
        Log.i("channel_search", "afterTextChanged")
    }

    override fun onPause() {
        super.onPause()
        // Detaching here stops a hidden tab from filtering on text typed for another tab.
        removeTextWatcherEditText()

    }

    override fun onResume() {
        super.onResume()


        // Text typed while paused was not seen, so the current contents are applied before
        // listening again.
        if(edtSearch.text.length > 0){
            searchInChannelList(edtSearch.text.toString())
        }else{

            binding.txtNoItem.visibility = View.GONE

            if(this::channelListResponse.isInitialized)
                channelAdapter.updateChannelList(channelListResponse)

        }

        edtSearch.addTextChangedListener(this)
    }

}
