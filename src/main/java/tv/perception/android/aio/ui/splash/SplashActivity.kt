/*
 * Runs the splash screen, which gathers startup data and then either shows an update dialog or
 * opens the main screen. onCreate reads cached menu and utility versions from Hawk. It fetches
 * user data and favorite channels when a TOKEN is stored, and otherwise registers the FCM token.
 * After a 2000 ms delay it requests settings. Each request returns LiveData observed on this
 * activity, and each result is passed on the main dispatcher to a handler class that receives the
 * activity. Once menuItemsLiveData and utilityLiveData both hold values, checkUpdate runs, and the
 * update dialog reads the updateModel and versionName fields.
 */
package tv.perception.android.aio.ui.splash

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseActivity
import tv.perception.android.aio.databinding.ActivitySplashBinding
import tv.perception.android.aio.databinding.DialogUpdateBinding
import tv.perception.android.aio.models.StyleItems
import tv.perception.android.aio.models.body.UpdateFcmTokenBody
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.CheckUpdate
import tv.perception.android.aio.models.response.MenuResponse
import tv.perception.android.aio.models.response.utility.CountryResponse
import tv.perception.android.aio.models.response.utility.GenreResponse
import tv.perception.android.aio.models.response.utility.SubtitlesResponse
import tv.perception.android.aio.models.response.utility.UtilityResponse
import tv.perception.android.aio.ui.main.MainActivity
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils

/**
 * Shared state for the startup sequence: the public fields and methods take the activity instance,
 * which is passed to every result handler, so they can read and change this state.
 */
@AndroidEntryPoint
class SplashActivity : BaseActivity<SplashViewModel>(SplashViewModel::class.java) {

    /**
     * Observed in observeLiveDataValues; a non-null value here together with one in
     * menuItemsLiveData starts checkUpdate.
     */
    var utilityLiveData: MutableLiveData<UtilityResponse> = MutableLiveData()
    var menuItemsLiveData: MutableLiveData<MenuResponse> = MutableLiveData()
    lateinit var binding: ActivitySplashBinding
    private lateinit var alertBuilder: AlertDialog.Builder
    private lateinit var dialogBinding: DialogUpdateBinding


    /**
     * Cached versions from Hawk, 0.0 when nothing is stored under "menu_version" or
     * "utility_version".
     */
    var currentMenuVer = 0.0
    var currentUtilityVer = 0.0
    /**
     * Assigned from MovieUtils.getAppVersionCode each time the update dialog is built.
     */
    private var currentVersion: Int? = null

    var menuItemsResponse: MenuResponse? = null
    var utilityResponse: UtilityResponse? = null
    var authUserResponse: AuthUserResponse? = null
    /**
     * Read by init for the version, messages and _force flag; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updateModel: CheckUpdate
    /**
     * Assigned by checkUpdate to the trimmed version string that is sent to the server and shown
     * in the dialog.
     */
    lateinit var versionName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Forces light mode whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // The stored value is cast to Number, so an Int or a Double both convert to Double; a
        // stored non-numeric value would throw ClassCastException.
        currentMenuVer = if (Hawk.get<Any>("menu_version") == null) 0.0 else
            (Hawk.get<Any>("menu_version") as Number).toDouble()
        currentUtilityVer = if (Hawk.get<Any>("utility_version") == null) 0.0 else
            (Hawk.get<Any>("utility_version") as Number).toDouble()

       // A stored TOKEN selects the signed-in path; without it only FCM token registration runs.
       if (Hawk.get<Any>("TOKEN") != null) {
           getUserData()
           getFavoriteChannels()
       }else{
           generateFcmToken()
       }

