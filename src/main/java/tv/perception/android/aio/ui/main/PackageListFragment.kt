/*
 * Shows the packages a user can buy in a RecyclerView. Once the view exists, it asks the view
 * model for the package list and observes the result with the view's lifecycle owner. A successful
 * result builds the adapter and list, while a rejected status, error or exception produces a
 * message instead. Clicks open package details for logged-in users and the login section for
 * others. The binding and adapter are dropped in onDestroyView, so list setup must run only while
 * the view exists.
 */
package tv.perception.android.aio.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.databinding.FragmentPackageListBinding
import tv.perception.android.aio.models.response.BuyPackageResponse
import tv.perception.android.aio.ui.buyPackage.BuyPackageAdapter
import tv.perception.android.aio.ui.buyPackage.BuyPackageViewModel
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class PackageListFragment : RootFragment<BuyPackageViewModel>(BuyPackageViewModel::class.java),
    BuyPackageAdapter.OnItemClickListener {

    // this property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    private var _binding: FragmentPackageListBinding? = null
    /**
     * Cleared in onDestroyView, so a recreated view builds a new adapter from the newest list
     * rather than reusing one tied to the old view.
     */
    private var buyPackageAdapter: BuyPackageAdapter? = null
    /**
     * Holds the last successful result, and onPackageItemClick indexes into it by adapter
     * position, so it must hold the same items in the same order the adapter was given.
     */
    var buyPackageResponseList : List<BuyPackageResponse> = ArrayList()
    private var firstTime = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPackageListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBuyPackage()

    }

    fun createBuyPackageRecyclerView(buyPackageResponseList: List<BuyPackageResponse>) {
        // The adapter is built on the first call after the view is created and reused afterwards,
        // keeping the list it was first given for that view.
        if (this.buyPackageAdapter == null)
            this.buyPackageAdapter = BuyPackageAdapter(buyPackageResponseList,this)
        binding.recyclerViewBuyPackage.layoutManager = LinearLayoutManager(context)
        val gap = 10
        // The same gap value is passed as both arguments of SpacesItemDecoration.
        binding.recyclerViewBuyPackage.addItemDecoration(SpacesItemDecoration(gap, gap))
        firstTime = false
        binding.recyclerViewBuyPackage.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewBuyPackage.adapter = this.buyPackageAdapter
        // The loading indicator is hidden once the list is attached, and the error and exception
        // branches hide it as well.
        MovieUtils.hideLoading(requireActivity())
    }

    // ---------------------------------- get buy package ----------------------------------------
    private fun getBuyPackage() {
        // Read before the coroutine starts, so the observer is bound to the view that exists now;
        // viewLifecycleOwner throws if there is no view.
        val owner = viewLifecycleOwner

        CoroutineScope(coroutineContext).launch {
            val data = viewModel.getBuyPackage()
            // Observation is tied to the view's lifecycle, so results are delivered only while
            // this view is started.
            data.observe(owner) {
                when (it) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            // A false status means the server answered but refused, so only its
                            // message is shown and no list is built.
                            if (it.body.status) {
                                // Stored before the recycler is built so that item clicks index
                                // the same data the adapter displays.
                                buyPackageResponseList = it.body.data as MutableList<BuyPackageResponse>
                                createBuyPackageRecyclerView(buyPackageResponseList)
                            } else MovieUtils.makeToast(requireContext(), it.body.message)
                        }
                    }
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            val msg =
                                it.bodyError.message.toString()
                            // The HTTP status code and the error body's message are handed to
                            // checkError, which decides how the error is reported.
                            MovieUtils.checkError(it.response.code(), msg, requireActivity()
                            )
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            // checkException turns the exception into a message that is then shown
                            // as a toast.
                            val msg = MovieUtils.checkException(
                                it.exception,
                                requireActivity()
                            )
                            MovieUtils.makeToast(
                                requireActivity(),
                                msg.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onPackageItemClick(position: Int) {
        // For example, a logged-in user tapping position 2 opens details for the id of the third
        // package; a user who is not logged in goes to login instead.
        if (isUserLogin()) {
            // A package with a null id makes the click do nothing.
            buyPackageResponseList[position].id?.let {
                MovieUtils.gotoPackagesDetailsFragment(
                    it,
                    requireActivity()
                )
            }
        }else {
            MovieUtils.goToLoginSection(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment no longer holds the destroyed view hierarchy.
        _binding = null
        buyPackageAdapter = null
    }

}
