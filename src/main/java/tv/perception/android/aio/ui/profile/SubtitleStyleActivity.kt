/*
 * Shows a subtitle settings screen: it fetches the user's profile, then reads the cached subtitle
 * options from Hawk under "SUBTITLE" and builds a horizontal list of font sizes and a two-column
 * grid of color styles. Choices are previewed live on txtViewSubtitle and kept as two indexes,
 * which the save button sends back through the view model. The order matters: the lateinit fields
 * userInfoResponse and subtitlesResponse and both adapters exist only after getUserData succeeds
 * and calls fillPage. The click callbacks and updateApi rely on that state, and the two color
 * lists line up by index with styleResponses.
 */
package tv.perception.android.aio.ui.profile

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ActivitySubtitlesStyleBinding
import tv.perception.android.aio.databinding.RadioButtonListItemsBinding
import tv.perception.android.aio.models.body.ConfigSubtitle
import tv.perception.android.aio.models.body.ConfigSubtitleBody
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.utility.SubtitlesResponse
import tv.perception.android.aio.ui.profile.adapters.SubtitlesFontAdapter
import tv.perception.android.aio.ui.profile.adapters.SubtitlesStyleAdapter
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils

@AndroidEntryPoint
class SubtitleStyleActivity : Hilt_SubtitleStyleActivity<ProfileViewModel>(ProfileViewModel::class.java),
    SubtitlesFontAdapter.OnItemClickListener, SubtitlesStyleAdapter.OnItemClickListener  {

    private lateinit var binding: ActivitySubtitlesStyleBinding
    private lateinit var subtitlesFontAdapter: SubtitlesFontAdapter
    /**
     * Filled from the Hawk cache only after the user-info request succeeds; the click handlers
     * read its lists and flip their selected flags in place.
     */
    internal lateinit var subtitlesResponse: SubtitlesResponse
    /**
     * Parallel to styleResponses: entry i holds the converted text color of style i, and the
     * preview looks colors up by that same index.
     */
    val textColorList = mutableListOf<String>()
    val textBackgroundColorList = mutableListOf<String>()
    private lateinit var subtitlesStyleAdapter: SubtitlesStyleAdapter
    /**
     * Index of the chosen size, sent as a string by updateApi; it stays 0 when the saved config
     * matches no entry.
     */
    private var defaultSizePosition: Int = 0
    private var defaultStylePosition: Int = 0
    /**
     * Supplies the saved size and style indexes (as strings) that decide which items start out
     * selected.
     */
    internal lateinit var userInfoResponse: AuthUserResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySubtitlesStyleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loads data first; the recycler views are built only from the success callback of this
        // request.
        getUserData()

        binding.apply {
            // Saving sends whatever indexes are current, even if the user changed nothing.
            btnSaveSubtitles.setOnClickListener {
                updateApi()
            }
            imgViewBack.setOnClickListener {
                onBackPressed()
            }
        }

    }

    /**
     * Both lists depend on userInfoResponse already being set, so this runs only after a
     * successful user-info result.
     */
    internal fun fillPage(subtitlesResponse:SubtitlesResponse){
        createFontSizeRecyclerView(subtitlesResponse)
        createTypeShownRecyclerView(subtitlesResponse)
    }

    private fun createFontSizeRecyclerView(subtitlesResponse:SubtitlesResponse){

        // Labels come from position, not from the server: indexes 0 to 2 get fixed labels, and any
        // further entries keep their own names.
        for (i in subtitlesResponse.sizeResponses!!.indices){
            when (i) {
                0 -> subtitlesResponse.sizeResponses!![i].name = "کوچک"
                1 -> subtitlesResponse.sizeResponses!![i].name = "متوسط"
                2 -> subtitlesResponse.sizeResponses!![i].name = "بزرگ"
            }

            // The saved size is an index stored as text, so "1" matches i = 1, marks that item,
            // records the position and previews at 14sp. A null config matches nothing.
            if (userInfoResponse.configSubtitle?.size == i.toString()) {
                subtitlesResponse.sizeResponses!![i].selected = true
                defaultSizePosition = i
                when (i) {
                    0 -> binding.txtViewSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
                    1 -> binding.txtViewSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
                    2 -> binding.txtViewSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                }
            }

        }

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = (LinearLayoutManager.HORIZONTAL)
        binding.recyclerViewFontSize.layoutManager = linearLayoutManager
        // The adapter gets the same list objects, so later changes to selected flags show up after
        // notifyDataSetChanged.
        subtitlesFontAdapter = SubtitlesFontAdapter(subtitlesResponse.sizeResponses,this)
        binding.recyclerViewFontSize.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewFontSize.adapter = subtitlesFontAdapter

    }

    private fun createTypeShownRecyclerView(subtitlesResponse: SubtitlesResponse) {

        for (i in subtitlesResponse.styleResponses!!.indices){
            // Each raw "(r, g, b, a)" string is converted twice, once onto the item for the
            // adapter and once into the parallel list for the preview.
            subtitlesResponse.styleResponses!![i].textColor = convertStringToHexadecimal(subtitlesResponse.styleResponses!![i].color!!)
            textColorList.add(convertStringToHexadecimal(subtitlesResponse.styleResponses!![i].color!!))
            subtitlesResponse.styleResponses!![i].backGroundTextColor = convertStringToHexadecimal(subtitlesResponse.styleResponses!![i].backgroundColor!!)
            textBackgroundColorList.add(convertStringToHexadecimal(subtitlesResponse.styleResponses!![i].backgroundColor!!))

            // Same index-as-text match as for sizes. Only indexes 0 to 3 change the preview, and
            // every branch applies that style's text and background colors.
            if (userInfoResponse.configSubtitle?.style == i.toString()) {
                subtitlesResponse.styleResponses!![i].selected = true
                defaultStylePosition = i
                when (i) {
                    0 -> {
                        binding.txtViewSubtitle.setTextColor(Color.parseColor(textColorList[i]))
                        binding.txtViewSubtitle.setBackgroundColor(Color.parseColor(textBackgroundColorList[i]))
                    }
                    1 -> {
                        binding.txtViewSubtitle.setTextColor(Color.parseColor(textColorList[i]))
                        binding.txtViewSubtitle.setBackgroundColor(Color.parseColor(textBackgroundColorList[i]))
                    }
                    2 -> {
                        binding.txtViewSubtitle.setTextColor(Color.parseColor(textColorList[i]))
                        binding.txtViewSubtitle.setBackgroundColor(Color.parseColor(textBackgroundColorList[i]))
                    }
                    3 -> {
                        binding.txtViewSubtitle.setTextColor(Color.parseColor(textColorList[i]))
                        binding.txtViewSubtitle.setBackgroundColor(Color.parseColor(textBackgroundColorList[i]))
                    }
                }
            }
        }

        // Two columns, so four styles show as a 2x2 grid.
        binding.recyclerViewTypeShown.layoutManager = GridLayoutManager(this, 2)

        for (i in subtitlesResponse.styleResponses!!.indices)
            // Every style item gets the same label, since the cell shows the sample rather than a
            // name.
            subtitlesResponse.styleResponses!![i].name = "نمونه"

        subtitlesStyleAdapter = SubtitlesStyleAdapter(subtitlesResponse.styleResponses,this)
        binding.recyclerViewTypeShown.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewTypeShown.adapter = subtitlesStyleAdapter
        // Adds spacing of 30 by 30 through SpacesItemDecoration around each grid cell.
        binding.recyclerViewTypeShown.addItemDecoration(SpacesItemDecoration(30,30))
    }

    // Parses "(r, g, b, a)" with a fractional alpha into a hex color string
    private fun convertStringToHexadecimal(color: String):String{

        // Worked example: "(255, 0, 0, 0.5)" becomes "255, 0, 0, 0.5", then ["255","0","0","0.5"]
        // once spaces are removed and the text is split.
        val colorValue = color.removeSurrounding("(",")")
        val clrList = colorValue.replace(" ","").split(",")
        // The alpha is a fraction scaled to 0–255, then truncated by toInt, so 0.5 gives 127.5 and
        // then 127. The input needs at least four parts, or indexing fails.
        val alpha = clrList[3].toDouble() * 255

        // The helper takes alpha first, then red, green and blue; the result is later passed to
        // Color.parseColor.
        return MovieUtils.convertRGBToHexadecimal(alpha.toInt(),clrList[0].toInt(),clrList[1].toInt(),clrList[2].toInt())
    }

    private fun showErrorSnackbar(message: String, view: View) {

        // LENGTH_INDEFINITE keeps the error visible until the user taps the retry action or it is
        // dismissed.
        val snackbar: Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow_default))
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.white))
        // Retrying runs the whole load again, including the loading indicator and, on success,
        // rebuilding both lists.
        snackbar.setAction("تلاش دوباره") {
            getUserData()
        }.show()
    }

    private fun getUserData(){

        MovieUtils.showLoading(this)
        // The view model returns LiveData that is observed with this activity as the lifecycle
        // owner, so results arrive only while the activity is active.
        CoroutineScope(coroutineContext).launch {
            val response = viewModel.getUserInfo()
            response.observe(this@SubtitleStyleActivity) { result ->
                when (result) {
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(this@SubtitleStyleActivity)
                        // A missing server message falls back to an empty snackbar text.
                        showErrorSnackbar(result.bodyError.message ?: "",binding.root)
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(this@SubtitleStyleActivity)
                        val errorMessage = MovieUtils.checkException(result.exception,this@SubtitleStyleActivity)
                        showErrorSnackbar(errorMessage, binding.root)
                    }
                    is DefaultResult.Ok -> {
                        // The success handling runs on the main dispatcher because it touches
                        // views and builds adapters.
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(this@SubtitleStyleActivity)
                            if (result.body.status) {
                                // A true status is trusted to carry data; a null body here throws.
                                userInfoResponse = result.body.data!!

                                // Subtitle options are not fetched here: they must already be
                                // cached in Hawk, and the result is assigned to a non-null
                                // lateinit field.
                                subtitlesResponse = Hawk.get("SUBTITLE")
                                fillPage(subtitlesResponse)

                            } else {
                                MovieUtils.makeToast(this@SubtitleStyleActivity,result.body.message)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateApi(){

        // Both positions are serialized as their index strings, the same form the load step
        // compares against.
        val data = ConfigSubtitleBody(ConfigSubtitle(defaultSizePosition.toString(),defaultStylePosition.toString()))
        val dataBody = GsonUtils.toJson(data)

        CoroutineScope(coroutineContext).launch {

            val response = viewModel.updateSubtitleConfig(dataBody)
            response.observe(this@SubtitleStyleActivity) { result ->
                when (result) {
                    is DefaultResult.Error -> {
                        MovieUtils.makeToast(this@SubtitleStyleActivity,result.bodyError.message)
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.makeToast(this@SubtitleStyleActivity,MovieUtils.checkException(result.exception,this@SubtitleStyleActivity))
                    }
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            if (result.body.status) {
                                MovieUtils.makeToast(this@SubtitleStyleActivity,"تنظیمات زیرنویس با موفقیت ثبت شد")
                                // After a successful save the screen closes; on failure it stays
                                // open with a toast.
                                onBackPressed()
                            } else {
                                MovieUtils.makeToast(this@SubtitleStyleActivity,result.body.message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the font adapter with the tapped position; the preview size mapping matches the
     * one used at load time, 0, 1 and 2 giving 12, 14 and 16sp.
     */
    override fun onRadioBtnFontClickListener(position: Int, binding1: RadioButtonListItemsBinding) {
        defaultSizePosition = position
        when (position) {
            0 -> binding.txtViewSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
            1 -> binding.txtViewSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            2 -> binding.txtViewSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
        }

        val resList = subtitlesResponse.sizeResponses
        // Clears every flag before setting one, so exactly one size is selected, like a radio
        // group.
        for (i in resList!!.indices) {
            resList[i].selected = false
        }
        resList[position].selected = true
        // A full refresh is needed because two rows change: the old selection and the new one.
        subtitlesFontAdapter.notifyDataSetChanged()
    }

    /**
     * Mirrors the font handler for styles: it records the index, previews colors from the parallel
     * lists, then makes the tapped style the only selected one.
     */
    override fun onRadioBtnStyleClickListener(position: Int, binding1: RadioButtonListItemsBinding) {
        defaultStylePosition = position
        when (position) {
            0 -> {
                binding.txtViewSubtitle.setTextColor(Color.parseColor(textColorList[position]))
                binding.txtViewSubtitle.setBackgroundColor(Color.parseColor(textBackgroundColorList[position]))
            }
            1 -> {
                binding.txtViewSubtitle.setTextColor(Color.parseColor(textColorList[position]))
                binding.txtViewSubtitle.setBackgroundColor(Color.parseColor(textBackgroundColorList[position]))
            }
            2 -> {
                binding.txtViewSubtitle.setTextColor(Color.parseColor(textColorList[position]))
                binding.txtViewSubtitle.setBackgroundColor(Color.parseColor(textBackgroundColorList[position]))
            }
            3 -> {
                binding.txtViewSubtitle.setTextColor(Color.parseColor(textColorList[position]))
                binding.txtViewSubtitle.setBackgroundColor(Color.parseColor(textBackgroundColorList[position]))
            }
        }

        val resList = subtitlesResponse.styleResponses
        for (i in resList!!.indices) {
            resList[i].selected = false
        }
        resList[position].selected = true
        subtitlesStyleAdapter.notifyDataSetChanged()
    }

}
