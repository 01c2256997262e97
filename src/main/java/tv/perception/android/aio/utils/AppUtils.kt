package tv.perception.android.aio.utils

import android.app.Activity
import android.content.Context

/**
 * The helpers the older screens call, under the names they call them by. Each does what the
 * program's MovieUtils does for its own screens: the loading dialog, error and toast messages,
 * image addresses and opening the screen a link or an id leads to.
 */
object AppUtils {

    // Loading dialog (one at a time, shared by all activities)

    fun showLoading(activity: Activity) = MovieUtils.showLoading(activity)

    fun hideLoading(activity: Activity) = MovieUtils.hideLoading(activity)

    fun showProgress(activity: Activity) = showLoading(activity)

    fun hideProgress(activity: Activity) = hideLoading(activity)

    fun showLoader(activity: Activity) = showLoading(activity)

    fun hideLoader(activity: Activity) = hideLoading(activity)

    // Messages

    /**
     * Shows the message that fits a failed call's status code and error text (a 401 also signs
     * the user out).
     */
    fun showErrorMessage(code: Int, message: String, context: Context) =
        MovieUtils.checkError(code, message, context)

    fun showError(code: Int, message: String, context: Context) = showErrorMessage(code, message, context)

    fun showApiError(code: Int, message: String, context: Context) = showErrorMessage(code, message, context)

    fun showErrorDialog(title: Int, subTitle: String, activity: Activity) =
        showErrorMessage(title, subTitle, activity)

    /**
     * The text to show for a call that failed without an answer (no network, timeout, ...).
     */
    fun getErrorMessage(exception: Throwable, context: Context): String =
        MovieUtils.checkException(exception, context)

    fun getExceptionMessage(exception: Throwable, context: Context): String =
        getErrorMessage(exception, context)

    fun showMessage(context: Context, message: String?) = MovieUtils.makeToast(context, message)

    fun customToast(context: Context, message: String?) = showMessage(context, message)

    fun hideKeyboard(activity: Activity) = MovieUtils.hideKeyboard(activity)

    // Window

    /**
     * Full screen without a title, keeping the screen on; must run before setContentView.
     */
    fun setupWindow(activity: Activity) = MovieUtils.hideStatusBar(activity)

    // Data

    fun encodePassword(password: String): String = MovieUtils.base64Encode(password)

    /**
     * "#aarrggbb" from the four components, alpha first.
     */
    fun toColorHex(alpha: Int, red: Int, green: Int, blue: Int): String =
        MovieUtils.convertRGBToHexadecimal(alpha, red, green, blue)

    /**
     * Address of a banner image by its id, size ("500x400") and banner type ("full").
     */
    fun getImageUrl(id: String, size: String, type: String): String =
        MovieUtils.getConvertedImagePathBannerType(id, size, type)

    fun imageUrl(id: String, size: String, type: String): String = getImageUrl(id, size, type)

    // Opening screens

    /**
     * Clears the playback state the player keeps between titles before another title is opened.
     */
    fun resetPlayer() = MovieUtils.deleteHawk()

    fun resetState() = resetPlayer()

    fun onItemClick() = resetPlayer()

    /**
     * Opens the screen a link of the service leads to (title, channel, page, category, packages,
     * ...); any other link opens in the browser.
     */
    fun openLink(url: String, activity: Activity) = MovieUtils.handleUriIntent(url, activity)

    fun openItem(url: String, activity: Activity) = openLink(url, activity)

    fun openByUrl(url: String, activity: Activity) = openLink(url, activity)

    fun openUrl(url: String, activity: Activity) = openLink(url, activity)

    fun handleUnknownUrl(url: String, activity: Activity) = openLink(url, activity)

    fun openLogin(context: Context) = MovieUtils.goToLoginSection(context)

    fun openMovie(movieId: Int, activity: Activity) = MovieUtils.gotoMovieDetails(movieId, activity)

    fun openSeries(seriesId: Int, activity: Activity) = MovieUtils.gotoSerieseDetails(seriesId, activity)

    fun openCast(castId: Int, activity: Activity) = MovieUtils.goToCastActivity(castId, activity)

    fun openPage(pageId: Int, activity: Activity) = MovieUtils.gotoCategoryDetailActivity(pageId, activity)

    fun openCategory(categoryId: Int, activity: Activity) =
        MovieUtils.gotoCategoryDetailActivityItemFragment(categoryId, activity)

    fun openPackages(activity: Activity) = MovieUtils.gotoPackagesLsit(activity)

    fun openOrder(orderId: Int, activity: Activity) = MovieUtils.gotoPackagesDetails(orderId, activity)

    fun openChannel(channelId: Int, activity: Activity) = MovieUtils.goToChannelLive(channelId, activity)

    fun openChannelAtDate(channelId: Int, epgId: Int, date: String, activity: Activity) =
        MovieUtils.goToChannelEpgDate(channelId, epgId, date, activity)

    /**
     * Opens an event by its id, as the program's links do; the event screen needs nothing else,
     * so the second value a link carries is not used.
     */
    fun openEvent(activity: Activity, eventId: Int, @Suppress("UNUSED_PARAMETER") extra: String) =
        MovieUtils.openEventActivity(activity, eventId)
}
