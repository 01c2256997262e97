package tv.perception.android.aio.ui.main.home

/**
 * Told when a page of a home slider is tapped: its position and the link it carries (empty or
 * "null" when it has none).
 */
interface OnItemSelectedListener {
    fun onItemSelected(position: Int, url: String)
}
