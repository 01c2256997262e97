/*
 * Turns incoming Firebase data messages into custom notifications and an in-app event.
 * onMessageReceived hands each message to handleRemoteMessage, which parses the JSON string under
 * the "notification" data key into a NotificationData. It then calls showNotification and posts a
 * NotificationEvent on the default EventBus. showNotification downloads the icon and the large
 * image synchronously and fills two RemoteViews layouts. It then posts them on channel "1" with a
 * PendingIntent that reopens MainActivity. Refreshed tokens are only logged.
 */
package tv.perception.android.aio.service.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.picasso.Picasso

import java.net.URL
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import tv.perception.android.aio.R
import tv.perception.android.aio.calendar.IranianCalendar
import tv.perception.android.aio.event.NotificationEvent
import tv.perception.android.aio.model.NotificationData
import tv.perception.android.aio.ui.main.MainActivity
import tv.perception.android.aio.utils.ScreenUtils

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val TAG = "MYFIREBASE"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        handleRemoteMessage(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "Refreshed token: $token")
    }

    private fun handleRemoteMessage(remoteMessage: RemoteMessage) {
        // Messages without a data payload produce neither a notification nor an event.
        if (remoteMessage.data.size <= 0) return

        val notificationData = NotificationData()

        if (remoteMessage.data.isNotEmpty()) {
            try {
                val c = IranianCalendar()
                c.setGregorianDate(
                    Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH) + 1,
                    Calendar.getInstance().get(Calendar.DATE)
                )
                c.getReadableIranianDate()

                // A missing or malformed "notification" value throws here, and the catch below
                // leaves every field at its default.
                val json = JSONObject(remoteMessage.data["notification"])

                // getString throws when title or body is absent, so a payload with a title but no
                // body keeps the title and skips the optional fields after it.
                notificationData.title = json.getString("title")
                notificationData.body = json.getString("body")
                if (json.has("icon")) notificationData.icon = json.getString("icon")
                if (json.has("image")) notificationData.image = json.getString("image")
                notificationData.read = false
                if (json.has("link")) notificationData.link = json.getString("link")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            // Display failures, such as a null title or a failed download, are caught so that the
            // event below is still posted.
            showNotification(notificationData)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Posted for every message with a data payload, even when parsing or display failed.
        EventBus.getDefault().post(NotificationEvent(notificationData))

    }

    private fun showNotification(notificationData: NotificationData) {
        val intent = Intent(this, MainActivity::class.java)
        var NotificationBuilder: NotificationCompat.Builder
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity on top of the task receives the
        // intent through onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("title", notificationData.title)
        intent.putExtra("body", notificationData.body)
        intent.putExtra("url", notificationData.link)

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, whose extras are replaced by those of the latest message.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val icon: String = notificationData.icon ?: ""
        // Throws if parsing never set title or body, and the caller's catch then suppresses the
        // notification.
        val title: String = notificationData.title!!
        val text: String = notificationData.body!!
        var bmp: Bitmap? = null
        // Get BigView and Small View layouts
        val views = RemoteViews(packageName, R.layout.custom_notification_small)
        val viewsBig = RemoteViews(packageName, R.layout.custom_notification)
        if (icon.isNotEmpty()) {
            // Blocking download on the messaging service's worker thread; use closes the stream
            // even if decoding fails.
            bmp = URL(icon).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) };
            views?.setImageViewBitmap(R.id.image_app, bmp)
        }
        views.setTextViewText(R.id.title, title)
        views.setTextViewText(R.id.text, text)

        val imageUrl = notificationData.image
        if (imageUrl!=null && imageUrl.isNotEmpty()) {
            URL(imageUrl)
            val v =
                Picasso.get().load(imageUrl)
            // Height keeps a 352:165 ratio to screen width, so a 1080-pixel-wide screen gives
            // 165*1080/352 = 506 after integer division.
            v.resize(
                ScreenUtils.getScreenWidth(applicationContext),
                (165 * ScreenUtils.getScreenWidth(applicationContext)) / 352
            )
            viewsBig.setImageViewBitmap(R.id.image_app2, v.get())
            // Runs after the icon step, so when both icon and image are present the small view
            // shows the image, not the icon.
            views.setImageViewBitmap(
                R.id.image_app,
                Picasso.get().load(imageUrl)
                    .get()
            );
        }
        viewsBig.setTextViewText(R.id.title2, title);
        viewsBig.setTextViewText(R.id.text2, text);

        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The channel id "1" must match the channel created below, or Android O and later will not
        // show the notification.
        NotificationBuilder = NotificationCompat.Builder(this, "1").apply {
            setSmallIcon(R.drawable.aio)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCustomContentView(views)
            setCustomBigContentView(viewsBig)

            setSound(defaultSoundUri)
            setAutoCancel(true)
        }

        NotificationBuilder.setContentIntent(pendingIntent);
        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; creating one with an existing id does not make a
        // duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "1", "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            manager.createNotificationChannel(channel)
        }
        // The fixed id 0 makes each new notification replace the previous one.
        manager.notify(0, NotificationBuilder.build())
    }

}
