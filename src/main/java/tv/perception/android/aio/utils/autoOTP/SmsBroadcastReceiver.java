/*
 * Turns the SMS consent broadcast from Play services into one of two listener calls. onReceive
 * drops anything that isn't SMS_RETRIEVED_ACTION, that lacks extras or a status, or that arrives
 * before a listener is set. A SUCCESS status with a consent intent goes to onSeccess; a SUCCESS
 * without one, or a TIMEOUT, goes to onFailure.
 */
package tv.perception.android.aio.utils.autoOTP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS User Consent broadcast (SmsRetriever.SMS_RETRIEVED_ACTION). When a one-time
 * code message arrives, the listener gets the system consent intent to start for result; when
 * the wait times out, the listener is told it failed.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    public interface SmsBroadcastReceiverListener {
        void onSeccess(Intent intent);

        void onFailure();
    }

    /**
     * Set this before the receiver is registered; broadcasts that come while it is null are
     * dropped, and no listener method runs for them.
     */
    private SmsBroadcastReceiverListener smsBroadcastReceiverListener;

    public void setSmsBroadcastReceiverListener(SmsBroadcastReceiverListener listener) {
        this.smsBroadcastReceiverListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        // The status and, on success, the consent intent both travel in the extras, so nothing can
        // be reported without them.
        if (extras == null || smsBroadcastReceiverListener == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                if (consentIntent != null) {
                    smsBroadcastReceiverListener.onSeccess(consentIntent);
                } else {
                    smsBroadcastReceiverListener.onFailure();
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                smsBroadcastReceiverListener.onFailure();
                break;
            // Any other status code reaches neither listener method.
            default:
                break;
        }
    }
}
