/*
 * Collects five lines into one string: device maker and model, Android release and API level, the
 * build's application id with version name and code, and the current language. It then shows them
 * as the message of a dialog with a close button. A sixth line, the session's mobile number, is
 * added only when the session holds one.
 */
package tv.perception.android.aio.ui.fragment.dialogs;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.logic.util.LanguageUtils;

import tv.perception.android.aio.BuildConfig;
import tv.perception.android.aio.R;

/**
 * Facts for support: device, Android version, app version, language and the signed-in number.
 */
public class SystemInfoDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SessionManager session = SessionManager.getInstance();
        String info = Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + "\n" + BuildConfig.APPLICATION_ID + " " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")"
                + "\n" + LanguageUtils.getLanguage()
                + (session.getMobileNumber() != null ? "\n" + session.getMobileNumber() : "");
        // A null button listener means the close button only dismisses the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.title_details)
                .setMessage(info)
                .setPositiveButton(R.string.action_close, null)
                .create();
    }
}
