/*
 * Drives the package and single-title purchase flows end to end under Robolectric. Each test signs
 * in through Buy.startSignedIn and reads the expected names, descriptions and prices from the
 * backend's GET routes with Buy.data, then walks the screens and compares what they show with
 * those figures. A payment ends when the app hands a bank page address to the browser.
 * Buy.browserOpened catches that intent, and Buy.fetch and Buy.bankStatus read the page and the
 * order's status back from the backend.
 */
package tv.perception.android.aio.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.buyPackage.BuyPackageActivity;
import tv.perception.android.aio.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BuyPackageTest {

    /**
     * JUnit runs this after every test, failed ones included, so the backend that Buy.start
     * launched is stopped before the next test starts its own.
     */
    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** Side menu "buy": the server's packages are listed; opens one of them, returns its screen. */
    private static Activity openPackage(MainActivity main, JsonObject pack) throws IOException {
        Buy.click(main, R.id.txt_buy);
        Activity buy = AppDriver.follow(main, BuyPackageActivity.class, 5000);
        // Before any package is picked, every name the backend's package list returns must appear
        // among the screen's texts, waiting up to 8 s per name; the failure message is the missing
        // name.
        for (JsonElement p : Buy.data("v4/financial/package").getAsJsonArray("data")) {
            String name = p.getAsJsonObject().get("name_fa").getAsString();
            assertTrue(name, AppDriver.waitFor(8000, () -> AppDriver.texts(buy.getWindow().getDecorView()).contains(name)));
        }
        Buy.clickText(buy, pack.get("name_fa").getAsString());
        // The detail counts as open only once txt_view_final_price equals the package's
        // final_price run through Buy.price, which adds thousands separators and the currency
        // word.
        String finalPrice = Buy.price(pack.get("final_price").getAsInt());
        assertTrue("detail of " + pack + " in\n" + AppDriver.describe(buy),
                AppDriver.waitFor(8000, () -> finalPrice.equals(Buy.text(buy, R.id.txt_view_final_price))));
        return buy;
    }

    /** Buy a package with a discount code; the bank page leaves it unpaid; the return link opens it again. */
    @Test
    public void buysAPackageWithADiscountCodeAndStaysUnpaid() throws Exception {
        MainActivity main = Buy.startSignedIn("09120000701");
        JsonObject pack = Buy.data("v4/financial/package/2").getAsJsonObject("data");
        Activity buy = openPackage(main, pack);
        // The name and the description are checked as one text joined by a newline, since that is
        // how the detail must show them.
        List<String> shown = AppDriver.texts(buy.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(pack.get("name_fa").getAsString() + "\n"
                + pack.get("description_fa").getAsString()));

        Buy.type(buy, R.id.edt_txt_discount, "WELCOME10");
        Buy.click(buy, R.id.btn_check_code);
        // The expected discounted amount is taken from the backend's discount route for package 2
        // and this code rather than worked out here; the only check on it is that it is below the
        // package's final_price.
        int discounted = Buy.data("v4/financial/package/discount/2/WELCOME10").getAsJsonObject("data")
                .get("final_price").getAsInt();
        assertTrue(discounted < pack.get("final_price").getAsInt());
        assertTrue(AppDriver.describe(buy), AppDriver.waitFor(8000,
                () -> Buy.price(discounted).equals(Buy.text(buy, R.id.txt_view_final_price))));

        Buy.click(buy, R.id.btn_payment);
        // The bank page address must start with the backend's bank/pay/ prefix. Its page must
        // carry the discounted amount and the word unpaid, and bankStatus, which takes the last
        // path segment as the order, must report unpaid too.
        String bankPage = Buy.browserOpened();
        assertTrue(bankPage, bankPage.startsWith(AppDriver.backend.baseUrl() + "bank/pay/"));
        String page = Buy.fetch(bankPage);
        assertTrue(page, page.contains("amount " + discounted) && page.contains("unpaid"));
        assertEquals("unpaid", Buy.bankStatus(bankPage));

        // back from the bank through the site's return link
        Activity back = AppDriver.openLink("https://streamhub.example/order/2");
        // Reopened through the return link, the screen must show the full final_price again, so
        // the earlier discount does not carry over.
        String fullPrice = Buy.price(pack.get("final_price").getAsInt());
        assertTrue(AppDriver.describe(back),
                AppDriver.waitFor(8000, () -> fullPrice.equals(Buy.text(back, R.id.txt_view_final_price))));
    }

    /** A code the server rejects shows its message, empties the field and is not sent with the payment. */
    @Test
    public void wrongDiscountCodeShowsTheErrorAndIsNotUsed() throws Exception {
        MainActivity main = Buy.startSignedIn("09120000702");
        JsonObject pack = Buy.data("v4/financial/package/2").getAsJsonObject("data");
        Activity buy = openPackage(main, pack);

        Buy.type(buy, R.id.edt_txt_discount, "NOSUCHCODE");
        Buy.click(buy, R.id.btn_check_code);
        // The rejection is seen only through the latest toast. Afterwards the discount field must
        // be empty and the price must still be the package's final_price.
        assertTrue(AppDriver.waitFor(8000, () -> "کد تخفیف نامعتبر است".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", Buy.text(buy, R.id.edt_txt_discount));
        assertEquals(Buy.price(pack.get("final_price").getAsInt()), Buy.text(buy, R.id.txt_view_final_price));

        Buy.click(buy, R.id.btn_payment);
        String page = Buy.fetch(Buy.browserOpened());
        // The bank page carries the undiscounted final_price, which shows that the rejected code
        // was not sent with the payment.
        assertTrue(page, page.contains("amount " + pack.get("final_price").getAsInt()));
    }

    /** A single title and a cinema ticket, bought from the title popups, open unpaid bank pages. */
    @Test
    public void buysASingleTitleAndACinemaTicketFromThePopups() throws Exception {
        MainActivity main = Buy.startSignedIn("09120000703");
        // Taps the tab with this label so that the movie titles are on screen before they are
        // searched.
        Buy.clickText(main, "فیلم‌ها");
        // Both movie ids go through the same steps, so each needs a title_fa that appears as a
        // tappable row and a price in its details.
        for (int movie : new int[] {4, 5}) {
            JsonObject details = Buy.data("v4/movie/" + movie).getAsJsonObject("data");
            Buy.clickText(main, details.get("title_fa").getAsString());
            View[] popup = {null};
            // The popup is the fragment tagged enterMovieDetails. The wait holds until it has a
            // view showing this movie's title, leaving that view in popup[0] for the tap on
            // btn_state.
            assertTrue("popup of " + movie, AppDriver.waitFor(8000, () -> {
                Fragment shown = main.getSupportFragmentManager().findFragmentByTag("enterMovieDetails");
                popup[0] = shown == null ? null : shown.getView();
                return popup[0] != null && AppDriver.texts(popup[0]).contains(details.get("title_fa").getAsString());
            }));
            AppDriver.tap(popup[0].findViewById(R.id.btn_state));
            AppDriver.waitFor(500, () -> false);
            // The half-second wait lets the confirmation dialog show, and getLatestDialog then
            // returns the last dialog shown.
            Dialog ask = ShadowDialog.getLatestDialog();
            // The price is matched with contains because it may sit inside a longer text; the
            // format only groups digits, so 45000 becomes 45,000.
            String price = String.format("%,d", details.get("price").getAsInt());
            assertTrue(AppDriver.texts(ask.getWindow().getDecorView()).toString(),
                    AppDriver.texts(ask.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(price)));
            AppDriver.tap(ask.findViewById(R.id.btn_positive));
            String bankPage = Buy.browserOpened();
            assertTrue(Buy.fetch(bankPage).contains("amount " + details.get("price").getAsInt()));
            assertEquals("unpaid", Buy.bankStatus(bankPage));
        }
    }
}
