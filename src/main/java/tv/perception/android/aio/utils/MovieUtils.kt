/*
 * Gathers app-wide helpers in one singleton: asset and share URLs built from string resources,
 * screen navigation through explicit intents with extras, lookups that turn ids or codes into
 * display names from lists cached in Hawk, date, price and colour formatting, and download
 * controls. Most members keep no state. The shared state is the loading-dialog pair, which
 * showLoading sets and hideLoading clears, so the two are meant to be called as a pair on the same
 * activity. handleUriIntent ties the navigation helpers together: it clears playback keys through
 * deleteHawk, then routes an incoming link to the matching screen or to a browser.
 */
package tv.perception.android.aio.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.format.DateFormat
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.offline.Download
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import com.squareup.picasso.Picasso

import java.io.FileNotFoundException
import java.net.URI
import java.net.URISyntaxException
import java.text.ParseException
import java.util.Calendar
import java.util.Date

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.jvm.JvmStatic

import tv.perception.android.aio.AppAio
import tv.perception.android.aio.BuildConfig
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.LayoutCustomTabBinding
import tv.perception.android.aio.models.body.Extra
import tv.perception.android.aio.models.body.RegisterPasswordBody
import tv.perception.android.aio.models.response.BuyPackageResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.models.response.utility.AgeRangeResponse
import tv.perception.android.aio.models.response.utility.CountryResponse
import tv.perception.android.aio.models.response.utility.GenreResponse
import tv.perception.android.aio.models.response.utility.LanguageResponse
import tv.perception.android.aio.models.response.utility.RoleResponse
import tv.perception.android.aio.ui.WebViewActivity
import tv.perception.android.aio.ui.auth.LoginActivity
import tv.perception.android.aio.ui.buyPackage.BuyPackageActivity
import tv.perception.android.aio.ui.cast.CastActivity
import tv.perception.android.aio.ui.channel.CategoryChannelActivity
import tv.perception.android.aio.ui.channel.ChannelLiveActivity
import tv.perception.android.aio.ui.download.DownloadedVideoAdapter
import tv.perception.android.aio.ui.event.CategoryEventActivity
import tv.perception.android.aio.ui.event.EventActivity
import tv.perception.android.aio.ui.game.CategoryGameItemActivity
import tv.perception.android.aio.ui.game.GameDetailActivity
import tv.perception.android.aio.ui.game.PlayGameActivity
import tv.perception.android.aio.ui.loading.LoadingFragment
import tv.perception.android.aio.ui.main.MainActivity
import tv.perception.android.aio.ui.main.categoryItems.CategoryItemActivity
import tv.perception.android.aio.ui.main.popUp.MovieDetailsPopup
import tv.perception.android.aio.ui.main.popUp.SeriesDetailsPopup
import tv.perception.android.aio.ui.movieDetails.MovieDetailActivity
import tv.perception.android.aio.ui.seriesDetails.SeriesDetailActivity
import tv.perception.android.aio.utils.network.ErrorHandling
import tv.perception.android.aio.utils.network.ExceptionHandling
import tv.perception.android.aio.utils.network.GsonUtils
import tv.perception.android.aio.utils.persiancalender.PersianDate
import tv.perception.android.aio.utils.persiancalender.PersianDateFormat

@Suppress("UNREACHABLE_CODE")
object MovieUtils {

    /**
     * The id travels under the "EVENT_ID" extra, so the receiving activity must read that same
     * key.
     */
    fun openEventActivity(context: Context, id: Int) {
        val intent = Intent(context, EventActivity::class.java)
        intent.putExtra("EVENT_ID", id)
        context.startActivity(intent)
    }

    /**
     * Each assets_url helper concatenates the resource directly with the type, so the resource has
     * to end with a path separator. For example, type "movies" and id "42" give assets_url +
     * "movies/42/coverMobile?size=500x400".
     */
    fun getConvertedImageCoverPath(context: Context, id: String, type: String): String {
        return context.getString(R.string.assets_url) + type + "/" + id + "/" + "coverMobile?size=500x400"
    }

    /**
     * A square 200x200 image, with the id appended directly after the type segment and no
     * sub-path.
     */
    fun getConvertedGameImagePosterPath(context: Context, id: String, type: String): String {
        return context.getString(R.string.assets_url) + type + "/" + id + "?size=200x200"

    }

    fun goToGameDetails(gameID: Int, context: Context) {
        val intent = Intent(context, GameDetailActivity::class.java)
        intent.putExtra("gameId", gameID)
        context.startActivity(intent)
    }

    /**
     * The category id and title go as separate extras, and a null title is stored as a null extra.
     */
    fun gotoCategoryGameActivity(id: Int, title: String?, activity: Activity) {
        val intent = Intent(activity, CategoryGameItemActivity::class.java)
        intent.putExtra("CATEGORY_ID", id)
        intent.putExtra("category_title", title)
        activity.startActivity(intent)
    }

    fun gotoCategoryEventActivity(id: Int, title: String?, activity: Activity) {
        val intent = Intent(activity, CategoryEventActivity::class.java)
        intent.putExtra("CATEGORY_ID", id)
        intent.putExtra("category_title", title)
        activity.startActivity(intent)
    }

    /**
     * No query string is added, only assets_url + type + "/" + id.
     */
    @JvmStatic
    fun getMainCategoryImage(activity: Activity, id: String, type: String): String {
        return activity.getString(R.string.assets_url) + type + "/" + id

    }

    /**
     * The size is free text in "WIDTHxHEIGHT" form and its shape is not checked. For example,
     * "300x450" gives type/id?size=300x450.
     */
    fun getImageAssetsWithSize(context: Context, id: String, type: String, size: String): String {
        return context.getString(R.string.assets_url) + type + "/" + id + "?size=" + size

    }

