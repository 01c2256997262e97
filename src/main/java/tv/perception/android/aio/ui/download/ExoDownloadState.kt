package tv.perception.android.aio.ui.download

/**
 * What the download button does next; kept in the button's tag. An untagged button means
 * DOWNLOAD_START.
 */
enum class ExoDownloadState {
    DOWNLOAD_START,
    DOWNLOAD_PAUSE,
    DOWNLOAD_RESUME,
    DOWNLOAD_RETRY,
    DOWNLOAD_COMPLETED
}
