/*
 * Reads an HLS master playlist from the download's m3u8Path and pulls out its audio languages,
 * bitrates and frame heights. Audio-media tags are split from the rest, regexes extract LANGUAGE,
 * BANDWIDTH and RESOLUTION, and bitrates and heights are sorted together into ascending bitrate
 * order. Results go to Hawk and to bandwidthList and resolutionsList; if the source cannot be
 * read, a fixed toast is shown and the activity finishes.
 */
package tv.perception.android.aio.ui.exoplayer

import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.orhanobut.hawk.Hawk
import java.net.URL
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.utils.MovieUtils

fun PlayerActivity.parseOfflinePlaylist(addWatchDownloadResponse: AddWatchResponse) {
    try {
        // The first stream only checks that the URL opens and is closed by use; the parser reads
        // from a second stream opened on the next line.
        if (URL(addWatchDownloadResponse.m3u8Path).openStream().use { it != null }) {
            val inputStream = URL(addWatchDownloadResponse.m3u8Path).openStream()
            // videoUri serves as the base URI, while the content itself comes from m3u8Path.
            val mediaPlaylist = HlsPlaylistParser().parse(videoUri, inputStream)
            val list = ArrayList<String>()
            val media = ArrayList<String>()
            val stream = ArrayList<String>()

            // group item base tags on ones that start with EXT-X-MEDIA:TYPE=AUDIO (note the #) and those that don't
            for (i in mediaPlaylist.tags.indices) {
                list.add(i, mediaPlaylist.tags[i])
                if (list[i].startsWith("#EXT-X-MEDIA:TYPE=AUDIO")) {
                    media.add(list[i])
                } else {
                    stream.add(list[i])
                }
            }


            // get languages
            val pAudio =
                Pattern.compile("^#EXT-X-MEDIA:TYPE=AUDIO.*GROUP-ID=.*NAME=.*LANGUAGE=(.[A-Za-z\u0600-\u06ff]{1,9})")
            val mAudio = ArrayList<String>()

            // For a tag ending in LANGUAGE="fa", group 1 is any one character, here the quote,
            // plus up to nine Latin or Arabic-block letters, giving "fa; tags that don't match add
            // nothing.
            for (i in media.indices) {
                val audioMatcher = pAudio.matcher(media[i])
                pAudio.matcher(media[i])
                if (audioMatcher.find()) {
                    mAudio.add(audioMatcher.group(1))
                }
            }

            for (i in mAudio.indices) {
                // Strips that leading quote, so "fa becomes fa.
                mAudio[i] = mAudio[i].replace("\"", "")
            }


            // parse the bandwidth and resolution attributes from the actual stream selection attributes
            // looking for lines EXT-X-STREAM-INF:PROGRAM-ID=1,BANDWIDTH=2804889,RESOLUTION=768x432,FRAME-RATE=23.976
            val pattern =
                Pattern.compile("^#EXT-X-STREAM-INF:PROGRAM-ID=1.*BANDWIDTH=(\\d+).*RESOLUTION=([\\dx]+).*")
            val bitRateTags = ArrayList<String>()
            val resolutionTags = ArrayList<String>()

            for (i in stream.indices) {
                val matcherBitRate = pattern.matcher(stream[i])
                val matcherResolution = pattern.matcher(stream[i])
                pattern.matcher(stream[i])
                // Both matchers use the same pattern, so bitRateTags and resolutionTags stay
                // index-aligned; only PROGRAM-ID=1 variants count.
                if (matcherBitRate.find()) {
                    bitRateTags.add(matcherBitRate.group(1))
                }
                if (matcherResolution.find()) {
                    resolutionTags.add(matcherResolution.group(2))
                }
            }

            val resolutions = ArrayList<Int>()

            for (i in resolutionTags.indices) {
                // Keeps only the height, so "768x432" gives 432; a value that won't convert throws
                // into the catch.
                resolutions.add(i, resolutionTags[i].split("x").toTypedArray()[1].toInt())
            }
            for (i in bitRateTags.indices) {
                bandwidthNumber.add(i, bitRateTags[i].toInt())
            }

            if (bandwidthNumber.size > 1) {
                // Sorts heights by their bitrate so each pair stays together: bitrates [800000,
                // 2804889, 1500000] with heights [270, 432, 360] give order [1, 2, 0], so heights
                // become [432, 360, 270].
                val order = resolutions.indices.sortedByDescending { bitRateTags[it].toInt() }
                val sortedResolutions = order.map { resolutions[it] }
                resolutions.clear()
                resolutions.addAll(sortedResolutions)
                bandwidthNumber.sortByDescending { it }
            }
            // Reversing makes both lists ascending, in the example bitrates [800000, 1500000,
            // 2804889] and heights [270, 360, 432].
            bandwidthNumber.reverse()
            resolutions.reverse()

            Hawk.put("LANGUAGES_SOUND", mAudio)
            Hawk.put("BANDWIDTH", bandwidthNumber)
            Hawk.put("RESOLUTIONS", resolutions)
            bandwidthList = bandwidthNumber
            resolutionsList = resolutions

        } else {
            // Reached when openStream returned null; the toast and finish() run on
            // Dispatchers.Main.
            CoroutineScope(Dispatchers.Main).launch {
                MovieUtils.makeToast(
                    this@parseOfflinePlaylist, "سورس فایل موجود نمی باشد"
                )
                this@parseOfflinePlaylist.finish()
            }
        }

    } catch (e: Exception) {
        // Failures in opening, parsing or number conversion end the same way as a missing source.
        CoroutineScope(Dispatchers.Main).launch {
            MovieUtils.makeToast(
                this@parseOfflinePlaylist, "سورس فایل موجود نمی باشد"
            )
            this@parseOfflinePlaylist.finish()
        }
    }
}
