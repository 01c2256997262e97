package tv.perception.android.aio.ui.download

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray

/**
 * One downloadable track found by DownloadHelper: the period's groups, the group holding the
 * track and the track's format (its height and bitrate label the quality options).
 */
class TrackKey(
    val trackGroupArray: TrackGroupArray,
    val trackGroup: TrackGroup,
    val trackFormat: Format
)
