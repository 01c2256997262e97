/*
 * Turns incoming Firebase data messages into a custom Android notification and an EventBus event.
 * onMessageReceived hands each message to handleMessageData, which parses the JSON string stored
 * under the "notification" data key into a Notification model. That model is then shown through
 * showNotification and posted as a NotificationEvent. showNotification fills small and expanded
 * RemoteViews with the title and body, plus bitmaps fetched from two URLs built from the image
 * field when one is given. A tap opens MainActivity with title, body and link extras; the fixed
 * notification id 0 means each new message replaces the previous notification.
 */
package tv.perception.android.aio.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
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
import tv.perception.android.aio.event.NotificationEvent
import tv.perception.android.aio.manager.CalendarTool
import tv.perception.android.aio.models.Notification
import tv.perception.android.aio.ui.main.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val TAG = "MYFIREBASE"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        handleMessageData(remoteMessage)
    }

    private fun handleMessageData(remoteMessage: RemoteMessage) {
        // Messages without a data payload produce neither a notification nor an event.
        if (remoteMessage.data.size > 0) {
            val model = Notification()
            var data: JSONObject? = null
            if (!remoteMessage.data.isEmpty()) {
                try {
                    val calendarTool = CalendarTool()
                    calendarTool.setGregorianDate(
                        Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH) + 1,
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    )
                    val strPersianDate: String = calendarTool.readableIranianDate

                    // Any parse failure, such as a missing "notification" key or a JSON object
                    // lacking "title" or "body", is caught below, leaving the model with only the
                    // fields set before the failure.
                    data = JSONObject(remoteMessage.data["notification"])
                    model.title = data.getString("title")
                    model.body = data.getString("body")
                    if (data.has("icon"))
                        model.icon = data.getString("icon")
                    if (data.has("image"))
                        model.image = data.getString("image")
                    model.seen = false
                    if (data.has("link"))
                        model.link = data.getString("link")

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Failures while building or showing the notification, such as a null title or a
            // failed image download, are caught so the event below is still posted.
            try {
                showNotification(model)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The same model is posted whether or not parsing and display succeeded.
            EventBus.getDefault().post(NotificationEvent(model))
        }
    }

    private fun showNotification(notification: Notification) {
        val intent = Intent(this, MainActivity::class.java)
        // These flags reuse a running MainActivity instead of stacking a new one on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        intent.putExtra("title", notification.title)
        intent.putExtra("body", notification.body)
        intent.putExtra("url", notification.link)

        // With a fixed request code of 0 and FLAG_UPDATE_CURRENT, every new notification
        // overwrites the extras of one shared PendingIntent.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        // With no image no picture is loaded. An image of "abc" becomes
        // "abc/coverMobile?platform=1".
        val imageURL: String = notification.image?.let { it + "/coverMobile?platform=1" } ?: ""
        // Throws when parsing failed before title or body were set; the caller catches it and
        // shows nothing.
        val title = notification.title!!
        val body = notification.body!!
        // in case image url is not empty bitmap will be set for image_app icon
        val smallView = RemoteViews(
            packageName,
            R.layout.custom_notification_small_light
        )
        val bigView = RemoteViews(
            packageName,
            R.layout.custom_notification_light
        )

        if (imageURL.isNotEmpty()) {
            // Downloads and decodes the image synchronously on the calling thread; a network error
            // throws and, through the caller's catch, suppresses the whole notification.
            val bmp =
                URL(imageURL).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
            smallView.setImageViewBitmap(R.id.image_app, bmp)
        }
        // Setting image for the expanded custom view
        val bigPictureURL: String = notification.image?.let { it + "/cover?size=1920x900" } ?: ""
        // in case image url is not empty bitmap will be set for image_app2
        if (bigPictureURL.isNotEmpty()) {
            // Picasso's get() also loads synchronously and throws on failure. An image of "abc"
            // gives "abc/cover?size=1920x900".
            bigView.setImageViewBitmap(
                R.id.image_app2, Picasso
                    .get()
                    .load(bigPictureURL)
                    .get()
            )
        }
        smallView.setTextViewText(R.id.title, title)
        smallView.setTextViewText(R.id.text, body)

        bigView.setTextViewText(R.id.title2, title)
        bigView.setTextViewText(R.id.text2, body)

        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel id "1" must match the channel created below, or the notification is not
        // shown on Android 8.0 and later.
        val notificationBuilder = NotificationCompat.Builder(
            this,
            "1"
        )
            .setSmallIcon(R.drawable.aio)
            .setContentText(body)
            .setColor(resources.getColor(R.color.colorPrimary))
            .setCustomContentView(smallView)
            .setCustomBigContentView(bigView)
            .setSound(soundUri)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //Set notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created before notify; creating an existing channel again keeps its
            // current settings.
            val notificationChannel = NotificationChannel(
                "1",
                "Program broadcast", NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // The fixed id 0 makes each new notification replace the one already shown.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The refreshed token is only logged here and is not stored or sent anywhere.
        Log.d(TAG, "Refreshed token: $token")
    }
}
