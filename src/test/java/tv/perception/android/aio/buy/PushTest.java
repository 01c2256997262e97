/*
 * Feeds push messages to the app's messaging service and checks the notification it posts and
 * where a tap on it leads. The push helper builds a Bundle whose notification entry is a JSON
 * string with title, body, image and link. It runs onMessageReceived on a thread of its own and
 * returns the posted notification. tapOn reads the intent saved in the notification's
 * PendingIntent, which AppDriver.launch then starts, and the screen reached or the intent handed
 * onward shows where the link went.
 */
package tv.perception.android.aio.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.fcm.MyFirebaseMessagingService;
import tv.perception.android.aio.ui.WebViewActivity;
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.movieDetails.MovieDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, stopping the backend that Buy.start
        // launched.
        AppDriver.stopBackend();
    }

    /** A push shows its notification; tapping it opens the app on the push's link. */
    @Test
    public void pushNotificationOpensItsLink() throws Exception {
        MainActivity main = Buy.start();
        Notification shown = push(main, "فیلم تازه", "رود آرام را ببینید", AppDriver.backend.baseUrl() + "movies/1");
        assertTrue("no notification", shown != null);
        View look = shown.contentView.apply(main.getApplicationContext(), null); // as the status bar draws it
        // These texts come from the inflated content view, so title and body are checked as laid
        // out, not only as extras.
        List<String> texts = AppDriver.texts(look);
        assertTrue(texts.toString(), texts.contains("فیلم تازه") && texts.contains("رود آرام را ببینید"));

        // The tap must end on the movie detail screen, which must then show the movie's title.
        Activity opened = AppDriver.follow(AppDriver.launch(tapOn(shown)), MovieDetailActivity.class, 8000);
        assertTrue("reached " + opened, opened instanceof MovieDetailActivity);
        assertTrue(AppDriver.describe(opened), AppDriver.waitFor(8000,
                () -> AppDriver.texts(opened.getWindow().getDecorView()).contains("رود آرام")));
    }

    /** A pushed link to the app's own site opens in the app's web screen; another site's in the browser. */
    @Test
    public void pushedSiteLinkOpensInTheWebScreenOtherSitesInTheBrowser() throws Exception {
        MainActivity main = Buy.start();
        String own = "https://streamhub.example/help/getting-started";
        Activity web = AppDriver.follow(AppDriver.launch(tapOn(push(main, "راهنما", "شروع کار", own))),
                WebViewActivity.class, 8000);
        assertTrue("reached " + web, web instanceof WebViewActivity);
        // For a link on the app's own site, the web screen's WebView must have last loaded exactly
        // that address, as read through its Robolectric shadow.
        assertEquals(own, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        AppDriver.launch(tapOn(push(main, "راهنما", "شروع کار", "https://elsewhere.example/news")));
        Intent next = AppDriver.nextStarted();
        // Intents from the queue are drained until the first ACTION_VIEW one.
        while (next != null && !Intent.ACTION_VIEW.equals(next.getAction())) {
            next = AppDriver.nextStarted(); // passes over screens the main screen starts itself
        }
        assertEquals("https://elsewhere.example/news", next.getDataString());
        // A null component means an implicit intent, which the system resolves to an app that
        // views the address rather than to a screen of this app.
        assertNull("for the browser, not a screen of the app", next.getComponent());
    }

    /** A push without a picture still shows its notification, with its body as the text. */
    @Test
    public void pushWithoutPictureIsShown() throws Exception {
        MainActivity main = Buy.start();
        // With a null image, org.json's put removes the key, so the message carries no image entry
        // at all.
        Notification shown = push(main, "فیلم تازه", "رود آرام را ببینید", null, AppDriver.backend.baseUrl() + "movies/1");
        assertTrue("no notification", shown != null);
        // EXTRA_TEXT must hold the body, which shows that the notification is still built without
        // a picture.
        assertEquals("رود آرام را ببینید", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    private static Notification push(Activity main, String title, String body, String link) throws Exception {
        // The short form always supplies the backend's assets address for movies/1 as the picture.
        return push(main, title, body, AppDriver.backend.assetsUrl() + "movies/1", link);
    }

    /** The push service hands the message over on a worker thread of the service; the notification it shows. */
    private static Notification push(Activity main, String title, String body, String image, String link) throws Exception {
        Bundle message = new Bundle();
        message.putString("notification", new JSONObject().put("title", title).put("body", body)
                .put("image", image).put("link", link).toString());
        // Built through Robolectric, the service has had onCreate run. The message is then
        // delivered on a separate thread, and the test waits up to 8 s for that thread to end
        // before reading notifications.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage(message)));
        delivery.start();
        AppDriver.waitFor(8000, () -> !delivery.isAlive());
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the notification posted with id 0 and no tag; null means none was posted, which
        // the callers assert against.
        return shadowOf(notifications).getNotification(0);
    }

    /** The intent a tap on the notification sends. */
    private static Intent tapOn(Notification shown) {
        // getSavedIntent gives the Intent that the PendingIntent wraps, which is what a tap would
        // send.
        return shadowOf(shown.contentIntent).getSavedIntent();
    }
}
