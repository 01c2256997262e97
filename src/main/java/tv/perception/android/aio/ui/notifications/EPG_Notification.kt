/*
 * Handles a fired programme reminder broadcast. It builds a tap intent that opens
 * ChannelLiveActivity on the broadcast's channel and removes the reminder's EPG_ID from the
 * "EPG_REMINDER" map kept in Hawk. It then posts a notification using the title and message
 * extras. The channel ID, notification ID, extra keys and the shared epgId come from the top-level
 * constants file.
 */
package tv.perception.android.aio.ui.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.orhanobut.hawk.Hawk

import tv.perception.android.aio.R
import tv.perception.android.aio.ui.channel.ChannelLiveActivity

class EPG_Notification:BroadcastReceiver(){
    override fun onReceive(context: Context, intent: Intent) {
        val channelLiveIntent= Intent(context,ChannelLiveActivity::class.java)
        // The extra is read as a serializable and cast to Int, so the sender must put an Int;
        // without it the activity receives channel 0.
        if (intent.hasExtra("channelId")){
            channelLiveIntent.putExtra("channelId",intent.getSerializableExtra("channelId") as Int)
        }else{
            channelLiveIntent.putExtra("channelId",0)
        }
        if (intent.hasExtra("EPG_ID")){
            // Stored in the top-level epgId, which the cache removal below reads.
            epgId=intent.getSerializableExtra("EPG_ID") as Int
        }
        // Request code 0 with FLAG_CANCEL_CURRENT means each reminder cancels the previous pending
        // intent for this activity and replaces it.
        val pIntent = PendingIntent.getActivity(context, 0, channelLiveIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, channelID)
            .setSmallIcon(R.drawable.aio)
            .setContentTitle(intent.getStringExtra(titleExtra))
            .setContentText(intent.getStringExtra(messageExtra))
            .setContentIntent(pIntent)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .build()
        val notificationManager=
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The reminder has fired, so drop it from the stored reminders
        val epg_reminder_cache=Hawk.get<java.util.HashMap<Any, Any>>("EPG_REMINDER")
        epg_reminder_cache.remove(epgId)
        Hawk.put("EPG_REMINDER",epg_reminder_cache)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelID, "Epg Reminder", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Because notificationID is fixed, each new reminder replaces the one already shown.
        notificationManager.notify(notificationID,notification)
    }
}
