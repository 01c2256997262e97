/*
 * Shows a screen where the user picks a subtitle size and a subtitle style, previews the choice on
 * a sample text and saves it. onViewCreated calls getUserData, which asks the view model for the
 * user's info. On success it reads the subtitle options cached under the Hawk key "SUBTITLE", and
 * applySubtitlesData fills two RecyclerViews and marks the user's saved size and style. Row taps
 * come back through the adapter callbacks, which update defaultSizePosition, defaultStylePosition
 * and the preview. The save button then sends both indices through updateApi.
 */
package tv.perception.android.aio.ui.setting.fragments

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseFragment
import tv.perception.android.aio.databinding.RadioButtonListItemsBinding
import tv.perception.android.aio.databinding.SubtitleStyleBinding
import tv.perception.android.aio.models.body.ConfigSubtitleBody
import tv.perception.android.aio.models.body.ConfigSubtitle
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.utility.SubtitlesResponse
import tv.perception.android.aio.ui.profile.adapters.SubtitlesFontAdapter
import tv.perception.android.aio.ui.profile.adapters.SubtitlesStyleAdapter
import tv.perception.android.aio.utils.AppUtils
import tv.perception.android.aio.utils.GridSpacingItemDecoration
import tv.perception.android.aio.utils.network.GsonUtils
import tv.perception.android.aio.utils.network.NetworkResult
import androidx.core.content.ContextCompat

/**
 * The fragment is the listener for both adapters and for its own buttons, so row taps and the save
 * and back clicks all land in this class and share its position fields.
 */