    /**
     * Same formula as getImageAssetsWithSize, but pointed at the "/cover" sub-path of the asset.
     */
    fun getCategorySelectedImageAssetsWithSize(
        context: Context,
        id: String,
        type: String,
        size: String
    ): String {
        return context.getString(R.string.assets_url) + type + "/" + id + "/cover?size=" + size

    }

    /**
     * Adds platform=1 after the size. getConvertedImagePathBannerType appends the same parameter
     * for "full" banners.
     */
    fun getImageAssetsWithSizeAndPlatform(
        context: Context,
        id: String,
        type: String,
        size: String
    ): String {
        return context.getString(R.string.assets_url) + type + "/" + id + "?size=" + size + "&platform=1"

    }

    /**
     * The size is fixed at 420x840 on the "/special" sub-path, and callers cannot change it.
     */
    fun getImageCategorySpecialAssetsWithSize(context: Context, id: String, type: String): String {
        return context.getString(R.string.assets_url) + type + "/" + id + "/special?size=420x840"

    }

    /**
     * Uses a fixed host instead of the assets_url resource, so banner paths do not follow that
     * resource. getConvertedImagePathBannerType builds on this path.
     */
    fun getBanner(id: String): String {
        return "https://assets.streamhub.example/banners/" + id

    }

    @JvmStatic
    fun getConvertedImagePosterPath(context: Context, id: String, type: String): String {
        // A fixed 216x332 poster size. The FragmentActivity extension form further down calls this
        // with the activity as the context.
        return context.getString(R.string.assets_url) + type + "/" + id + "?size=216x332"
    }

    @JvmStatic
    fun getEpisodeCoverAssets(context: Context, id: String, hasCover: Boolean): String {
        // When hasCover is true the id is used as a movie id, otherwise as a series id. The same
        // number is inserted in both branches, so the caller decides which kind of id it passes.
        if (hasCover)
            return context.getString(R.string.assets_url) + "movies/" + id + "/cover?size=384x180"
        else
            return context.getString(R.string.assets_url) + "series/" + id + "/cover?size=384x180"
    }

    @JvmStatic
    fun getScoreBackground(context: Context): String {
        return context.getString(R.string.assets_url) + "src/bg/customerClub_score_mobile.png"
    }

    /**
     * The orientation is passed as free text under "ORIENTATION", and this method does not check
     * its value.
     */
    fun goToPlayGameActivity(gameID: Int, orientation: String, activity: Activity) {
        val intent = Intent(activity, PlayGameActivity::class.java)
        intent.putExtra("gameId", gameID)
        intent.putExtra("ORIENTATION", orientation)
        activity.startActivity(intent)
    }

    /**
     * A square 400x400 variant of the game image.
     */
    fun getConvertedGameCoverPath(context: Context, id: String, type: String): String {
        return context.getString(R.string.assets_url) + type + "/" + id + "?size=400x400"
    }

    @JvmStatic
    fun getImageCoverDesktop(context: Context, item: Item, type: String): String {
        // Only type "series" looks at hasCover. True uses the episode's movieId cover; false or
        // null (the == true test treats null as false) uses the seriesId cover. Every other type
        // uses movieId, e.g. movieId 7 gives assets_url + "movies/7/cover?size=384x180".
        if (type == "series") {
            return if (item.hasCover == true)
                context.getString(R.string.assets_url) + "movies/" + item.movieId + "/cover?size=384x180"
            else
                context.getString(R.string.assets_url) + "series/" + item.seriesId + "/cover?size=384x180"
        } else {
            return context.getString(R.string.assets_url) + "movies/" + item.movieId + "/cover?size=384x180"
        }
    }

    fun getCurrentTimestampMiliSecond(): Long {
        // The value comes from formatting the current Persian date in getCurrentTime and parsing
        // that text back. It is therefore only as precise as the formatted string, and both
        // patterns must stay in step.
        return PersianDateFormat("yyyy-MM-dd HH:mm:ss").parse(getCurrentTime()).time
    }

    fun getCurrentTimestamp(): Long {
        // The same round trip divided by 1000, which truncates the milliseconds: 12345 ms becomes
        // 12 s.
        return PersianDateFormat("yyyy-MM-dd HH:mm:ss").parse(getCurrentTime()).time / 1000

    }

    @JvmStatic
    fun setGlide(url: String, view: ImageView) {
        try {
            Glide.with(view.context).load(url).into(view)
        } catch (ex: FileNotFoundException) {
        }
    }

    @JvmStatic
    fun setGlideGif(url: String, view: ImageView) {
        try {
            // asGif() asks Glide for an animated GIF decode instead of a static bitmap.
            Glide.with(view.context).asGif().load(url).into(view)
        } catch (ex: FileNotFoundException) {
        }
    }

    fun setGlideWithoutCenterCrop(url: String, view: ImageView) {
        try {
            Glide.with(view.context).load(url).into(view)
        } catch (ex: FileNotFoundException) {
        }
    }

    fun setPicassoWithoutCenterCrop(url: String, view: ImageView) {
        try {
            // Picasso's fit() waits until the view is measured and resizes to its bounds.
            // centerCrop(Gravity.END) then crops the image while keeping its end edge, so this
            // helper does crop.
            Picasso.get().load(url).fit().centerCrop(Gravity.END).into(view)
        } catch (ex: FileNotFoundException) {
        }
    }

    @JvmStatic
    fun setCastGlide(url: String, view: ImageView) {
        try {
            // Crops the image to fill the view. setGlide and setGlideForCast leave scaling to the
            // view's own scale type.
            Glide.with(view.context).load(url).centerCrop().into(view)
        } catch (ex: FileNotFoundException) {
        }
    }

    fun setGlideForCast(url: String, view: ImageView) {
        try {
            Glide.with(view.context).load(url).into(view)
        } catch (ex: FileNotFoundException) {
        }
    }


