/*
 * Shows the list of buyable packages, or opens one package's detail screen directly when the
 * launching intent carries a URI or an "order" extra. onViewCreated chooses the path: a URI is
 * parsed for an order id, an "order" extra is read and removed, and otherwise the view model
 * fetches the list. The detail destination gets the chosen id only through Hawk under
 * "PACKAGE_ID", since navigate is called without arguments. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package tv.perception.android.aio.ui.buyPackage.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseFragment
import tv.perception.android.aio.databinding.FragmentBuyPackageBinding
import tv.perception.android.aio.models.response.BuyPackageResponse
import tv.perception.android.aio.ui.buyPackage.BuyPackageAdapter
import tv.perception.android.aio.ui.buyPackage.BuyPackageViewModel
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class BuyPackageFragment :
    BaseFragment<BuyPackageViewModel>(BuyPackageViewModel::class.java),
    BuyPackageAdapter.OnItemClickListener {
    private var _binding: FragmentBuyPackageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private var buyPackageAdapter: BuyPackageAdapter? = null
    lateinit var navController: NavController
    /**
     * Starts empty and is replaced on each successful fetch; onPackageItemClick indexes into it,
     * so its order must match the list handed to the adapter.
     */
    var buyPackageResponseList: List<BuyPackageResponse> = ArrayList()
    private var firstTime = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBuyPackageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before any branch below, because gotoPackageDetail needs it right away.
        navController = Navigation.findNavController(view)
        // A URI wins over the "order" extra. Each is cleared after use, so a later onViewCreated
        // on the same activity falls through to the package list instead of reopening the detail
        // screen.
        if (requireActivity().intent?.data != null) {
            requireActivity().intent!!.data?.let {
                handleUriIntent(
                    it.toString()
                )
            }
            requireActivity().intent!!.data = null
        } else if (requireActivity().intent != null &&
            requireActivity().intent!!.hasExtra("order")
        ) {
            // hasExtra was already checked, so 0 comes back only when the extra is not stored as
            // an Int.
            val orderId = requireActivity().intent?.getIntExtra(
                "order", 0
            )!!
            requireActivity().intent!!.removeExtra("order")
            gotoPackageDetail(orderId)
        } else {
            getBuyPackage()
        }
        binding.imgViewBack.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun handleUriIntent(uri: String) {
        // Any URI containing "order" is tried. If it has no "order/" segment, or the segment is
        // not numeric (for example ".../order/abc"), the list is loaded instead.
        if (uri.contains("order")) {
            // The segment after "order/" is parsed as an Int. For example, ".../order/42" opens
            // package 42.
            val orderId = uri.split("order/").getOrNull(1)
                ?.substringBefore('/')?.substringBefore('?')?.toIntOrNull()
            if (orderId != null) gotoPackageDetail(orderId) else getBuyPackage()
        } else {
            getBuyPackage()
        }
    }

    private fun gotoPackageDetail(packageId: Int) {
        Hawk.put("PACKAGE_ID", packageId)
        navController.navigate(R.id.action_buyPackageFragment_to_buyPackageDetailFragment)
    }

    fun createBuyPackageRecyclerView(buyPackageResponseList: List<BuyPackageResponse>) {
        // The adapter is built on each call, so it shows the list it is given.
        buyPackageAdapter = BuyPackageAdapter(buyPackageResponseList, this)
        binding.recyclerViewBuyPackage.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewBuyPackage.addItemDecoration(SpacesItemDecoration(10, 10))
        firstTime = false
        binding.recyclerViewBuyPackage.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewBuyPackage.adapter = buyPackageAdapter
        // The recycler view is filled at this point, so the loading indicator is hidden.
        MovieUtils.hideLoading(requireActivity())
    }

    private fun getBuyPackage() {
        CoroutineScope(coroutineContext).launch {
            // The activity is the lifecycle owner, so results keep arriving while the activity
            // lives, not just while this view exists.
            viewModel.getBuyPackage().observe(requireActivity()) { response ->
                when (response) {
                    is DefaultResult.Ok -> { // No Error
                        CoroutineScope(Dispatchers.Main).launch {
                            // When status is false, the current list stays as it is and only the
                            // server's message is shown.
                            if (response.body.status) {
                                buyPackageResponseList = response.body.data as MutableList<BuyPackageResponse>
                                createBuyPackageRecyclerView(buyPackageResponseList)
                            } else {
                                MovieUtils.makeToast(requireContext(), response.body.message)
                            }
                        }
                    }

                    is DefaultResult.Error -> {
                        // The HTTP status code and the error body's message go to checkError,
                        // which decides how the error is handled.
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.checkError(
                                response.response.code(),
                                response.bodyError.message.toString(),
                                requireActivity()
                            )
                        }
                    }

                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            // checkException turns the thrown exception into a message, which is
                            // then shown as a toast.
                            val errorMessage = MovieUtils.checkException(response.exception, requireActivity())
                            MovieUtils.makeToast(requireActivity(), errorMessage.toString())
                        }
                    }
                }
            }
        }
    }

    override fun onPackageItemClick(position: Int) {
        // Uses the same Hawk key as gotoPackageDetail, so the detail screen reads the id the same
        // way whether it was opened by a click or by the intent.
        Hawk.put("PACKAGE_ID", buyPackageResponseList[position].id)
        navController.navigate(R.id.action_buyPackageFragment_to_buyPackageDetailFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; the binding getter throws after
        // this.
        _binding = null
    }
}
