/*
 * Shows one package's purchase details, checks a discount code against it and opens the payment
 * URL in an external app. When the view is created, the package id is read from Hawk and passed to
 * getPackageDetails, whose successful result fillPage writes into the name, price, tax and final
 * price fields. The check button sends the typed code to getDiscountInfo, and on success
 * updatePage rewrites only the discount and final price. The pay button wraps discountCode in a
 * JSON BuyPackageBody and asks getBuyUrl for the address to open. Each request is observed as a
 * DefaultResult with Ok, Error and Exception cases, and each case hides the loading indicator that
 * was shown before the call.
 */
package tv.perception.android.aio.ui.buyPackage.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseFragment
import tv.perception.android.aio.databinding.FragmentBuyPackageDetailBinding
import tv.perception.android.aio.models.body.BuyPackageBody
import tv.perception.android.aio.models.response.BuyPackageResponse
import tv.perception.android.aio.ui.buyPackage.BuyPackageViewModel
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils

@AndroidEntryPoint
class BuyPackageDetailFragment:BaseFragment<BuyPackageViewModel>(BuyPackageViewModel::class.java) {
    /**
     * Package id read from the Hawk key PACKAGE_ID. When it is null, neither the details request
     * nor the buy-URL request is made.
     */
    private var id: Int? = null

    /**
     * Set only after a successful details response, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buyPackageResponse: BuyPackageResponse

    /**
     * Last successful buy-URL response; its url is the address opened for payment.
     */
    lateinit var urlBuyPackageResponse: BuyPackageResponse

    /**
     * Last accepted discount response; updatePage reads its discount and final price.
     */
    lateinit var updateBuyPackageResponse: BuyPackageResponse

    /**
     * Overwritten from the edit text on every check click, even when the text is blank. It is
     * reset to empty when a check is rejected or fails, and the payment click sends its current
     * value.
     */
    var discountCode: String = ""

    private var _binding: FragmentBuyPackageDetailBinding? = null
    /**
     * This throws if it is read before onCreateView sets _binding or after onDestroyView clears it.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentBuyPackageDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id may be absent from Hawk. In that case getPackageDetails makes no request, so the
        // loading is shown only when there is an id.
        id = Hawk.get("PACKAGE_ID")
        if (id != null) MovieUtils.showLoading(requireActivity())
        getPackageDetails(id)
        setOnClickListener()
    }

    /**
     * Fills every price line from a details response; only finalPrice is later replaced by
     * updatePage.
     */
    fun fillPage(buyPackageResponse: BuyPackageResponse) {
        binding.txtViewDay.text = buyPackageResponse.nameFa

        // The description goes on the line under the name; the page has one text view for both.
        buyPackageResponse.descriptionFa?.let { binding.txtViewDay.append("\n$it") }

        //check price discount and price final
        if (buyPackageResponse.priceDiscount == 0) {
            // Price choice, for example: priceDiscount 0 shows price; priceDiscount 80000 with
            // price 100000 shows 80000; priceDiscount 120000 with price 100000 falls through and
            // shows 100000. When priceDiscount is not 0, both it and price must be non-null for
            // the !! checks to pass.
            binding.txtViewPrice.text =
                MovieUtils.priceFormat(buyPackageResponse.price.toString()) + " تومان"
        } else if (buyPackageResponse.priceDiscount!! < buyPackageResponse.price!!) {
            binding.txtViewPrice.text =
                MovieUtils.priceFormat(buyPackageResponse.priceDiscount.toString()) + " تومان"
        } else {
            binding.txtViewPrice.text =
                MovieUtils.priceFormat(buyPackageResponse.price.toString()) + " تومان"
        }

        // Tax is computed from the list price, not from the discounted price shown above.
        binding.txtTax.text =
            MovieUtils.calculateTax(buyPackageResponse.price) + " تومان"

        // The final price is taken as the server sent it and is not derived from the lines above.
        binding.txtViewFinalPrice.text =
            MovieUtils.priceFormat(buyPackageResponse.finalPrice.toString()) + " تومان"

        MovieUtils.hideLoading(requireActivity())
    }

    /**
     * Only the discount and final price lines change; name, price and tax keep what fillPage
     * wrote. It also hides the loading shown by the check click.
     */
    fun updatePage(updateBuyPackageResponse: BuyPackageResponse) {

        binding.txtDiscount.text =
            MovieUtils.calculateDiscount(updateBuyPackageResponse) + " تومان"

        binding.txtViewFinalPrice.text =
            MovieUtils.priceFormat(updateBuyPackageResponse.finalPrice.toString()) + " تومان"

        MovieUtils.hideLoading(requireActivity())
    }

    fun showErrorSnackbarUpdate(message: String, view: View) {
        MovieUtils.hideKeyboard(requireActivity())
        // LENGTH_INDEFINITE keeps the bar on screen until its action is used or it is replaced, so
        // the user can retry the details request.
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        // Colours are applied only while the fragment is attached, because context is null
        // otherwise.
        context?.let {
            snackbar.view.setBackgroundColor(
                ContextCompat.getColor(it, R.color.yellow_default)
            )
        }
        context?.let {
            snackbar.setActionTextColor(
                ContextCompat.getColor(it, R.color.white)
            )
        }

        snackbar.setAction("تلاش دوباره") {
            getPackageDetails(id)
        }.show()
    }

