/*
 * Billing stand-in: the app stores' in-app payment flow (their purchase screen answers through
 * onActivityResult). No store takes payments on this host, so no purchase is ever confirmed:
 * every payment result is consumed and answers unpaid.
 */
package ir.oblelix.my.payment;

import android.content.Context;
import android.content.Intent;

public class PaymentManager {

    /**
     * Request code the store's purchase screen is started with; results with it belong to the
     * payment flow.
     */
    public static final int REQUEST_CODE_PURCHASE = 10001;

    private static PaymentManager instance;

    private PaymentManager() {
    }

    /**
     * The payment flow is present (as this stand-in), so activities hand their results to it.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static synchronized PaymentManager getInstance(Context context) {
        if (instance == null) {
            instance = new PaymentManager();
        }
        return instance;
    }

    /**
     * True when the result is the payment flow's and has been consumed (it answers unpaid: no
     * purchase is recorded); false for any other request, which the caller handles itself.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return requestCode == REQUEST_CODE_PURCHASE;
    }
}
