/*
 * Checks that a package order posted straight to the backend with the user's session appears in
 * the app's purchase history. The test signs in, posts the order with Buy.post, opens the profile
 * tab and its shop history row, then waits for the order's name and price.
 */
package tv.perception.android.aio.buy;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.history.HistoryActivity;
import tv.perception.android.aio.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** The profile's purchase history lists the user's package orders, unpaid ones included. */
    @Test
    public void purchaseHistoryListsTheOrders() throws Exception {
        MainActivity main = Buy.startSignedIn("09120000731");
        // The order is posted before the history screen opens, and its name_fa and final_price
        // become the texts to look for.
        JsonObject order = Buy.post("v4/financial/order/package/1", "09120000731").getAsJsonObject("data");

        Buy.clickText(main, "پروفایل");
        Buy.click(main, R.id.shop_history_layout);
        Activity history = AppDriver.follow(main, HistoryActivity.class, 5000);
        assertTrue("reached " + history, history instanceof HistoryActivity);
        String name = order.get("name_fa").getAsString();
        String price = String.format("%,d", order.get("final_price").getAsInt());
        assertTrue(AppDriver.describe(history), AppDriver.waitFor(8000, () -> {
            List<String> shown = AppDriver.texts(history.getWindow().getDecorView());
            // The price is matched with startsWith because the row's text begins with the grouped
            // number and may continue after it.
            return shown.contains(name) && shown.stream().anyMatch(t -> t.startsWith(price));
        }));
    }
}
