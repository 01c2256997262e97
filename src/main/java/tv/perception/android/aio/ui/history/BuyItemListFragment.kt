/*
 * Shows the list of items the user has bought. On view creation, the fragment attaches the adapter
 * to the RecyclerView and makes listAllItemsLiveData feed the adapter. It then launches a
 * coroutine that gets a LiveData of results from the view model and observes it for the view's
 * lifetime. A successful response with a true status replaces itemList, pushes it through the
 * LiveData and switches the empty-state text. Any other outcome only hides the loading indicators
 * and may report a message. The binding exists only between onCreateView and onDestroyView.
 */
package tv.perception.android.aio.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.FragmentBuyHistoryBinding
import tv.perception.android.aio.models.response.UserItem
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * A fragment representing a list of Items.
 */
@AndroidEntryPoint
class BuyItemListFragment :
    Hilt_BuyItemListFragment<HistoryViewModel>(HistoryViewModel::class.java) {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the old view
     * hierarchy after its view is destroyed.
     */
    var _binding: FragmentBuyHistoryBinding? = null

    /**
     * Throws NullPointerException if read outside that window, for example from a callback that
     * arrives after onDestroyView.
     */
    val binding get() = _binding!!
    private val itemAdapter = ItemHistoryAdapter()
    /**
     * Sits between the fetched data and the adapter. Every value set here is submitted to
     * itemAdapter once the observer below is registered.
     */
    val listAllItemsLiveData = MutableLiveData<List<UserItem>>()
    var itemList: MutableList<UserItem> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBuyHistoryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textViewNoItem.text = resources.getString(R.string.no_item)
        // The adapter must be attached before data starts flowing, so this runs before the
        // observer and the fetch.
        prepareRecyclerViewItems()
        createItemsLiveDataListForObserving()
        getHistoryItems()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Creates a live data list for observing via an adapter.
     */
    private fun createItemsLiveDataListForObserving() {
        // Seeds an empty list, so the adapter's first submission is empty rather than nothing.
        listAllItemsLiveData.value = ArrayList()

        listAllItemsLiveData.observe(viewLifecycleOwner) {
            // Submits a copy, so later changes to itemList do not alter the list the adapter was
            // given.
            itemAdapter.submitList(it?.toList())
        }

    }

    /**
     * Prepare the Items RecyclerView.
     */
    private fun prepareRecyclerViewItems() {

        with(binding) {

            recyclerViewItems.layoutManager = LinearLayoutManager(requireContext())
            recyclerViewItems.adapter = itemAdapter

        }

    }

    /**
     * Retrieve items user has bought.
     */
    private fun getHistoryItems() {

        // Captured before launching, so the results observer is bound to the current view
        // lifecycle.
        val owner = viewLifecycleOwner
        CoroutineScope(coroutineContext).launch {

            val data = viewModel.getUserOrderedItems()

            data.observe(owner) {
                when (it) {

                    is DefaultResult.Ok -> {

                        CoroutineScope(Dispatchers.Main).launch {

                            MovieUtils.hideLoading(requireActivity())

                            it.body.run {

                                if (status) {

                                    itemList = this.data as MutableList<UserItem>
                                    listAllItemsLiveData.value = itemList

                                    binding.progressBar.visibility = View.INVISIBLE

                                    // With an empty result, the "no item" text is shown in place
                                    // of the list.
                                    if (itemList.isEmpty()) binding.textViewNoItem.visibility = View.VISIBLE
                                    else binding.textViewNoItem.visibility = View.GONE
                                } else {
                                    binding.progressBar.visibility = View.INVISIBLE
                                    // A false status leaves the current list unchanged and shows
                                    // the response message as a toast.
                                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
                                        .show()
                                }

                            }
                        }
                    }
                    is DefaultResult.Error -> {

                        MovieUtils.hideLoading(requireActivity())

                        // No message is shown here. The previous list stays on screen.
                        binding.progressBar.visibility = View.INVISIBLE

                    }
                    is DefaultResult.Exception -> {

                        MovieUtils.hideLoading(requireActivity())
                        binding.progressBar.visibility = View.INVISIBLE

                        CoroutineScope(Dispatchers.Main).launch {
                            // Reporting the exception is handed to MovieUtils on the main
                            // dispatcher.
                            MovieUtils.checkException(it.exception, requireContext())
                        }
                    }
                }
            }

        }
    }
}