        // Settings are requested only after a fixed 2000 ms wait; observeLiveDataValues runs right
        // after the launch, so the observers exist before any settings result arrives.
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            getSetting()
        }
        observeLiveDataValues()
    }

    /**
     * Requests page 1 of bookmarked "channel" items with 15 per page and caches the data under
     * "favorites channel" only when the body status is true; Error and Exception results change
     * nothing.
     */
    private fun getFavoriteChannels() {
        CoroutineScope(coroutineContext).launch {
            val response = viewModel.getBookMarkChannelList("channel", 1,15)
            response.observe(this@SplashActivity) { result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {

                            if (result.body.status)
                                Hawk.put("favorites channel", result.body.data)
                        }
                    }
                    is DefaultResult.Error ->
                        CoroutineScope(Dispatchers.Main).launch {

                        }

                    is DefaultResult.Exception ->
                        CoroutineScope(Dispatchers.Main).launch {

                        }
                }
            }
        }
    }

    /**
     * Fetches the FCM token asynchronously and posts it only when it is new to this device;
     * exceptions thrown while starting the request are swallowed.
     */
    private fun generateFcmToken() {
        try{
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        // A failed task leaves the stored FCM_TOKEN unchanged.
                        return@OnCompleteListener
                    }
                    // Get new FCM registration token
                    val token = task.result

                    // A null or blank stored token, or one that differs, leads to a post; for
                    // example stored "abc" and fetched "abc" posts nothing.
                    if (Hawk.get<String?>("FCM_TOKEN").isNullOrBlank()) {

                        postFcmToken(token)

                    } else if (token != Hawk.get<String>("FCM_TOKEN")) {

                        postFcmToken(token)
                    }

                })
        }catch (_: java.lang.Exception){

        }
    }

    /**
     * Serializes the token body to JSON and sends it. FCM_TOKEN is stored only on an Ok result, so
     * after a failed send the stored value still differs and the next generateFcmToken call posts
     * again.
     */
    private fun postFcmToken(token: String) {
        CoroutineScope(coroutineContext).launch {
            val body = UpdateFcmTokenBody(token)
            val gsonObject = GsonUtils.toJson(body)
            val result = viewModel.sendFcmToken(gsonObject)

            result.observe(this@SplashActivity) {
                when (it) {
                    is DefaultResult.Ok ->
                        Hawk.put("FCM_TOKEN", token)

                    is DefaultResult.Error -> {
                    }
                    is DefaultResult.Exception -> {
                    }
                }
            }
        }
    }

    /**
     * Called once from onCreate. Observers bound to this activity receive values only while it is
     * at least started.
     */
    private fun observeLiveDataValues() {
        menuItemsLiveData.observe(this) {
            // Both observers use the same gate on the delivered values, so the update check
            // starts once, when the second of the menu and utility responses is delivered,
            // whichever order they come in. The fields are set before the post is delivered.
            if (menuItemsLiveData.value!=null&&utilityLiveData.value!=null)
                checkUpdate()
        }
        utilityLiveData.observe(this) {
            if (menuItemsLiveData.value!=null&&utilityLiveData.value!=null)
                checkUpdate()
        }
    }

    /**
     * Ok and Exception results go to handler classes. An Error shows an indefinite snackbar whose
     * retry calls getSetting again, which issues a fresh request with a new observer.
     */
    private fun getSetting() {
        CoroutineScope(coroutineContext).launch {
            val response = viewModel.getSetting()
            response.observe(this@SplashActivity) { result ->
                when (result) {
                    is DefaultResult.Ok ->
                        CoroutineScope(Dispatchers.Main).launch {
                            SettingOkHandler(result, this@SplashActivity).run()
                        }
                    is DefaultResult.Error ->
                        CoroutineScope(Dispatchers.Main).launch {
                            showErrorSnackBar("خطا در دریافت اطلاعات", binding.root, object : onErrorCallBack {
                                override fun callBack() {
                                    getSetting()
                                }
                            })
                        }
                    is DefaultResult.Exception ->
                        CoroutineScope(Dispatchers.Main).launch {
                            SettingExceptionHandler(result, this@SplashActivity).run()
                        }
                }
            }
        }
    }

    /**
     * Error and Exception both offer the same retry snackbar, and each retry starts a new request
     * and observer.
     */
    fun getMenuItems() {
        CoroutineScope(coroutineContext).launch {
            val response = viewModel.getMenuItems()
            response.observe(this@SplashActivity) { result ->
                when (result) {
                    is DefaultResult.Ok ->
                        CoroutineScope(Dispatchers.Main).launch {
                            MenuItemsOkHandler(result, this@SplashActivity).run()
                        }

                    is DefaultResult.Error ->
                        CoroutineScope(Dispatchers.Main).launch {
                            showErrorSnackBar("خطا در دریافت اطلاعات", binding.root, object : onErrorCallBack {
                                override fun callBack() {
                                    getMenuItems()
                                }
                            })
                        }

                    is DefaultResult.Exception ->
                        CoroutineScope(Dispatchers.Main).launch {
                            showErrorSnackBar("خطا در دریافت اطلاعات", binding.root, object : onErrorCallBack {
                                override fun callBack() {
                                    getMenuItems()
                                }
                            })
                        }
                }
            }
        }
    }

    /**
     * Caches each utility list under its own Hawk key, then derives subtitle colors and the
     * search-only genre and country subsets from the same data.
     */
    fun splitData(data: UtilityResponse) {
        Hawk.put("ROLES", data.roleResponses)
        Hawk.put("SUBTITLE", data.subtitlesResponse)
        Hawk.put("LANGUAGE", data.languageResponses)
        Hawk.put("QUALITIES", data.qualityResponses)
        Hawk.put("AVATARS", data.avatarResponses)
        Hawk.put("GENRE_LIST", data.genreResponses)
        Hawk.put("AGE_RANGE", data.ageRangeResponse)
        Hawk.put("COUNTRIES", data.countryResponses)
        Hawk.put("PROVINCES", data.provinceResponses)

        manageSubtitles(data.subtitlesResponse)
        splitCountryForSearch(data.countryResponses)
        splitGenreForSearch(data.genreResponses)
    }

    /**
     * Keeps only entries whose forSearch equals 1; for forSearch values [1, null, 0, 1] the first
     * and fourth entries are kept, in order.
     */
    private fun splitGenreForSearch(genreResponse: List<GenreResponse>) {
        val genre = ArrayList<GenreResponse>()
        for (x in genreResponse.indices) {
            if (genreResponse[x].forSearch != null && genreResponse[x].forSearch == 1) {
                genre.add(genreResponse[x])
            }
        }
        Hawk.put("GENRES_FOR_SEARCH", genre)
    }

    /**
     * Same filter as splitGenreForSearch, applied to countries and stored under
     * COUNTRIES_FOR_SEARCH.
     */
    private fun splitCountryForSearch(countryListResponses: List<CountryResponse>) {
        val country = ArrayList<CountryResponse>()
        for (x in countryListResponses.indices) {
            if (countryListResponses[x].forSearch != null && countryListResponses[x].forSearch == 1) {
                country.add(countryListResponses[x])
            }
        }
        Hawk.put("COUNTRIES_FOR_SEARCH", country)
    }

    /**
     * Converts each style's color, backgroundColor and border with
     * MovieUtils.convertStringToHexadecimal, writes the results back onto the style objects and
     * gathers them into three parallel lists plus one combined StyleItems list.
     */
    private fun manageSubtitles(subtitlesResponse: SubtitlesResponse) {
        val textColor = ArrayList<String>()
        val backgroundColor = ArrayList<String>()
        val borderColor = ArrayList<String>()
        val styleItem = ArrayList<StyleItems>()

        // Throws NullPointerException when the response has no style list.
        val style = subtitlesResponse.styleResponses!!
        for (x in style.indices) {

            style[x].textColor =
                MovieUtils.convertStringToHexadecimal(style[x].color)
            textColor.add(MovieUtils.convertStringToHexadecimal(style[x].color))

            style[x].backGroundTextColor =
                MovieUtils.convertStringToHexadecimal(style[x].backgroundColor)
            backgroundColor.add(MovieUtils.convertStringToHexadecimal(style[x].backgroundColor))

            style[x].borderTextColor =
                MovieUtils.convertStringToHexadecimal(style[x].border)
            borderColor.add(MovieUtils.convertStringToHexadecimal(style[x].border))
        }
        Hawk.put("TEXT_COLOR", textColor)
        Hawk.put("BACKGROUND_COLOR", backgroundColor)
        Hawk.put("BORDER_COLOR", borderColor)

        // The three lists have one entry per style, so index x is always valid, and add(x, …) on a
        // list of size x appends.
        for (x in style.indices) {
            styleItem.add(x, StyleItems(textColor[x], backgroundColor[x], borderColor[x]))
        }
        Hawk.put("STYLES_ITEMS", styleItem)
    }

     /**
      * finish removes the splash screen, so going back from MainActivity does not return here.
      */
     fun goToMainPage() {
        startActivity(Intent(this , MainActivity::class.java))
        finish()
    }

    /**
     * Carries the retry action that the error snackbar runs.
     */
    interface onErrorCallBack {
        fun callBack()
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or its action is
     * tapped, and tapping runs listener.callBack.
     */
    fun showErrorSnackBar(message: String, view: View, listener: onErrorCallBack) {
        val snackbar = Snackbar.make(
            view,
            message,
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.yellow_default
            )
        )
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.white))
        snackbar.setAction("تلاش دوباره") {
            listener.callBack()
        }.show()
    }

     /**
      * Each of the three result kinds is passed to its own handler class through handle().
      */
     fun getUtility() {
        CoroutineScope(coroutineContext).launch {
            val response = viewModel.getUtility()
            response.observe(this@SplashActivity) { result ->
                when (result) {
                    is DefaultResult.Ok -> CoroutineScope(Dispatchers.Main).launch { UtilitySuccessHandler(result, this@SplashActivity).handle() }
                    is DefaultResult.Error -> CoroutineScope(Dispatchers.Main).launch { UtilityErrorHandler(result, this@SplashActivity).handle() }
                    is DefaultResult.Exception -> CoroutineScope(Dispatchers.Main).launch { UtilityExceptionHandler(result, this@SplashActivity).handle() }
                }
            }
        }
    }

     /**
      * Ok results go to UserDataOkHandler through run(); Error and Exception results go to their
      * handlers through handle().
      */
     fun getUserData() {
        CoroutineScope(coroutineContext).launch {
            val response = viewModel.getUserInfo()
            response.observe(this@SplashActivity) { result ->
                when (result) {
                    is DefaultResult.Ok -> CoroutineScope(Dispatchers.Main).launch { UserDataOkHandler(result, this@SplashActivity).run() }
                    is DefaultResult.Error ->CoroutineScope(Dispatchers.Main).launch { UserDataErrorHandler(result, this@SplashActivity).handle() }
                    is DefaultResult.Exception ->CoroutineScope(Dispatchers.Main).launch { UserDataExceptionHandler(result, this@SplashActivity).handle() }
                }
            }
        }
    }

    private fun checkUpdate() {
        versionName = MovieUtils.getAppVersionName(this@SplashActivity)
        // Keep only the minor and patch parts of the version name
        versionName = versionName.split("-")[0].split(".")[1] + "." + versionName.split("-")[0].split(".")[2]
        CoroutineScope(coroutineContext).launch {
            val response = viewModel.checkUpdate(versionName)
            response.observe(this@SplashActivity) { result ->
                when (result) {
                    is DefaultResult.Ok -> CoroutineScope(Dispatchers.Main).launch { CheckUpdateOkHandler(result, this@SplashActivity).run() }

                    is DefaultResult.Error -> CoroutineScope(Dispatchers.Main).launch {CheckUpdateErrorHandler(result, this@SplashActivity).run()}

                    is DefaultResult.Exception ->CoroutineScope(Dispatchers.Main).launch { CheckUpdateExceptionHandler(result, this@SplashActivity).run() }
                }
            }
        }
    }

    /**
     * Builds a new builder and binding on every call. init must run before create, because it sets
     * cancelable on the builder and create applies the builder's settings to the dialog.
     */
    fun showPopUpUpdateVersion() {
        alertBuilder = AlertDialog.Builder(this)
        dialogBinding = DialogUpdateBinding.inflate(LayoutInflater.from(this) ,
            null ,false)

        alertBuilder.setView(dialogBinding.root)

        currentVersion = MovieUtils.getAppVersionCode()

        // Cancel fires only when the dialog is cancelable, so a forced update never reaches the
        // main page this way.
        alertBuilder.setOnCancelListener{
            goToMainPage()
        }

        // The submit button opens the store without dismissing the dialog.
        dialogBinding.cntSubmit.setOnClickListener {
            openStoresIntent()
        }
        init()
        val alert = alertBuilder.create()
        alert.show()
    }

    private fun openStoresIntent() {
        val appPackageName = packageName
        // Tries the market: URI first; when no app handles it, the ActivityNotFoundException leads
        // to the web URL, and a failure there is not caught.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }


    /**
     * Fills the dialog texts from updateModel and versionName and sets cancelable from the force
     * flag.
     */
    fun init(){
        dialogBinding.txtLastUpdateVersion.text = "نسخه جدید : ${updateModel.version}"

        dialogBinding.txtCurrentVersion.text = "نسخه فعلی : ${versionName}"

        // Builds HTML where each message adds a break and its version, then each comma-separated
        // part of messageFa on its own line; version "2.1" with "a,b" yields "<br />2.1<br />a<br
        // />b".
        updateModel.messages.apply{

                val displayText = StringBuilder()
                this.forEach { _toNewVersion ->
                    displayText.apply {

                        append("<br />")
                        append(_toNewVersion.version)
                        val description = _toNewVersion.messageFa.split(",")
                        description.forEach { des ->
                            displayText.append("<br />")
                                .append(des)
                        }
                    }
                }

                dialogBinding.txtChangesList.text =
                    HtmlCompat.fromHtml(displayText.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // A forced update makes the dialog non-cancelable and shows the forced-update text;
        // otherwise the dialog can be cancelled.
        if (updateModel._force) {
            dialogBinding.txtUpdateMessage.text ="ورژن جدید برنامه در دسترس است و برنامه حتما باید بروزرسانی شود"
            alertBuilder.setCancelable(false)
        } else {
            dialogBinding.txtUpdateMessage.text ="نسخه جدید برنامه در دسترس است لطفا بروزرسانی کنید"
            alertBuilder.setCancelable(true)
        }
    }

}
