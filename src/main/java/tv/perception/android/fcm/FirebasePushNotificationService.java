/*
 * Receives Firebase data messages and turns them into stored update settings or into
 * notifications. onMessageReceived dispatches on the "type" entry. Rich notifications go to
 * showRichNotification, and update messages write minimum and latest versions, and optionally a
 * link, into AppConfig. "typeMessage" does nothing, and any other type goes to handleDataMessage.
 * That method builds a deep-link target from PushKey fields and sends it through
 * showEpgNotification or straight to showNotification, which posts a small custom-layout
 * notification whose tap opens the target.
 */
package tv.perception.android.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ac;
import android.widget.RemoteViews;

import com.bumptech.glide.g.b.g;
import com.bumptech.glide.g_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import tv.perception.android.App;
import tv.perception.android.R;
import tv.perception.android.data.AppConfig;
import tv.perception.android.helper.DateFormatter;
import tv.perception.android.helper.NotificationChannels;
import tv.perception.android.helper.TimeFormatter;
import tv.perception.android.pushnotification.mvp.history.mvp.model.entity.PushKey;
import tv.perception.android.pushnotification.mvp.history.mvp.model.entity.PushType;

public class FirebasePushNotificationService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages with no data payload fall through without any action here.
        if (remoteMessage.getData() != null && remoteMessage.getData().size() != 0) {
            String type = remoteMessage.getData().get("type");
            // A missing type becomes the empty string, so the string switch cannot fail on null
            // and the message goes to the default branch.
            switch (type != null ? type : "") {
                case "typeNotification":
                    showRichNotification(remoteMessage);
                    break;
                case "typeMessage":
                    break;
                case "typeUpdate":
                    String minAppVersion;
                    String latestAppVersion;
                    minAppVersion = remoteMessage.getData().get("minAppVersion");
                    latestAppVersion = remoteMessage.getData().get("latestAppVersion");
                    AppConfig.setMinAppVersion(minAppVersion);
                    // Marks the update as not link-based and leaves the stored update link
                    // untouched. Keys absent from the data are passed on as null.
                    AppConfig.setUpdateViaLink(false);
                    AppConfig.setLatestAppVersion(latestAppVersion);
                    break;
                case "typeUpdateViaLink":
                    String minAppVersionLink;
                    String latestAppVersionLink;
                    String linkUrl;
                    minAppVersionLink = remoteMessage.getData().get("minAppVersion");
                    latestAppVersionLink = remoteMessage.getData().get("latestAppVersion");
                    linkUrl = remoteMessage.getData().get("linkUrl");
                    AppConfig.setMinAppVersion(minAppVersionLink);
                    AppConfig.setUpdateViaLink(true);
                    AppConfig.setLatestAppVersion(latestAppVersionLink);
                    AppConfig.setUpdateLink(linkUrl);
                    break;
                default:
                    // handleDataMessage reads the type again under PushKey.TYPE and compares it
                    // case-insensitively to PushType names. A type matching none of them posts
                    // nothing.
                    handleDataMessage(remoteMessage);
            }
        }
    }

    private void handleDataMessage(RemoteMessage remoteMessage) {
        Map data = remoteMessage.getData();
        String type = (String) data.get(PushKey.TYPE.toString());
        String title = (String) data.get(PushKey.TITLE.toString());
        String body = (String) data.get(PushKey.BODY.toString());

        // EPG and EVENT_MARKER messages are handled the same way: both open the channel's EPG, at
        // a timestamp when one is given.
        if (type.equalsIgnoreCase(PushType.EPG.toString())) {
            showEpgNotification(
                    title,
                    body,
                    (String) data.get(PushKey.CHANNELID.toString()),
                    (String) data.get(PushKey.TIMESTAMP.toString()));
        } else if (type.equalsIgnoreCase(PushType.EVENT_MARKER.toString())) {
            showEpgNotification(
                    title,
                    body,
                    (String) data.get(PushKey.CHANNELID.toString()),
                    (String) data.get(PushKey.TIMESTAMP.toString()));
        } else if (type.equalsIgnoreCase(PushType.MANUAL.toString())) {
            showNotification(
                    title,
                    body,
                    (String) data.get(PushKey.LINK.toString()));
        } else if (type.equalsIgnoreCase(PushType.VOD.toString())) {
            showNotification(
                    title,
                    body,
                    "tvapp://tv.provider.example/vod/asset/" + (String) data.get(PushKey.CONTENTID.toString()));
        }
    }

    private void showNotification(String title, String body, String target) {
        RemoteViews mNotificationTemplate = new RemoteViews(getPackageName(), R.layout.remote_layout_small);
        mNotificationTemplate.setTextViewText(R.id.notification_title_label, title);
        mNotificationTemplate.setTextViewText(R.id.notification_brif_label, body);
        // The date label shows when the notification was posted, not any time taken from the
        // message.
        mNotificationTemplate.setTextViewText(R.id.notification_date_labe, TimeFormatter.formatDate(System.currentTimeMillis()));

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        PendingIntent p = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_ONE_SHOT);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The channel id comes from NotificationChannels for the application context, so every
        // notification from this service uses that channel.
        ac.c_2 builder = new ac.c_2(this, NotificationChannels.getChannelId(App.getAppContext()))
                .a(R.drawable.app_logo)
                .a(mNotificationTemplate)
                .c(true)
                .a(soundUri)
                .a(new long[]{200L})
                .a(Color.MAGENTA, 500, 500)
                .a(true)
                .a(p);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notifi = builder.b();
        // The id is the current time truncated to an int, so each call normally gets a new id and
        // does not replace earlier notifications.
        notificationManager.notify((int) System.currentTimeMillis(), notifi);
    }

    private void showEpgNotification(String title, String body, String channelId, String time) {
        String target = "tvapp://tv.provider.example/tv/epg/" + channelId;
        if (time != null && time.length() > 0) {
            // The time segment is added only when a non-empty timestamp is present. For example,
            // channel 5 with time 1700 gives a path ending in /epg/5/time/1700, and without a time
            // it ends in /epg/5.
            target += "/time/" + time;
        }
        showNotification(title, body, target);
    }

    public void showRichNotification(RemoteMessage remoteMessage) {
        RemoteViews mNotificationTemplate = new RemoteViews(getPackageName(), R.layout.remote_layout_small);
        final RemoteViews bigView = new RemoteViews(getPackageName(), R.layout.remote_layout_large);

        // Only messages that carry a "text" entry produce anything. Without it, nothing is tracked
        // or posted.
        if (remoteMessage != null && remoteMessage.getData() != null && remoteMessage.getData().get("text") != null) {
            String contentType = null;
            String pushId = null;
            contentType = (String) remoteMessage.getData().get("contentType");
            pushId = (String) remoteMessage.getData().get("pushId");
            // An empty pushId is treated as absent, so it is neither tracked nor appended to the
            // URL.
            if (pushId == null || pushId.length() <= 0)
                pushId = null;
            if (pushId != null) {
                App.trackEvent(R.string.GaPushNotification, R.string.GaPushNotificationRecieve, pushId, 0, true);
            }
            mNotificationTemplate.setTextViewText(R.id.notification_title_label, remoteMessage.getData().get("title"));
            bigView.setTextViewText(R.id.notification_title_label, remoteMessage.getData().get("title"));
            mNotificationTemplate.setTextViewText(R.id.notification_brif_label, remoteMessage.getData().get("text"));
            bigView.setTextViewText(R.id.notification_brif_label, remoteMessage.getData().get("text"));
            // Both layouts get the same title, text and posting date, the date written as
            // yyyy/MM/dd.
            mNotificationTemplate.setTextViewText(R.id.notification_date_labe, DateFormatter.format("yyyy/MM/dd", System.currentTimeMillis()));
            bigView.setTextViewText(R.id.notification_date_labe, DateFormatter.format("yyyy/MM/dd", System.currentTimeMillis()));
            // Only the link content type posts a notification. Other content types fill the views
            // but show nothing.
            if ("contentTypeLink".equalsIgnoreCase(contentType)) {
                String url = (String) remoteMessage.getData().get("Url");
                // With pushId 7, a Url ending in /news becomes /news/pushId/7.
                url = url + ((pushId != null) ? ("/pushId/" + pushId) : "");
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                PendingIntent p = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_ONE_SHOT);
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                // The fixed id 0 means each new rich notification replaces the previous one. The
                // same id is passed to the image target below.
                int id = 0;
                ac.c_2 builder = new ac.c_2(this, NotificationChannels.getChannelId(App.getAppContext()))
                        .a(R.drawable.app_logo)
                        .a(mNotificationTemplate)
                        .c(true)
                        .a(soundUri)
                        .a(new long[]{200L})
                        .a(Color.MAGENTA, 500, 500)
                        .a(true)
                        .a(p);
                // The large layout is handed to the builder only when imageUrl is non-empty.
                if (remoteMessage.getData().get("imageUrl") != null && ((String) remoteMessage.getData().get("imageUrl")).length() > 0)
                    builder.b(bigView);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notification = builder.b();
                notificationManager.notify(id, notification);
                // Image loading is scheduled whenever imageUrl is present at all.
                if (remoteMessage.getData().get("imageUrl") != null) {
                    final g target = new g(getApplicationContext(), bigView, R.id.notification_image, notification, id);
                    // onMessageReceived runs off the main thread, so the image request is posted
                    // to the main looper.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    Runnable myRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Requests the image at imageUrl using the application context and
                            // delivers it to the target built above, which holds the large view,
                            // the image view id, the posted notification and its id.
                            g_2
                                    .b(FirebasePushNotificationService.this.getApplicationContext())
                                    .a((String) remoteMessage.getData().get("imageUrl"))
                                    .h()
                                    .a(target);
                        }
                    };
                    mainHandler.post(myRunnable);

                }
            }
        }

    }
}
