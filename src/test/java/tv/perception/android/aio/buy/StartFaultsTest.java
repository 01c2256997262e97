/*
 * Covers two ways the app's start can end early: the backend answers that this version is too old,
 * or the backend has stopped. Each test launches from the launcher and follows the chain of
 * started screens with AppDriver.follow until the expected activity appears or time runs out.
 */
package tv.perception.android.aio.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.download.DownloadActivity;
import tv.perception.android.aio.ui.internetLost.InternetLossActivity;
import tv.perception.android.aio.ui.splash.SplashActivity;
import tv.perception.android.aio.ui.update.UpdateActivity;

@RunWith(RobolectricTestRunner.class)
public class StartFaultsTest {

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** When the server says this version is too old (HTTP 530) the start ends on the update screen. */
    @Test
    public void tooOldVersionOpensTheUpdateScreen() throws Exception {
        // The flag is set before the launch so that the first version check the start makes
        // already gets the too-old answer.
        AppDriver.startBackend().setForceUpdate(true);
        Activity screen = AppDriver.follow(AppDriver.launchFromLauncher(), UpdateActivity.class, 20000);
        // settle lets any further screen started from here take over, so the assert checks where
        // the start ends up rather than a screen it passes through.
        screen = AppDriver.settle(screen, 2000);
        assertTrue("reached " + screen, screen instanceof UpdateActivity);
        assertEquals("نسخه برنامه قدیمی است؛ لطفا برنامه را به‌روزرسانی کنید", Buy.text(screen, R.id.text_view_error));
    }

    /** Internet loss: with the server gone, retry comes back to the loss screen; downloads stay reachable. */
    @Test
    public void retryWithTheServerStoppedStaysOnInternetLoss() throws Exception {
        AppDriver.startBackend();
        // Starting and then at once stopping the backend leaves the app aimed at a server that no
        // longer answers.
        AppDriver.stopBackend();
        Activity lost = AppDriver.follow(AppDriver.launchFromLauncher(), InternetLossActivity.class, 20000);
        assertTrue("reached " + lost, lost instanceof InternetLossActivity);

        Buy.click(lost, R.id.linear_layout_retry);
        // Retry must go back through the splash screen and end on a new loss screen; assertNotSame
        // rules out the first loss screen merely staying on top.
        Activity splash = AppDriver.follow(lost, SplashActivity.class, 5000);
        assertTrue("retry reached " + splash, splash instanceof SplashActivity);
        Activity again = AppDriver.follow(splash, InternetLossActivity.class, 20000);
        assertTrue("retry reached " + again, again instanceof InternetLossActivity);
        assertNotSame(lost, again);

        Buy.click(again, R.id.txt_view_downloads);
        Activity downloads = AppDriver.follow(again, DownloadActivity.class, 5000);
        assertTrue("reached " + downloads, downloads instanceof DownloadActivity);
    }
}
