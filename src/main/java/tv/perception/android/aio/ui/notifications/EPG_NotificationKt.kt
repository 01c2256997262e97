/*
 * Shared extra keys, channel and notification IDs, and the mutable reminder ID.
 */
@file:JvmName("EPG_NotificationKt")

package tv.perception.android.aio.ui.notifications

const val messageExtra:String="messageExtra"
const val titleExtra:String="titleExtra"
const val channelID:String="EPG_INFORM"
const val notificationID:Int=1
var epgId=1
