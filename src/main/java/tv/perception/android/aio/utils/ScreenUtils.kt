package tv.perception.android.aio.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * Screen size and unit conversion. A null context (a fragment already detached from its activity)
 * falls back to the system display metrics.
 */
object ScreenUtils {

    private fun metrics(context: Context?): DisplayMetrics =
        context?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics

    /**
     * Width in pixels of the display in its current orientation.
     */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels

    /**
     * Height in pixels of the display in its current orientation.
     */
    @JvmStatic
    fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels

    @JvmStatic
    fun convertDIPToPixels(context: Context?, dip: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip.toFloat(), metrics(context)).toInt()
}
