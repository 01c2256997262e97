package tv.perception.android.aio.ui.exoplayer

/**
 * Callback for clicks on a caption item.
 */
interface OnCaptionClickListener {
    /**
     * Receives the URL of the clicked caption item.
     */
    fun onCaptionItemClick(url: String)
}
