package tv.perception.android.aio.ui.download

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

object AppUtil {

    /**
     * Size in bytes as text with a binary unit, e.g. 1536 gives "1.5 KB" and 0 gives "0 B".
     */
    @JvmStatic
    fun formatFileSize(size: Long): String {
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt().coerceAtMost(units.size - 1)
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }
}
