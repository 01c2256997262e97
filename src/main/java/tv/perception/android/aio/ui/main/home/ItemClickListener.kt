/*
 * Callback for a selected entry, reporting its list position and url.
 */
package tv.perception.android.aio.ui.main.home

interface ItemClickListener {
    fun onItemSelected(position: Int, url: String)
}
