/*
 * Shows a two-choice error dialog when this screen is created: launch opens MainActivity and
 * closes this screen, and exit only closes it. Fonts are applied by wrapping the base context with
 * Calligraphy.
 */
package tv.perception.android.aio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.DialogActionListener;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shown after an unhandled exception; offers to relaunch the app or exit.
 */
public class ExceptionActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After a recreation the fragment manager has already restored the dialog under this tag,
        // so that instance is reused rather than a second one being added.
        LoadingDialog dialog = (LoadingDialog) getSupportFragmentManager().findFragmentByTag("unHandleExceptionDialog");
        boolean restored = dialog != null;
        if (!restored) {
            dialog = new LoadingDialog();
        }
        // setup runs on both paths, so even a restored dialog gets a listener built against the
        // current activity instance.
        dialog.setup(R.string.title_ops, R.string.msg_error_happened_exception, R.string.action_launch, R.string.action_exit, new DialogActionListener() {
            @Override
            public void onLaunch() {
                startActivity(new Intent(ExceptionActivity.this, MainActivity.class));
                // Finishing here keeps this error screen from sitting under MainActivity in the
                // back stack.
                ExceptionActivity.this.finish();
            }

            @Override
            public void onExit() {
                ExceptionActivity.this.finish();
            }
        });
        if (!restored) {
            dialog.show(getSupportFragmentManager(), "unHandleExceptionDialog");
        }
    }
}
