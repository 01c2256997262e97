/*
 * Checks the pay-per-view flow for a signed-in user. The channel screen shows the price and a buy
 * button, and the buy tap launches a view intent at the backend's bank page. Afterwards the
 * backend still reports the order unpaid and the channel without access. The call helper reads
 * those states straight from the backend with the app's stored token, so the result does not
 * depend on what the screen shows once the intent leaves the app.
 */
package tv.perception.android.aio.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.channel.ChannelLiveActivity;

@RunWith(RobolectricTestRunner.class)
public class PayPerViewTest {

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** A pay-per-view channel's buy button opens the bank page the stand-in returns, outside the app; nothing becomes paid. */
    @Test
    public void buyOpensTheBankPageAndTheChannelStaysLocked() throws Exception {
        Activity home = LiveDriver.home();
        // Sign-in comes first, so the purchase belongs to a user and call has a token in Hawk to
        // send.
        LiveDriver.signIn(home, "09120000052", "pass1234");
        ChannelLiveActivity channel = LiveDriver.openChannel(home, "سینما");
        // The price 15000 is formatted into the buy_subscribe_channel resource here, so the check
        // holds whatever that resource's wording is.
        assertEquals(channel.getString(R.string.buy_subscribe_channel, "15000"), ChannelLiveTest.text(channel, R.id.txt_view_state));
        assertEquals(channel.getString(R.string.buy_channel), ChannelLiveTest.text(channel, R.id.btn_state));

        LiveDriver.tap(channel, R.id.btn_state);
        Intent bank = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_VIEW, bank.getAction());
        assertTrue(bank.getDataString(), bank.getDataString().startsWith(AppDriver.backend.baseUrl() + "bank/pay/"));
        // The bank URL ends with the order id, which the status endpoint takes as its last path
        // segment.
        String order = bank.getData().getLastPathSegment();
        // Nothing in the test visits the bank page, so the order must still be unpaid.
        assertEquals("unpaid", call("bank/status/" + order).getAsJsonObject("data").get("status").getAsString());
        // Channel 4's details, read with the user's token, must still deny access.
        assertFalse(call("v4/channel/4").getAsJsonObject("data").get("has_access").getAsBoolean());
    }

    /** GET on the stand-in with the signed-in user's token. */
    static JsonObject call(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.backend.baseUrl() + path).openConnection();
        // Sends the value stored under Hawk's TOKEN key as the x-auth-token header.
        c.setRequestProperty("x-auth-token", Hawk.get("TOKEN"));
        // Reads the whole body as UTF-8; HttpURLConnection throws on an error status, which fails
        // the test.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