class SubtitleStyleFragment : BaseFragment<SettingViewModel>(SettingViewModel::class.java),
    SubtitlesFontAdapter.OnItemClickListener,
    SubtitlesStyleAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws a
     * NullPointerException.
     */
    private var _binding: SubtitleStyleBinding? = null
    private val binding: SubtitleStyleBinding
        get() = _binding!!

    /**
     * Both adapters start with empty lists and get rows only in applyFontSizes and
     * applyTextStyles, so no row tap can arrive before the lateinit responses below are set.
     */
    private val subtitlesFontAdapter = SubtitlesFontAdapter(ArrayList(), this)
    private val subtitlesStyleAdapter = SubtitlesStyleAdapter(ArrayList(), this)
    /**
     * These are the indices that updateApi sends. They start at 0, so when the user's saved config
     * is null or matches no row, a save without a tap sends "0" for that setting.
     */
    private var defaultStylePosition = 0
    private var defaultSizePosition = 0
    /**
     * Both are assigned only in the success branch of getUserData. The tap callbacks read
     * subtitlesResponse, so that branch must finish before any row exists.
     */
    private lateinit var subtitlesResponse: SubtitlesResponse
    private lateinit var userInfoResponse: AuthUserResponse

    /**
     * These are parallel to styleResponses: textColorList[i] and textBackgroundColorList[i] hold
     * the converted colors of style i, and the preview code looks them up by row position.
     */
    private val textColorList = ArrayList<String>()
    private val textBackgroundColorList = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SubtitleStyleBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun getUserData() {
        AppUtils.showProgress(requireActivity())

        // The LiveData is observed with viewLifecycleOwner, so results stop arriving once the view
        // is destroyed. The success branch switches to Dispatchers.Main before it touches views.
        CoroutineScope(coroutineContext).launch {
            viewModel.getUserInfo().observe(viewLifecycleOwner) { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            AppUtils.hideProgress(requireActivity())

                            val response = result.data
                            if (response.success) {
                                userInfoResponse = response.data!!
                                // The size and style options come from the local Hawk cache, not
                                // from this response. The response only supplies the user's saved
                                // configSubtitle, which is matched against those options.
                                subtitlesResponse = Hawk.get("SUBTITLE")
                                applySubtitlesData(subtitlesResponse)
                            } else {
                                Toast.makeText(
                                    requireActivity(),
                                    response.message,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        AppUtils.hideProgress(requireActivity())

                        showSnackbar(result.error.message!!, binding.root)
                    }
                    is NetworkResult.Exception -> {
                        AppUtils.hideProgress(requireActivity())

                        val errorMessage =
                            AppUtils.getErrorMessage(result.exception, requireActivity())
                        showSnackbar(errorMessage, binding.root)
                    }
                }
            }
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the bar up until it is dismissed or its action is tapped. The action
     * calls getUserData again, which shows the progress indicator and repeats the whole load.
     */
    private fun showSnackbar(message: String, view: View) {
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        snackBar.view.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.yellow_default))
        snackBar.setActionTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        snackBar.setAction("تلاش دوباره") {
            getUserData()
        }
        snackBar.show()
    }

    /**
     * Sizes are handled before styles. Each step both marks the saved selection in its list and
     * sets that part of the sample text preview.
     */
    private fun applySubtitlesData(subtitlesResponse: SubtitlesResponse) {
        applyFontSizes(subtitlesResponse)
        applyTextStyles(subtitlesResponse)
    }

    private fun applyFontSizes(subtitlesResponse: SubtitlesResponse) {
        val fontSizeList = subtitlesResponse.sizeResponses!!
        // Labels are assigned by position only, so a fourth or later size entry keeps its original
        // name. The saved size is matched by comparing its string with the index. For example,
        // size "1" marks row 1 and sets 14sp. A null configSubtitle makes the left side null, so
        // no row matches.
        for (i in fontSizeList.indices) {
            when (i) {
                0 -> fontSizeList[i].name = "کوچک"
                1 -> fontSizeList[i].name = "متوسط"
                2 -> fontSizeList[i].name = "بزرگ"
            }
            if (userInfoResponse.configSubtitle?.size == i.toString()) {
                fontSizeList[i].selected = true
                defaultSizePosition = i
                when (i) {
                    // These 12/14/16 sp values must stay in step with onRadioBtnFontClickListener
                    // so the preview matches on load and on tap.
                    0 -> binding.sampleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    1 -> binding.sampleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    2 -> binding.sampleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
            }
        }

        val layoutManager =
            LinearLayoutManager(requireActivity())
        // Font sizes are laid out as a single horizontal row.
        layoutManager.orientation = RecyclerView.HORIZONTAL

        binding.recyclerViewFontSize.layoutManager = layoutManager
        subtitlesFontAdapter.setOnItemClickListener(this@SubtitleStyleFragment)
        binding.recyclerViewFontSize.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewFontSize.adapter = subtitlesFontAdapter
        // The adapter is given the list object taken from subtitlesResponse.sizeResponses.
        // onRadioBtnFontClickListener later flips the selected flags through subtitlesResponse and
        // then calls notifyDataSetChanged.
        subtitlesFontAdapter.list = fontSizeList
        subtitlesFontAdapter.notifyDataSetChanged()
    }

    private fun applyTextStyles(subtitlesResponse: SubtitlesResponse) {
        val textStylesList = subtitlesResponse.styleResponses!!

        // Each style's "(r, g, b, a)" strings are converted once. The result is stored on the item
        // for the adapter and appended to the parallel lists used by the preview.
        for (i in textStylesList.indices) {
            textStylesList[i].apply {
                textColor = parseRgbaColor(color!!)
                textColorList.add(parseRgbaColor(color!!))

                backGroundTextColor = parseRgbaColor(backgroundColor!!)
                textBackgroundColorList.add(parseRgbaColor(backgroundColor!!))
            }

            // As with sizes, the saved style is matched by its index string. The preview is only
            // set for indices 0 to 3, so a saved index above 3 marks the row but leaves the sample
            // text colors unchanged.
            if (userInfoResponse.configSubtitle?.style == i.toString()) {
                textStylesList[i].selected = true
                defaultStylePosition = i
                when (i) {
                    0 -> {
                        binding.sampleText.setTextColor(Color.parseColor(textColorList[0]))
                        binding.sampleText.setBackgroundColor(
                            Color.parseColor(
                                textBackgroundColorList[0]
                            )
                        )
                    }
                    1 -> {
                        binding.sampleText.setTextColor(Color.parseColor(textColorList[1]))
                        binding.sampleText.setBackgroundColor(
                            Color.parseColor(
                                textBackgroundColorList[1]
                            )
                        )
                    }
                    2 -> {
                        binding.sampleText.setTextColor(Color.parseColor(textColorList[2]))
                        binding.sampleText.setBackgroundColor(
                            Color.parseColor(
                                textBackgroundColorList[2]
                            )
                        )
                    }
                    3 -> {
                        binding.sampleText.setTextColor(Color.parseColor(textColorList[3]))
                        binding.sampleText.setBackgroundColor(
                            Color.parseColor(
                                textBackgroundColorList[3]
                            )
                        )
                    }
                }
            }
        }
        // The styles are shown in a two-column grid.
        binding.recyclerViewTypeShown.layoutManager =
            GridLayoutManager(context, 2)
        subtitlesStyleAdapter.setOnItemClickListener(this@SubtitleStyleFragment)
        binding.recyclerViewTypeShown.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewTypeShown.adapter = subtitlesStyleAdapter
        binding.recyclerViewTypeShown.addItemDecoration(
            GridSpacingItemDecoration(30, 30)
        )
        // Every style row gets the same display label, which replaces whatever name the cached
        // data held.
        textStylesList.forEach { textStyle ->
            textStyle.name = "نمونه"
        }
        subtitlesStyleAdapter.list = textStylesList
        subtitlesStyleAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getUserData()

        binding.btnSaveSubtitles.setOnClickListener(this)
        binding.imgViewBack.setOnClickListener(this)
    }

    /**
     * Records the tapped style for saving and recolors the preview for positions 0 to 3, using the
     * same lookups as applyTextStyles.
     */
    override fun onRadioBtnStyleClickListener(position: Int, binding1: RadioButtonListItemsBinding) {
        defaultStylePosition = position
        when (position) {
            0 -> {
                binding.sampleText.setTextColor(Color.parseColor(textColorList[0]))
                binding.sampleText.setBackgroundColor(
                    Color.parseColor(
                        textBackgroundColorList[0]
                    )
                )
            }
            1 -> {
                binding.sampleText.setTextColor(Color.parseColor(textColorList[1]))
                binding.sampleText.setBackgroundColor(
                    Color.parseColor(
                        textBackgroundColorList[1]
                    )
                )
            }
            2 -> {
                binding.sampleText.setTextColor(Color.parseColor(textColorList[2]))
                binding.sampleText.setBackgroundColor(
                    Color.parseColor(
                        textBackgroundColorList[2]
                    )
                )
            }
            3 -> {
                binding.sampleText.setTextColor(Color.parseColor(textColorList[3]))
                binding.sampleText.setBackgroundColor(
                    Color.parseColor(
                        textBackgroundColorList[3]
                    )
                )
            }
        }


        // All flags are cleared before the tapped one is set, so exactly one style row shows as
        // selected after the refresh.
        val textStylesList = subtitlesResponse.styleResponses!!
        for (i in textStylesList.indices) {
            textStylesList[i].selected = false
        }
        textStylesList[position].selected = true
        subtitlesStyleAdapter.notifyDataSetChanged()
    }

    /**
     * Records the tapped size for saving and resizes the preview. The sp values mirror those in
     * applyFontSizes.
     */
    override fun onRadioBtnFontClickListener(position: Int, binding1: RadioButtonListItemsBinding) {
        defaultSizePosition = position
        when (position) {
            0 -> binding.sampleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            1 -> binding.sampleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            2 -> binding.sampleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }

        // All flags are cleared first, so only the tapped size stays selected after
        // notifyDataSetChanged.
        val fontSizeList = subtitlesResponse.sizeResponses!!
        for (i in fontSizeList.indices) {
            fontSizeList[i].selected = false
        }
        fontSizeList[position].selected = true
        subtitlesFontAdapter.notifyDataSetChanged()
    }

    // Converts an "(r, g, b, a)" string with alpha in 0..1 into a hex color string
    private fun parseRgbaColor(color: String): String {
        // Worked example: "(255, 0, 0, 0.5)" becomes "255,0,0,0.5" and then four parts. The alpha
        // is 0.5 * 255 = 127.5, truncated to 127, so the call is toColorHex(127, 255, 0, 0). An
        // alpha of 1 gives 255. Fewer than four parts throws IndexOutOfBoundsException, and a
        // non-numeric part throws NumberFormatException.
        val textColorStripped = color.removeSurrounding("(", ")").replace(" ", "")
        val textColorRepresentations = textColorStripped.split(",")

        val alpha = textColorRepresentations[3].toDouble() * 255

        return AppUtils.toColorHex(
            alpha.toInt(),
            textColorRepresentations[0].toInt(),
            textColorRepresentations[1].toInt(),
            textColorRepresentations[2].toInt()
        )
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches neither branch, so nothing happens.
        when (v?.id) {
            R.id.btn_save_subtitles -> updateApi()
            R.id.img_view_back -> activity?.onBackPressed()
        }
    }

    private fun updateApi() {
        // The body carries the size index and then the style index as strings. For example, size 2
        // and style 1 send "2" and "1", the same string form applyFontSizes and applyTextStyles
        // compare against, so the next load reselects the saved rows.
        val requestBody = GsonUtils.toJson(
            ConfigSubtitleBody(
                ConfigSubtitle(
                    defaultSizePosition.toString(),
                    defaultStylePosition.toString()
                )
            )
        )

        CoroutineScope(coroutineContext).launch {
            viewModel.updateSubtitles(requestBody).observe(viewLifecycleOwner) { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            val response = result.data
                            // A successful save shows a confirmation and leaves the screen. A
                            // server-side failure only shows the returned message and keeps the
                            // user here with the current choices.
                            if (response.success) {
                                AppUtils.showMessage(
                                    requireActivity(),
                                    "تنظیمات زیرنویس با موفقیت ثبت شد"
                                )
                                activity?.onBackPressed()
                            } else {
                                Toast.makeText(
                                    requireActivity(),
                                    response.message,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        // orEmpty turns a null error message into an empty toast text, where
                        // getUserData's snackbar path uses a non-null assertion instead. Save
                        // failures offer no retry action and the user must tap save again.
                        Toast.makeText(
                            requireActivity(),
                            result.error.message.orEmpty(),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    is NetworkResult.Exception -> {
                        Toast.makeText(
                            requireActivity(),
                            AppUtils.getErrorMessage(result.exception, requireActivity()),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be released while the fragment
        // instance itself may stay alive.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
