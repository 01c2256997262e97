package tv.perception.android.aio.ui.exoplayer

import tv.perception.android.aio.models.response.ChannelDetailsResponse

/**
 * Every method has an empty default body, so implementers override only the callbacks they need.
 */
interface CallBackSetting {
    fun onDismiss() {
    }

    /**
     * On subtitles click.
     *
     * @param subtitle the subtitle
     */
    fun onSubtitlesClick(position: Int, subtitle: String) {
    }

    /**
     * On sound click.
     *
     * @param lang the sound language
     */
    fun onSoundClick(lang: String) {
    }

    /**
     * Passes the chosen bandwidth along with the row position.
     */
    fun onQualityClick(
        position: Int,
        bandwidth: Int

    ) {
    }

    /**
     * On series dismiss.
     *
     * @param epizodId the episode id
     */
    fun onSeriesDismiss(epizodId: Int) {
    }

    /**
     * Open all channel fragment
     */
    fun onAllChannelsClick(list: List<ChannelDetailsResponse>, position: Int) {

    }

}