    private fun getPackageDetails(id: Int?) {
        // viewLifecycleOwner is read now, while the view exists; reading it later inside the
        // coroutine after the view is destroyed would throw.
        val owner = viewLifecycleOwner
        CoroutineScope(coroutineContext).launch {
            if (id == null) return@launch
            // The fragment's view is the lifecycle owner, so the observer lives only as long as
            // this fragment's view.
            viewModel.getBuyPackageDetails(id).observe(owner) {

                when (it) {
                    is DefaultResult.Ok -> {
                        // Ok results are handled on the main dispatcher because they touch views
                        // and show toasts.
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(requireActivity())
                            if (it.body.status) {
                                // A true status is taken to mean data is present; a null data here
                                // throws.
                                buyPackageResponse = it.body.data!!
                                fillPage(buyPackageResponse)
                            } else {
                                MovieUtils.makeToast(requireContext(), it.body.message)
                            }
                        }
                    }

                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            // Server errors appear in a retry snackbar on the root layout rather
                            // than in a toast.
                            showErrorSnackbarUpdate(
                                it.bodyError.message.toString(),
                                binding.cntRoot
                            )
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            // The exception message is built and shown only while a context
                            // exists; after detach nothing is shown.
                            val message = context?.let { ctx ->
                                MovieUtils.checkException(
                                    it.exception,
                                    ctx
                                )
                            }
                            message?.let { msg ->
                                showErrorSnackbarUpdate(
                                    msg,
                                    binding.cntRoot
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * discountName is the JSON body string built by the payment click, not a plain code.
     */
    private fun getUrl(discountName: String) {
        CoroutineScope(coroutineContext).launch {
            viewModel.getBuyUrl(id ?: return@launch, discountName)
                .observe(requireActivity()) {
                    when (it) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                if (it.body.status) {
                                    urlBuyPackageResponse = it.body.data!!
                                    MovieUtils.hideLoading(requireActivity())
                                    val targetUrl: String? = urlBuyPackageResponse.url
                                    // ACTION_VIEW with the parsed url lets the system choose an
                                    // app, such as a browser, to open the payment page.
                                    val browserIntent =
                                        Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
                                    startActivity(browserIntent)
                                } else {
                                    MovieUtils.hideLoading(requireActivity())
                                    MovieUtils.makeToast(requireContext(), it.body.message)
                                }
                            }
                        }
                        is DefaultResult.Error -> {
                            MovieUtils.hideLoading(requireActivity())
                            CoroutineScope(Dispatchers.Main).launch {
                                // Errors go to checkError with the HTTP status code and the server
                                // message.
                                MovieUtils.checkError(
                                    it.response.code(),
                                    it.bodyError.message.toString(),
                                    requireActivity()
                                )
                            }
                        }
                        is DefaultResult.Exception -> {
                            MovieUtils.hideLoading(requireActivity())
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.makeToast(
                                    requireActivity(), MovieUtils.checkException(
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
     * Both arguments are forced non-null; the check click passes a non-blank name, but id may
     * still be null.
     */
    private fun requestResponseCode(id: Int?, name: String?) {
        val owner = viewLifecycleOwner
        CoroutineScope(coroutineContext).launch {
            viewModel.getDiscountInfo(id!!, name!!)
                .observe(owner) {
                    when (it) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                if (it.body.status) {
                                    // A successful check switches the check button to the primary
                                    // rounded background.
                                    binding.btnCheckCode.setBackgroundResource(R.drawable.rounded_button_primary)
                                    updateBuyPackageResponse = it.body.data!!
                                    updatePage(updateBuyPackageResponse)
                                } else {
                                    // A rejected code is cleared from both the field and
                                    // discountCode, so the payment click does not send it.
                                    MovieUtils.hideLoading(requireActivity())
                                    discountCode = ""
                                    binding.edtTxtDiscount.setText("")
                                    MovieUtils.makeToast(requireContext(), it.body.message)
                                }
                            }
                        }

                        is DefaultResult.Error -> {
                            MovieUtils.hideLoading(requireActivity())
                            CoroutineScope(Dispatchers.Main).launch {
                                // Same reset as for a rejected code. The Exception branch below
                                // does not do this and leaves the typed code in place.
                                discountCode = ""
                                binding.edtTxtDiscount.setText("")
                                MovieUtils.checkError(
                                    it.response.code(),
                                    it.bodyError.message.toString(),
                                    requireActivity()
                                )
                            }
                        }
                        is DefaultResult.Exception -> {
                            MovieUtils.hideLoading(requireActivity())
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.makeToast(
                                    requireActivity(), MovieUtils.checkException(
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

    private fun setOnClickListener() {
        binding.btnCheckCode.setOnClickListener {
            // Text is taken only at check time, so a code typed afterward but never checked is not
            // sent with the payment.
            discountCode = binding.edtTxtDiscount.text.toString()
            // Whitespace-only input makes no request and shows no loading.
            if (discountCode.trim().isNotEmpty()) {
                MovieUtils.showLoading(requireActivity())
                requestResponseCode(id, discountCode)
            }
        }

        binding.btnPayment.setOnClickListener {
            // the discount code goes to the buy-URL request as a JSON body
            val stringBuilder: String = GsonUtils.toJson(
                BuyPackageBody(
                    discountCode
                )
            )
            MovieUtils.showLoading(requireActivity())
            // Loading shown here is hidden by getUrl's result handlers.
            getUrl(stringBuilder)
        }

        binding.imgViewBack.setOnClickListener {
            val navController = Navigation.findNavController(binding.root)
            // popBackStack returns false when there is nothing to pop, and then the activity's own
            // back handling runs instead.
            if (navController.popBackStack().not()) {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept referenced by the
        // fragment.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared again on full destruction; this is harmless if onDestroyView has already done
        // it.
        _binding = null
    }
}
