package tv.perception.android.aio;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.perception.android.aio.ui.main.MainActivity;

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=StartApp).
 * Starts the backend stand-in, launches the launcher activity and prints the screen it reaches.
 * -Dapp.link=URL then opens that deep link as the system delivers it; -Dapp.backend=off starts
 * with no server answering.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        if ("off".equals(System.getProperty("app.backend"))) {
            AppDriver.pointAt("http://127.0.0.1:9/");
        } else {
            AppDriver.startBackend();
        }
        try {
            Activity screen = AppDriver.follow(AppDriver.launchFromLauncher(), MainActivity.class, 20000);
            screen = AppDriver.settle(screen, 3000);
            System.out.println(AppDriver.describe(screen));
            String link = System.getProperty("app.link");
            if (link != null && !link.isEmpty()) {
                screen = AppDriver.settle(AppDriver.openLink(link), 6000);
                System.out.println("After opening " + link + ":");
                System.out.println(AppDriver.describe(screen));
            }
        } finally {
            AppDriver.stopBackend();
        }
    }
}
