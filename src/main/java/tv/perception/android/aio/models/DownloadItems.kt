/*
 * Pairs a video's metadata with an ExoPlayer Download record; every property is nullable and
 * defaults to null, so partly filled items are allowed.
 */
package tv.perception.android.aio.models

import com.google.android.exoplayer2.offline.Download

data class DownloadItems(var videoId: Int?=null, var videoName: String?=null,var videoUrl: String?=null,var isSeries: Boolean?=null,var subtitlePath: String?=null, var defaultVoice: Int?=null, var lang: String?=null, var videoDurationInSeconds: Int?=null,
var id:String?=null,var downloads:Download?=null)