    fun setGlideWithPlaceHolder(url: String, view: ImageView) {
        try {
            // Sets no placeholder; the request is the same centre-cropped load as setCastGlide.
            Glide.with(view.context).load(url).centerCrop().into(view)
        } catch (ex: FileNotFoundException) {
        }
    }


    fun setGlideWithError(url: String, view: ImageView) {
        try {
            // Sets no error drawable; the request is again the same centre-cropped load as
            // setCastGlide.
            Glide.with(view.context).load(url).centerCrop().into(view)
        } catch (ex: FileNotFoundException) {
        }
    }


    fun setGlideWithBlurTransformation(url: String, view: ImageView) {
        try {
            // BlurTransformation(25, 5) blurs with radius 25 after downsampling the bitmap by a
            // factor of 5, which keeps the blur cheap on large images.
            Glide.with(view.context).load(url).centerCrop()
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 5)))
                .into(view)
        } catch (ex: FileNotFoundException) {
        }
    }

    fun getConvertedImagePathScreenShot(path: String?, size: String): String? {
        // Appends size with '&', so the path should already carry a '?' query. For example,
        // ("a?id=1", "100x100") gives "a?id=1&size=100x100". An empty size returns the path
        // untouched, including null.
        return if (size == "") path else "$path&size=$size"
    }

    fun getImagePath(path: String?, size: String): String? {
        // Starts the query with '?', for paths that have none. getConvertedImagePath applies the
        // same empty-size rule.
        return if (size == "") path else "$path?size=$size"
    }

    fun getAppVersionName(context: Context): String {
        return try {
            // Returns "" when the package has no version name or the lookup throws
            // NameNotFoundException, so callers never receive null.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun convertToMin(sec: Int): Int {
        // Integer division truncates toward zero: 119 gives 1, 125 gives 2 and -90 gives -1.
        return sec / 60
    }

    fun getCurrentTime(): String {
        // Formats the current moment in the Persian calendar with PersianDateFormat's own pattern
        // letters. The timestamp helpers above parse this string back.
        return PersianDateFormat("Y-m-j H:i:s").format(PersianDate())
    }

    fun getDate(timestamp: Long): String{
        // Calendar.getInstance() uses the device's default time zone, so the same millisecond
        // timestamp can render differently on devices set to different zones.
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(timestamp)
        return DateFormat.format("yyyy-MM-dd HH:mm:ss", calendar).toString()
    }

    fun getDateWithoutTime(timestamp: Long): String{
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(timestamp)
        // The same conversion, keeping only the date part.
        return DateFormat.format("yyyy-MM-dd", calendar).toString()
    }

    @Throws(ParseException::class)
    fun convertTimestampToDate(date: String): PersianDate {
        // Parses text in "yyyy-MM-dd HH:mm:ss" form into a PersianDate and is declared to throw
        // ParseException.
        return PersianDateFormat("yyyy-MM-dd HH:mm:ss").parse(date)
    }

    @Throws(ParseException::class)
    fun convertDateToTimestamp(currentDatetime: String?): Long {
        // Uses the same pattern as convertPersianDateToTimestamp. The two differ only in calling
        // parseGrg versus parse, so the caller must choose the one that matches how the input text
        // was produced.
        return PersianDateFormat("yyyy-MM-dd HH:mm:ss").parseGrg(currentDatetime).time
    }

    fun convertPersianDateToTimestamp(currentDatetime: String?): Long {
        return PersianDateFormat("yyyy-MM-dd HH:mm:ss").parse(currentDatetime).time
    }

    /**
     * Returns the hour: the text after the first space, cut at the first ':'. For example, "d
     * 14:30:00" gives "14". Input with no space throws IndexOutOfBoundsException.
     */
    fun splitFirstTime(time: String): String {
        var list: MutableList<String> = ArrayList()

        list = time.split(" ").toMutableList()
        return list[1].split(":")[0]
    }

    fun splitFirstAllTime(time: String): String {

        // Returns the whole second space-separated token, e.g. "14:30:00", and also throws when
        // the input has no space.
        return time.split(" ")[1]
    }

    /**
     * Splits the millisecond gap into days, hours, minutes and seconds. elapsedDays is computed
     * but is not part of the returned value.
     */
    fun findDifferenceTwoDates(startDate: Date, endDate: Date): Int {

//milliseconds
        val different = endDate.time - startDate.time

        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        val elapsedDays = different / daysInMilli
        var tempDifferent = different % daysInMilli

        val elapsedHours = tempDifferent / hoursInMilli
        tempDifferent = tempDifferent % hoursInMilli

        val elapsedMinutes = tempDifferent / minutesInMilli
        tempDifferent = tempDifferent % minutesInMilli

        val elapsedSeconds = tempDifferent / secondsInMilli

        // The result counts hours, minutes and seconds only: a gap of 1 day 2 h 3 min 4 s gives
        // 2*3600 + 3*60 + 4 = 7384. When endDate precedes startDate the result is negative,
        // because Kotlin's / and % truncate toward zero.
        return (elapsedHours * 60 * 60 + elapsedMinutes * 60 + elapsedSeconds).toInt()
    }

    fun getNewPath(type: String, id: String): String {
        // Any type other than the four listed falls back to the movies path, so an unknown type
        // still yields a movie URL instead of failing.
        return when (type) {
            "movies" -> "https://assets.streamhub.example/movies/" + id
            "series" -> "https://assets.streamhub.example/series/" + id
            "banners" -> "https://assets.streamhub.example/banners/" + id
            "casts" -> "https://assets.streamhub.example/casts/" + id
            else -> "https://assets.streamhub.example/movies/" + id

        }
    }

    fun getConvertedImagePath(type: String, id: String, size: String): String {
        // For example, ("casts", "9", "200x200") gives the casts path + "?size=200x200"; an empty
        // size returns the bare path.
        val path = getNewPath(type , id.toString())
        return if (size == "") path else "$path?size=$size"
    }

    fun getConvertedImagePathBannerType(id: String, size: String, type: String): String {
        val path = getBanner(id)
        // An empty size returns the bare banner path even for type "full". Otherwise "full" adds
        // platform=1 after the size: id "5", size "1080x400" gives
        // banners/5?size=1080x400&platform=1.
        if (size == "") return path
        val returnPath = "$path?size=$size"
        return if (type == "full") {
            "$returnPath&platform=1"
        } else {
            returnPath
        }

    }


    /**
     * The position is matched against each genre's id, not its index in the list. All entries are
     * scanned and the last match wins; with no match the result is "".
     */
    fun getGenre(position: Int): String {
        val genreList = ArrayList<GenreResponse>()
        var genreName = ""
        val list = Hawk.get<List<GenreResponse>>("GENRE_LIST")

        for (i in list.indices) {
            if (list[i].id == position)
                genreName = list[i].nameFa.toString()
        }

        return genreName

    }

    /**
     * Index 0 is the starting value, so an unknown code returns the first country's name rather
     * than an empty string. When several entries match, the last one wins, and an empty list
     * throws IndexOutOfBoundsException.
     */
    fun convertCountryCodeToName(country: String): String {
        val countryList = ArrayList<CountryResponse>()
        var countryName = 0
        val list = Hawk.get<List<CountryResponse>>("COUNTRIES")
        for (i in list.indices) {
            if (list[i].countryCode == country)
                countryName = i
        }

        return list[countryName].countryFa.toString()
    }

    /**
     * Follows the same pattern: with no match it falls back to the first age range, and nameFa!!
     * throws NullPointerException when the chosen entry's name is null.
     */
    fun convertAgeRangeIdToName(ageId: Int): String {
        val ageRangeList = ArrayList<AgeRangeResponse>()
        var ageNumber = 0
        val list = Hawk.get<List<AgeRangeResponse>>("AGE_RANGE")
        for (i in list.indices) {
            if (list[i].id?.toInt() == ageId)
                ageNumber = i
        }

        return list[ageNumber].nameFa!!
    }

    fun goToLoginSection(context: Context) {
        val intent = Intent(context, LoginActivity::class.java)
        context.startActivity(intent)

    }

    /**
     * The outcome comes back to the calling activity's onActivityResult with this requestCode.
     */
    fun goToLoginSectionForResult(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, LoginActivity::class.java)
        activity.startActivityForResult(intent, requestCode)

    }

    /**
     * Opens the package screen with no extras, unlike gotoPackagesLsit, which adds "packages".
     */
    fun goToSubscribeSection(context: Context) {
        val intent = Intent(context, BuyPackageActivity::class.java)
        context.startActivity(intent)

    }

    fun getDeviceName(): String {
        return android.os.Build.MODEL
    }

    fun getSdk(): String {
        return Build.VERSION.SDK_INT.toString()
    }


    @JvmStatic
    fun makeToast(context: Context, msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    fun checkError(code: Int, msg: String?, context: Context) {
        // Hands the code and message unchanged to ErrorHandling.
        ErrorHandling(code, msg, context).checkError()
    }

    fun checkException(exception: Throwable, context: Context): String {
        // Returns the text that ExceptionHandling produces. The Throwable extension below reuses
        // it with an activity as the context.
        return ExceptionHandling(exception, context).checkException()
    }

    fun hideSoftKeyboard(activity: Activity) {
        // Only the focused view supplies a window token the input method accepts, so with no
        // focused view nothing is hidden. Flag 0 hides the keyboard however it was opened.
        val view = activity.currentFocus
        if (view != null) {
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun transparentStatusBar(activity: Activity) {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, under the status
        // bar. Below KitKat the window is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val w: Window = activity.window
            w.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    /**
     * Returns the first role whose id matches, or the first role's title when none does. An empty
     * list throws, and !! throws when the chosen title is null.
     */
    fun convertCastIdToName(id: Int): String {
        val castList = ArrayList<RoleResponse>()
        var roleTitle: String? = ""
        val list = Hawk.get<List<RoleResponse>>("ROLES")

        for (i in list.indices) {
            if (list[i].id == id) {
                roleTitle = list[i].fa
                return roleTitle!!
            }
        }

        roleTitle = list[0].fa
        return roleTitle!!

    }

    /**
     * The Context must be a FragmentActivity, otherwise the cast throws ClassCastException. The id
     * travels in the dialog's arguments under "movieId", and show() commits its own transaction
     * under the tag "enterMovieDetails".
     */
    fun openMovieDetailsPopup(id: Int, activity: Context) {
        val bundle = Bundle()
        bundle.putInt("movieId", id)
        val fm = (activity as FragmentActivity).supportFragmentManager
        val ft = fm?.beginTransaction()
        val movieDetailsPopup = MovieDetailsPopup()
        movieDetailsPopup.arguments = bundle
        movieDetailsPopup.show(activity.supportFragmentManager, "enterMovieDetails")
    }

    /**
     * Follows the same flow for series, with key "seriesId" and tag "enterSeriesDetails".
     */
    fun openSeriesDetailsPopup(id: Int, activity: Context) {
        val bundle = Bundle()
        bundle.putInt("seriesId", id)
        val fm = (activity as FragmentActivity).supportFragmentManager
        val ft = fm?.beginTransaction()
        val seriesDetailsPopup = SeriesDetailsPopup()
        seriesDetailsPopup.arguments = bundle
        seriesDetailsPopup.show(activity.supportFragmentManager, "enterSeriesDetails")
    }

    /* Share Message */

    fun shareMessageInSosial(context: Activity, msg: String?) {
        // ACTION_SEND with text/plain offers msg to any app that accepts shared text. The chooser
        // appears on every call, titled "Share with".
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, msg)
        context.startActivity(Intent.createChooser(sharingIntent, "Share with"))
    }

    fun getMovieShareMessage(context: Context, id: String, type: String): String {
        // Joins the link resource, type and id. getGameShareMessage builds exactly the same text.
        return context.getString(R.string.link) + type + "/" + id

    }

    fun getGameShareMessage(context: Context, id: String, type: String): String {
        return context.getString(R.string.link) + type + "/" + id
    }

    fun openUrlInBrowser(url: String?, activity: Activity) {
        val i = Intent(Intent.ACTION_VIEW)
        // Hands the URL to whatever app handles ACTION_VIEW for it. startActivity throws
        // ActivityNotFoundException if no app does.
        i.data = Uri.parse(url)
        activity.startActivity(i)

    }

    fun openUrlInAppBrowser(url: String?, activity: Activity) {
        val intent = Intent(activity, WebViewActivity::class.java)
        // The in-app alternative: the URL goes to WebViewActivity under "WEB_URL".
        intent.putExtra("WEB_URL", url)
        activity.startActivity(intent)

    }


    fun getEmojiByUnicode(unicode: Int): String {
        // Character.toChars converts a code point, so a value above 0xFFFF becomes a two-char
        // surrogate pair. An invalid code point throws IllegalArgumentException.
        return String(Character.toChars(unicode))

    }


    fun base64Encode(password: String): String {
        val data: ByteArray?
        data = password.toByteArray(charset("UTF-8"))
        // Base64.DEFAULT wraps long output and ends with a newline, so "abc" encodes to "YWJj"
        // followed by a line break.
        return Base64.encodeToString(data, Base64.DEFAULT)
    }


    fun convertRGBToHexadecimal(a: Int, r: Int, g: Int, b: Int): String {
        // Values are written in alpha, red, green, blue order as lowercase hex: (255, 16, 32, 48)
        // gives "#ff102030". %02x only sets a minimum width, so a value above 255 gives more
        // digits.
        return String.format("#%02x%02x%02x%02x", a, r, g, b)
    }


    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus
        if (view != null) {
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves a keyboard that was forced open with SHOW_FORCED, whereas
            // hideSoftKeyboard passes 0.
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Skips entries with a null id and returns the value of the last entry whose id matches; with
     * no match the result is "".
     */
    fun convertLanguageToCountry(position: Int): String {
        val languageList = ArrayList<LanguageResponse>()
        val list = Hawk.get<List<LanguageResponse>>("LANGUAGE")
        var languageName = ""

        for (i in list.indices) {
            if (list[i].id != null && list[i].id == position) {
                languageName = list[i].value.toString()
            }
        }

        return languageName
    }

    /**
     * The same lookup, keyed by label instead of id.
     */
    fun convertLanguageToCountryName(label: String): String {
        val languageList = ArrayList<LanguageResponse>()
        val list = Hawk.get<List<LanguageResponse>>("LANGUAGE")
        var languageName = ""

        for (i in list.indices) {
            if (list[i].label == label) {
                languageName = list[i].value.toString()
            }
        }

        return languageName
    }

    // Extension forms of the helpers above, as the screens import and call them (on
    // requireActivity() and on strings). Their receiver types differ from the plain forms' first
    // parameter, so both forms can stand in this object without clashing.
    fun FragmentActivity.showLoading() = showLoading(this)
    fun FragmentActivity.hideLoading() = hideLoading(this)
    fun FragmentActivity.makeToast(msg: String?) = makeToast(this, msg)
    /**
     * The throwable becomes the receiver, but the activity is still what ExceptionHandling
     * receives as its context.
     */
    fun Throwable.checkException(activity: FragmentActivity): String = checkException(this, activity)
    fun FragmentActivity.hideKeyboard() = hideKeyboard(this)
    /**
     * Accepts any CharSequence, such as an EditText's text, and calls toString() before encoding.
     */
    fun CharSequence.base64Encode(): String = base64Encode(toString())
    fun FragmentActivity.getConvertedImagePosterPath(id: String, type: String): String = getConvertedImagePosterPath(this, id, type)
    /**
     * Keeps priceFormat's fallback: text that does not parse as an Int comes back unchanged.
     */
    fun CharSequence.priceFormat(): String? = priceFormat(toString())

    /**
     * Set by showLoading and cleared only by a hideLoading that finds the dialog. While it is
     * true, further showLoading calls add nothing, so repeated calls do not stack dialogs.
     */
    var isLoadingDialogAdded = false
    // show() only queues the dialog's add, so until the queue runs the tag finds nothing.
    private var shownLoading: LoadingFragment? = null


    /**
     * The flag and reference are set only after show() returns. If anything throws, the exception
     * is swallowed, both fields stay as they were, and the next call tries again.
     */
    fun showLoading(activity: Activity) {

        try {
            if (!isLoadingDialogAdded) {

                // If newInstance() yields null, the safe call skips show(), shownLoading becomes
                // null and the flag still turns true.
                val loadingFragment = LoadingFragment().newInstance()
                loadingFragment?.show(
                    (activity as FragmentActivity).supportFragmentManager,
                    "Loading"
                )
                // hideLoading falls back to this reference when its tag lookup misses.
                shownLoading = loadingFragment
                isLoadingDialogAdded = true
            }
        } catch (ex: Exception) {


        }
    }


    fun hideLoading(activity: Activity) {
        try {

            Handler().postDelayed({
            }, 350);
        } catch (ex: Exception) {

        }

        // Dismissal looks up the "Loading" tag used in showLoading, or else the dialog just shown
        // on this activity whose add is still queued. When neither is found, the flag keeps its
        // value.
        val manager = (activity as FragmentActivity).supportFragmentManager
        val loading = manager.findFragmentByTag("Loading") ?: shownLoading?.takeIf { it.fragmentManager === manager }
        if (loading != null) {
            (loading as DialogFragment).dismiss()
            // Both fields are reset together, so the next showLoading creates a fresh dialog.
            shownLoading = null
            isLoadingDialogAdded = false
        }
    }

    /**
     * Compares each running process name with the given package name; a null process list counts
     * as not running.
     */
    fun isAppRunning(context: Context, packageName: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = manager.runningAppProcesses ?: return false
        for (runningAppProcess in runningAppProcesses) {
            if (runningAppProcess.processName == packageName) return true
        }
        return false
    }

    /**
     * Groups digits with the default locale's separator: "1234567" becomes "1,234,567" where the
     * comma is used. Null, non-numeric text or a value beyond Int range throws inside the try, and
     * the input is returned unchanged, so null stays null.
     */
    fun priceFormat(price: String?): String? {
        return try {
            String.format("%,d", price!!.toInt())
        } catch (ex: Exception) {

            price
        }
    }

    /**
     * Keeps the first space-separated token, which drops the time from "yyyy-MM-dd HH:mm:ss" text.
     * Input with no space comes back whole, and null stays null.
     */
    fun removeTime(input: String?): String? {
        return try {
            input?.split(" ")?.get(0)
        } catch (ex: Exception) {
            input
        }
    }

    fun hideStatusBar(activity: Activity) {
        // requestWindowFeature has to run before the activity's content view is set, otherwise the
        // platform throws.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // The screen stays on for as long as this window carries the flag.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    /**
     * Removes playback-related keys from Hawk, such as the last quality, voice and subtitle
     * positions and the trailer and subtitle paths. handleUriIntent calls it before routing any
     * link.
     */
    fun deleteHawk() {
        Hawk.delete("LAST_QUALITY_POSITION")
        Hawk.delete("LAST_VOICES_POSITION")
        Hawk.delete("LAST_SUBTITLE_POSITION")
        Hawk.delete("SHOW_TRAILER")
        Hawk.delete("TRAILER_PATH")
        Hawk.delete("SINGLE_MOVIE")
        Hawk.delete("SUBTITLE_PATH")
        Hawk.delete("ADD_WATCH")
        Hawk.delete("M3U8_PAth")
        Hawk.delete("LAST_QUALITY_POSITION")
        Hawk.delete("LAST_VOICES_POSITION")
        Hawk.delete("LAST_SUBTITLE_POSITION")
        Hawk.delete("SECOND_INTERVAL")
        Hawk.delete("SINGLE_SERIES")
    }

    fun convertDataToString(code: String, mobile: String, password: String): String {


        // The arguments go into the body in the order mobile, a device Extra (Build.DEVICE and the
        // SDK level), code and password, which differs from this method's parameter order. The
        // result is then serialized with GsonUtils.
        val json = RegisterPasswordBody(

            mobile,
            Extra(Build.DEVICE, Build.VERSION.SDK_INT.toString()),
            code.toString(),
            password

        )


        return GsonUtils.toJson(json)
    }

    fun gotoMovieDetails(movieId: Int, activity: Activity) {
        val intent = Intent(activity, MovieDetailActivity::class.java)
        intent.putExtra("movieId", movieId)
        activity.startActivity(intent)

    }


    fun goToChannelDetails(channelId: Int, activity: Activity) {
        val intent = Intent(activity, ChannelLiveActivity::class.java)
        intent.putExtra("channelId", channelId)
        activity.startActivity(intent)

    }

    /**
     * Splits the string at the index and joins the pieces: "abcd".insert(2, "X") gives "abXcd".
     * The index must lie in 0..length, or substring throws StringIndexOutOfBoundsException.
     */
    fun String.insert(index: Int, string: String): String {
        return this.substring(0, index) + string + this.substring(index, this.length)
    }

    /**
     * The three ChannelLiveActivity helpers send, in turn, channel plus EPG_ID plus DATE_EPG,
     * channel plus EPG_ID, and channel only. handleUriIntent chooses among them.
     */
    fun goToChannelEpgDate(channelId: Int, epgId: Int, date: String, context: Context) {
        val intent = Intent(context, ChannelLiveActivity::class.java)
        intent.putExtra("channelId", channelId)
        intent.putExtra("EPG_ID", epgId)
        intent.putExtra("DATE_EPG", date)
        context.startActivity(intent)

    }

    fun goToChannelLiveEpg(channelId: Int, epgId: Int, context: Context) {
        val intent = Intent(context, ChannelLiveActivity::class.java)
        intent.putExtra("channelId", channelId)
        intent.putExtra("EPG_ID", epgId)
        context.startActivity(intent)

    }

    fun goToChannelLive(channelId: Int, context: Context) {
        val intent = Intent(context, ChannelLiveActivity::class.java)
        intent.putExtra("channelId", channelId)
        context.startActivity(intent)

    }

    fun gotoSerieseDetails(movieId: Int, activity: Activity) {
        val intent = Intent(activity, SeriesDetailActivity::class.java)
        // The id is sent under "seriesId", whatever the parameter is called.
        intent.putExtra("seriesId", movieId)
        activity.startActivity(intent)

    }

    fun gotoPackagesLsit(activity: Activity) {
        val intent = Intent(activity, BuyPackageActivity::class.java)
        // The "packages" extra carries a constant string. The next two helpers open the same
        // activity with "order" or "PACKAGE_ID" instead.
        intent.putExtra("packages", "packages")
        activity.startActivity(intent)

    }

    fun gotoPackagesDetails(orderId: Int, activity: Activity) {
        val intent = Intent(activity, BuyPackageActivity::class.java)
        intent.putExtra("order", orderId)
        activity.startActivity(intent)

    }

    fun gotoPackagesDetailsFragment(packageID: Int, activity: Activity) {
        val intent = Intent(activity, BuyPackageActivity::class.java)
        intent.putExtra("PACKAGE_ID", packageID)
        activity.startActivity(intent)

    }

    fun gotoCategoryDetailActivity(pageId: Int, activity: Activity) {
        val intent = Intent(activity, CategoryItemActivity::class.java)
        intent.putExtra("CATEGORY_PAGE_TYPE", pageId)
        activity.startActivity(intent)

    }

    /**
     * This overload adds the sort extras; the overload further down sends only CATEGORY_ID.
     */
    fun gotoCategoryDetailActivityItemFragment(id: Int, sortType: String, itemSort: String,activity: Activity) {
        val intent = Intent(activity, CategoryItemActivity::class.java)
        intent.putExtra("CATEGORY_ID", id)
        intent.putExtra("sort_type", sortType)
        intent.putExtra("item_sort", itemSort)

        activity.startActivity(intent)

    }

    fun gotoCategoryChannelActivity(activity: Activity, title: String?, items: List<Item>) {
        val intent = Intent(activity, CategoryChannelActivity::class.java)
        intent.putExtra("category_title", title)
        // The list is serialized into a single JSON string, so the receiver must deserialize it
        // with a matching type.
        intent.putExtra("channel_list", GsonUtils.toJson(items))
        activity.startActivity(intent)

    }

    fun gotoCategoryDetailActivityItemFragment(id: Int, activity: Activity) {
        val intent = Intent(activity, CategoryItemActivity::class.java)
        intent.putExtra("CATEGORY_ID", id)
        activity.startActivity(intent)

    }

    fun goToCastActivity(castId: Int, activity: Activity) {
        val intent = Intent(activity, CastActivity::class.java)
        intent.putExtra("CAST_ID", castId)
        activity.startActivity(intent)

    }


    fun getImageAssetsMenuItems(context: Context, id: String, isSelected: Boolean): String {
        return if (isSelected)
            // The same menu id yields two renditions, chosen by mode=selected or mode=default.
            context.getString(R.string.assets_url) + "menus/" + id + "?mode=selected"
        else
            context.getString(R.string.assets_url) + "menus/" + id + "?mode=default"
    }

    fun getImageAssetsCaption(context: Context, id: String): String {
        return context.getString(R.string.assets_url) + "captions/" + id
    }

    fun convertStringToHexadecimal(color: String): String {
        // Parses "(r, g, b, a)" text with alpha as a 0–1 fraction. For "(255, 128, 0, 0.5)" it
        // strips the brackets and spaces, splits the text into four parts, scales alpha to
        // (0.5*255).toInt() = 127 and returns "#7fff8000". Fewer than four parts throw
        // IndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        val colorValue = color.removeSurrounding("(", ")")
            .replace(" ", "")
            .split(",")

        return convertRGBToHexadecimal(
            (colorValue[3].toDouble() * 255).toInt(),
            colorValue[0].toInt(),
            colorValue[1].toInt(),
            colorValue[2].toInt(),
        )
    }


    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns true only when an active network exists and reports itself connected; no active
        // network gives false.
        return connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
    }

    fun getRootDirPath(context: Context): String {
        // Uses the first app-specific external files directory when external storage is mounted,
        // otherwise the internal filesDir.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val files = ContextCompat.getExternalFilesDirs(context.applicationContext, null)
            files[0].absolutePath
        } else {
            context.applicationContext.filesDir.absolutePath
        }
    }

    fun arabicToDecimal(number: String): String {
        val chars = CharArray(number.length)
        for (i in number.indices) {
            val ch = number[i].code
            // Maps Arabic-Indic digits (U+0660 to U+0669) and extended Arabic-Indic digits (U+06F0
            // to U+06F9) to ASCII '0' to '9' by offset and leaves other chars as they are. Length
            // is preserved, so U+06F1 U+06F2 U+06F3 becomes "123".
            chars[i] = if (ch in 0x0660..0x0669)
                (ch - 0x0660 + '0'.code).toChar()
            else if (ch in 0x06f0..0x06F9)
                (ch - 0x06f0 + '0'.code).toChar()
            else
                ch.toChar()
        }
        return String(chars)
    }




    fun handleUriIntent(uri: String, activity: Activity) {
        // deleteHawk runs before routing, even for links that end up in a browser.
        deleteHawk()
        try {
            // Branches are tried top to bottom using plain substring tests on the whole URI, so
            // their order decides the outcome. "channel" beats everything below it, "movies" comes
            // before "series", and "videos" must come before "category" because a videos link
            // contains "category_id". Any exception, such as a missing segment or a non-numeric
            // id, reaches the outer catch and opens the URI in a browser.
            when {
                uri == "https://streamhub.example/" -> {
                    val intent = Intent(activity, MainActivity::class.java)
                    // FLAG_ACTIVITY_CLEAR_TOP finishes activities above an existing MainActivity
                    // instead of stacking a new one. Only this exact root string takes this
                    // branch.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    activity.startActivity(intent)
                }
                uri.contains("channel") -> {
                    if (uri.contains("date")) {
                        val channelId = uri.split("/")[4]
                        val epgId = uri.split("/")[5]
                        val epgDate = uri.split("=")[1]
                        val epgIdInt = epgId.split("?")[0]
                        MovieUtils.goToChannelEpgDate(
                            channelId.toInt(),
                            epgIdInt.toInt(),
                            epgDate,
                            activity
                        )
                    } else {
                        val channelId = uri.split("/")[4]
                        // With no EPG segment, index 5 does not exist. That
                        // IndexOutOfBoundsException, or a NumberFormatException from a non-numeric
                        // segment, drops to the channel-only screen; a bad channel id there still
                        // reaches the outer catch.
                        try {
                            val epgId = uri.split("/")[5]
                            MovieUtils.goToChannelLiveEpg(
                                channelId.toInt(),
                                epgId.toInt(),
                                activity
                            )
                        } catch (ex: Exception) {
                            MovieUtils.goToChannelLive(
                                channelId.toInt(),
                                activity
                            )
                        }
                    }

                }
                uri.contains("movies") -> {
                    // Everything after "movies/" must be a bare number, and a trailing slash or
                    // query makes toInt() throw and sends the link to the browser. The series,
                    // cast, page, game, category and order branches work the same way.
                    val movieId = uri.split("movies/")[1]
                    gotoMovieDetails(movieId.toInt(), activity)
                }
                uri.contains("series") -> {
                    val seriesId = uri.split("series/")[1]
                    gotoSerieseDetails(seriesId.toInt(), activity)
                }
                uri.contains("cast") -> {
                    val castId = uri.split("cast/")[1]
                    goToCastActivity(castId.toInt(), activity)
                }
                uri.contains("page") -> {
                    val pageId = uri.split("page/")[1]
                    gotoCategoryDetailActivity(pageId.toInt(), activity)
                }
                uri.contains("event") -> {
                    val splitEventId = uri.split("event/")[1]
                    // Unlike the other branches, the event id is cut at the next "/", so
                    // "event/12/name" yields 12.
                    val eventId = splitEventId.split("/")[0].toInt()
                    openEventActivity(activity, eventId)
                }
                uri.contains("game") -> {
                    val gameId = uri.split("game/")[1]
                    goToGameDetails(gameId.toInt(), activity)
                }
                uri.contains("videos") -> { // the category id is the first query parameter: ...videos?category_id=<id>&...
                    val dataList = ArrayList<String>(uri.split("&"))
                    // If category_id is missing from that first piece, index 1 does not exist and
                    // the link falls through to the browser.
                    val catId = dataList[0].split("category_id=")[1]
                    gotoCategoryDetailActivityItemFragment(catId.toInt(), activity)
                }
                uri.contains("category") -> {
                    val catId = uri.split("category/")[1]
                    gotoCategoryDetailActivityItemFragment(catId.toInt(), activity)
                }
                uri.contains("packages") -> {
                    // "packages" is tested before "order", so a link containing both opens the
                    // package list.
                    gotoPackagesLsit(activity)
                }
                uri.contains("order") -> {
                    val orderId = uri.split("order/")[1]
                    gotoPackagesDetails(orderId.toInt(), activity)
                }
                uri.contains("index") -> {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    activity.startActivity(intent)
                }
                getDomainName(uri) == "streamhub.example" -> {
                    openUrlInAppBrowser(uri, activity)
                }
                else -> {
                    openUrlInBrowser(uri, activity)
                }
            }
        } catch (ex: Exception) {
            openUrlInBrowser(uri, activity)
        }

    }


    @Throws(URISyntaxException::class)
    fun getDomainName(url: String?): String {
        val uri = URI(url)
        var domain: String = uri.host
        if (domain.startsWith("www.")) domain = domain.substring(4)
        return domain
    }

    fun getAppVersionCode(): Int {
        // VERSION_CODE is fixed at build time, whereas getAppVersionName asks the package manager
        // at run time.
        return BuildConfig.VERSION_CODE
    }

    fun calculateTax(price: Int?): String {
        return if (price != null)
            // Tax is 9% of the price, truncated to an Int and grouped: 12345 gives 1111.05, then
            // 1111, then "1,111". A null price returns the plain text "0".
            priceFormat((price * 0.09).toInt().toString()).toString()
        else "0"

    }

    fun calculateDiscount(buyPackageResponse: BuyPackageResponse): String {
        return if (buyPackageResponse.discount != null && buyPackageResponse.price != null)
            // The discount field is applied as a percentage and the result is truncated: a price
            // of 50000 with discount 15 gives 7500, formatted as "7,500". If either field is null
            // the result is "0".
            priceFormat(((buyPackageResponse.price!! * buyPackageResponse.discount!!).toDouble() / 100).toInt().toString()).toString()
        else "0"

    }

    @JvmStatic
    fun openBottomSheet(
        download: Download,
        activity: Activity,
        listener: DownloadedVideoAdapter.DownloadEventListener
    ) {
        val view =
            activity.layoutInflater.inflate(
                R.layout.fragment_bottom_sheet_dialog,
                null
            )
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(view)

        // !! throws if the inflated layout lacks ll_delete_download.
        val llDeleteDownload: LinearLayout = dialog.findViewById(R.id.ll_delete_download)!!

        llDeleteDownload.setOnClickListener {
            // The removal is requested before the dialog closes and before the listener is told.
            // The listener therefore runs after the request is issued, not necessarily after the
            // download is gone.
            AppAio.getInstance().downloadManager.removeDownload(download.request.id)
            dialog.dismiss()
            listener.onDownloadDeleteClick()
        }

        dialog.show()

    }

    @JvmStatic
    fun pauseDownload(download: Download) {
        // Re-adds the download's existing request instead of building a new one, so its id is
        // kept. pauseDownload and resumeDownload differ only in the second argument.
        AppAio.getInstance().downloadManager.addDownload(
            download.request,
            Download.STATE_STOPPED
        )
    }

    @JvmStatic
    fun resumeDownload(download: Download) {
        AppAio.getInstance().downloadManager.addDownload(
            download.request,
            Download.STATE_QUEUED
        )
    }
    fun setButtonSelected(btn: AppCompatButton) {
    }

    fun setButtonUnSelected(btn: AppCompatButton) {
    }

    fun getTabCustomView(title: String, activity: Activity, needWhiteTitle: Boolean): View{
        // Inflated without a parent, so the returned root has no layout params until the tab
        // layout attaches it.
        val binding = LayoutCustomTabBinding.inflate(activity.layoutInflater)
        binding.tabItemText.text = title

        // Without the flag the text keeps whatever colour the layout defines.
        if (needWhiteTitle){
            binding.tabItemText.setTextColor(activity.resources.getColor(R.color.white))
        }

        return binding.root
    }

    fun convertPlatformToName(platform: Int): String{
        // Maps platform codes 0 to 5 to fixed display labels; any other code gives an empty
        // string.
        return when(platform){
            0 -> "وب"
            1 -> "اندروید"
            2 -> "آیفون"
            3 -> "اندروید تی وی"
            4 -> "وب تی وی"
            5 -> "PWA"
            else -> ""
        }
    }
}
