/*
 * Builds a one-button alert with the app name as its title. The message is the build's version
 * name followed by its version code in parentheses, both taken from BuildConfig.
 */
package tv.perception.android.aio.ui.fragment.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import tv.perception.android.aio.BuildConfig;
import tv.perception.android.aio.R;

/**
 * The app's name and version.
 */
public class AboutDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null listener on the positive button means tapping it only closes the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.app_name)
                .setMessage(BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")")
                .setPositiveButton(R.string.action_close, null)
                .create();
    }
}
