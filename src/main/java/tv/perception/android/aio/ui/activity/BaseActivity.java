/*
 * Abstract base for the app's activities: it applies the app language at construction, wraps the
 * base context for Calligraphy fonts, runs AppSetup and an enter transition in onCreate, and plays
 * a matching exit transition in finish. Errors are routed through handleErrorWithListener, which
 * sorts them by type into an indefinite retry snackbar, a retry-or-close dialog, or a close-only
 * dialog. The subclass's retry method is the shared hook behind the default snackbar action and
 * the error dialog's positive button. Helpers for a custom toast, toolbar setup, the session check
 * and a delayed jump to login round it out.
 */
package tv.perception.android.aio.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.elvedor.aio.logic.core.AppSetup;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.logic.util.LanguageUtils;
import com.elvedor.aio.webservices.baran.BaranException;
import com.elvedor.aio.webservices.perception.WebServiceException;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLException;

import network.client.error.ConnectionException;

import org.json.JSONException;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;
import tv.perception.android.aio.ui.listener.DialogActionListener;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Filled by BaseActivity_ViewBinding and null until binding has run, so setupToolbar must be
     * called after binding.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;

    public BaseActivity() {
        // Runs in the constructor, before attachBaseContext and onCreate.
        LanguageUtils.applyLanguage(this);
    }

    /**
     * Uses the passed activity, not this, for the inflater, the layout root lookup and the Toast
     * context; length is passed straight to Toast.setDuration and the toast is centred.
     */
    public void showToast(Activity activity, String message, int length) {
        final LayoutInflater inflater = activity.getLayoutInflater();
        View toastLayout = inflater
                .inflate(R.layout.toast_custom,
                        (ViewGroup) activity.findViewById(R.id.toast_layout_root));

        final TextView toastText = (TextView) toastLayout.findViewById(R.id.toast_custom_text);
        toastText.setText(message);

        Toast toast = new Toast(activity);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(length);
        toast.setView(toastLayout);

        toast.show();
    }

    /**
     * Called when the user taps the default snackbar action or the error dialog's positive button;
     * it must repeat whatever operation failed.
     */
    public abstract void retry();

    protected void showSnackbar(final Context context, String message, final View view, final View.OnClickListener listener) {

        final Snackbar snackbar;

        // Without a caller listener the action runs retry(), and any exception it throws goes back
        // through handleError with a null listener, so a failing retry shows a new snackbar or
        // dialog that again offers retry.
        if (listener == null) {
            snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(context.getResources().getString(R.string.action_retry),
                            new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    try {
                                        retry();
                                    } catch (Exception e) {
                                        handleError(context, e, view, listener);
                                    }
                                }
                            });
        } else {
            // A caller-supplied listener replaces the retry() call entirely.
            snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(context.getResources().getString(R.string.action_retry), listener);
        }

        snackbar.setActionTextColor(Color.CYAN);

        View snackbarView = snackbar.getView();
        // Recolours the snackbar's message text; the action text was set to cyan above.
        final TextView txt = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        txt.setTextColor(context.getResources().getColor(R.color.color_primary));

        snackbar.show();
    }

    protected void handleError(final Context context, Throwable error, final View view,
                               final View.OnClickListener listener) {
        handleErrorWithListener(context, error, view, listener, null);
    }

    protected void handleErrorWithListener(final Context context, Throwable error, final View view,
                                           final View.OnClickListener listener,
                                           final View.OnClickListener closeEmptyListener) {
        // IOException, SSLException and ConnectionException show a fixed check-connection
        // snackbar, ignoring the error's own message. The five checked types below open the
        // retry-or-close dialog with the error message, and anything else gets the close-only
        // dialog; for example a JSONException offers retry, while a NullPointerException can only
        // close the activity.
        if ((error instanceof IOException)
                || (error instanceof SSLException)
                || (error instanceof ConnectionException)) {
            showSnackbar(context,
                    getResources().getString(R.string.msg_check_internet_connection), view,
                    listener);
        } else if (error instanceof IllegalAccessException) {
            showErrorDialog(error.getMessage());
        } else if (error instanceof NoSuchAlgorithmException) {
            showErrorDialog(error.getMessage());
        } else if (error instanceof JSONException) {
            showErrorDialog(error.getMessage());
        } else if (error instanceof WebServiceException) {
            showErrorDialog(error.getMessage());
        } else if (error instanceof BaranException) {
            showErrorDialog(error.getMessage());
        } else {
            showCloseDialog(error.getMessage());
        }

    }

    /**
     * Cancelable dialog: the positive button calls retry() and the negative one finishes the
     * activity.
     */
    protected void showErrorDialog(String message) {
        LoadingDialog dialog = new LoadingDialog();
        dialog.setCancelable(true);
        dialog.init(R.string.title_ops,
                message,
                R.string.action_retry,
                R.string.action_close,
                new DialogActionListener() {
                    @Override public void onPositiveClick() {
                        retry();
                    }

                    @Override public void onNegativeClick() {
                        finish();
                    }
                });
        dialog.show(getSupportFragmentManager(), "ErrorDialog");
    }

    @Override protected void attachBaseContext(Context newBase) {
        // Wrapping the context lets Calligraphy apply its fonts to views inflated by this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Only one action, which finishes the activity; the negative label is null and its callback
     * does nothing. It shares the "ErrorDialog" tag with showErrorDialog.
     */
    protected void showCloseDialog(String message) {
        LoadingDialog dialog = new LoadingDialog();
        dialog.init(R.string.title_ops,
                message,
                R.string.action_close,
                null,
                new DialogActionListener() {
                    @Override public void onPositiveClick() {
                        finish();
                    }

                    @Override public void onNegativeClick() {

                    }
                });
        dialog.show(getSupportFragmentManager(), "ErrorDialog");

    }

    /**
     * The exit animation is set after super.finish, mirroring the enter animation set in onCreate.
     */
    @Override public void finish() {
        super.finish();
        overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
    }

    protected void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar is only configured when setSupportActionBar actually produced one.
        if (actionBar != null) {
            actionBar.b(true);
            actionBar.a(true);
        }
    }

    protected boolean isLoggedIn() {
        SessionManager sessionManager = SessionManager.getInstance();
        return sessionManager.isLoggedIn();
    }

    protected void redirectToLogin() {
        // Waits 200 ms on a Handler tied to the calling thread's looper, then opens login for a
        // result with request code 8585, which subclasses can match in onActivityResult.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                startActivityForResult(new Intent(BaseActivity.this, LoginRegisterNewActivity.class), 8585);
            }
        }, 200);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity is created before AppSetup sees it; the enter
        // animation follows.
        AppSetup.setup(false, this);
        overridePendingTransition(R.anim.in_from_left, R.anim.out_from_right);
    }

    @Override protected void onResume() {
        super.onResume();
    }
}
