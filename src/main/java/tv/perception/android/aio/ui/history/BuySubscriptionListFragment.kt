/*
 * Loads the user's ordered subscription packages and shows them in a list, with a progress bar
 * while loading and a notice when nothing was ordered. On view creation the list is set up, an
 * observer is registered that feeds the adapter from `listAllSubscribeItemsLiveData`, and then the
 * request is made through the view model. A successful response with a true status replaces the
 * list. A false status shows the server message instead, while errors and exceptions only clear
 * the loading indicators. The binding is valid only between `onCreateView` and `onDestroyView`.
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
import tv.perception.android.aio.base.BaseFragment
import tv.perception.android.aio.databinding.FragmentBuyHistoryBinding
import tv.perception.android.aio.models.response.UserPackage
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class BuySubscriptionListFragment :
    BaseFragment<HistoryViewModel>(HistoryViewModel::class.java) {

    var _binding: FragmentBuyHistoryBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, so view work must stay inside
     * the view lifecycle.
     */
    val binding get() = _binding!!
    private val itemSubscribeAdapter: ItemHistorySubscribeAdapter = ItemHistorySubscribeAdapter()
    val listAllSubscribeItemsLiveData: MutableLiveData<List<UserPackage>> =
        MutableLiveData()
    /**
     * Replaced wholesale by each successful response, not appended to.
     */
    var itemSubscribeList: MutableList<UserPackage> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBuyHistoryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the request so the adapter is attached and observed before any data can be
        // posted.
        prepareRecyclerViewPackageItems()
        createPackageItemsLiveDataListForObserving()
        getHistorySubscribe()
    }

    private fun prepareRecyclerViewPackageItems() {
        binding.recyclerViewItems.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewItems.adapter = itemSubscribeAdapter
    }

    private fun createPackageItemsLiveDataListForObserving() {
        // Seeds an empty list, so the observer below immediately submits an empty list once the
        // view is active.
        listAllSubscribeItemsLiveData.value = ArrayList()
        listAllSubscribeItemsLiveData.observe(viewLifecycleOwner, {
            // `toList` hands the adapter a copy, separate from `itemSubscribeList`; a null value
            // stays null.
            itemSubscribeAdapter.submitList(it?.toList())
        })
    }

    private fun getHistorySubscribe() {
        // Captured before launching so the result observer is bound to this view's lifecycle.
        val owner = viewLifecycleOwner
        CoroutineScope(coroutineContext).launch {
            binding.progressBar.visibility = View.VISIBLE
            // The returned LiveData is observed until the view is destroyed, so each new value
            // reruns this `when`.
            getViewModel().getUserOrderedPackages().observe(owner) {
                when (it) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            // A true status with, for example, zero packages still counts as
                            // success; it shows the empty-state text rather than a toast.
                            if (it.body.status) {
                                itemSubscribeList = it.body.data as MutableList<UserPackage>
                                listAllSubscribeItemsLiveData.value = itemSubscribeList
                                binding.progressBar.visibility = View.INVISIBLE
                                if (itemSubscribeList.size == 0) {
                                    binding.textViewNoItem.visibility = View.VISIBLE
                                } else {
                                    binding.textViewNoItem.visibility = View.GONE
                                }
                            } else {
                                binding.progressBar.visibility = View.INVISIBLE
                                Toast.makeText(
                                    requireContext(),
                                    it.body.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    is DefaultResult.Error -> {
                        // Errors only hide the loading indicators and show nothing to the user.
                        MovieUtils.hideLoading(requireActivity())
                        binding.progressBar.visibility = View.INVISIBLE
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(requireActivity())
                        binding.progressBar.visibility = View.INVISIBLE
                        CoroutineScope(Dispatchers.Main).launch {
                            // The exception is passed to `MovieUtils.checkException` together with
                            // the current context.
                            MovieUtils.checkException(it.exception, requireContext())
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views aren't held after the view is destroyed.
        _binding = null
    }
}
