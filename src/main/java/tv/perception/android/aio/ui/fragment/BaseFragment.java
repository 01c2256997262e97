package tv.perception.android.aio.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.core.AppSetup;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.webservices.baran.BaranException;
import com.elvedor.aio.webservices.perception.WebServiceException;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLException;

import network.client.error.ConnectionException;

import org.json.JSONException;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.LoginRegisterNewActivity;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;
import tv.perception.android.aio.ui.listener.DialogActionListener;

/**
 * Base of the fragments of the older screens: the error handling of BaseActivity (a Retry
 * snackbar for network failures, a dialog for the rest), the sign-in checks, the values every
 * TV-service call carries, and the hooks the fragments fill in (each does nothing by default).
 */
public abstract class BaseFragment extends Fragment {

    // ---------- hooks ----------

    public void retry() {
    }

    public void reload() {
    }

    public void loadData() throws JSONException, NoSuchAlgorithmException, IllegalAccessException {
    }

    public void loadVideos() {
    }

    public void loadAllSections() {
    }

    public void requestUserInfo() {
    }

    public void onSetup() throws JSONException, NoSuchAlgorithmException, IllegalAccessException {
    }

    public void setupData() throws JSONException, NoSuchAlgorithmException, IllegalAccessException {
    }

    // ---------- session ----------

    /**
     * After a successful sign-in: the signed-in user's data (channel list) is read afresh.
     */
    protected void onLoginSuccess() {
        AppSetup.setup(true, getActivity());
    }

    protected void onLoginSucceeded() {
        onLoginSuccess();
    }

    protected boolean isLoggedIn() {
        return SessionManager.getInstance().isLoggedIn();
    }

    /**
     * Key under which the signed-in profile's account is stored (the profile id).
     */
    protected long getAccountKey() {
        return SessionManager.getInstance().getUserId();
    }

    /**
     * The three values every TV-service call carries, under the names these screens use: the
     * profile id, the session key and the language.
     */
    protected long getSessionToken() {
        return PerceptionClient.profileGuid();
    }

    protected String getClientId() {
        return PerceptionClient.sessionId();
    }

    protected String getDeviceId() {
        return PerceptionClient.locale();
    }

    /**
     * Asks the user to sign in; confirming opens the sign-in screen.
     */
    protected void showLoginDialog() {
        LoadingDialog dialog = new LoadingDialog();
        dialog.setup(R.string.title_ops, R.string.please_login, R.string.action_confirm, R.string.action_abort, true,
                new DialogActionListener() {
                    @Override
                    public void onPositiveClick() {
                        startActivity(new Intent(getActivity(), LoginRegisterNewActivity.class));
                    }
                });
        dialog.show(getFragmentManager(), "LoginDialog");
    }

    // ---------- errors ----------

    /**
     * Network failures (IOException, SSLException, ConnectionException) get a Retry snackbar on
     * view; listener runs on Retry, or retry() when it is null. Other failures get a dialog with
     * the failure's message.
     */
    protected void handleError(Context context, Throwable error, View view, View.OnClickListener listener) {
        if ((error instanceof IOException) || (error instanceof SSLException) || (error instanceof ConnectionException)) {
            showSnackbar(context, context.getResources().getString(R.string.msg_check_internet_connection), view, listener);
        } else if ((error instanceof WebServiceException) || (error instanceof BaranException)
                || (error instanceof JSONException) || (error instanceof IllegalAccessException)
                || (error instanceof NoSuchAlgorithmException)) {
            showErrorDialog(error.getMessage(), true);
        } else {
            showErrorDialog(error.getMessage(), false);
        }
    }

    private void showSnackbar(Context context, String message, View view, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        if (listener != null) {
            snackbar.setAction(context.getResources().getString(R.string.action_retry), listener);
        } else {
            snackbar.setAction(context.getResources().getString(R.string.action_retry), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry();
                }
            });
        }
        snackbar.setActionTextColor(Color.CYAN);
        TextView text = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        if (text != null) {
            text.setTextColor(context.getResources().getColor(R.color.color_primary));
        }
        snackbar.show();
    }

    /**
     * With retryable, Retry calls retry() and Close only closes; otherwise the only button closes.
     */
    private void showErrorDialog(String message, boolean retryable) {
        if (getFragmentManager() == null) {
            return;
        }
        LoadingDialog dialog = new LoadingDialog();
        dialog.setCancelable(true);
        dialog.init(R.string.title_ops, message, retryable ? R.string.action_retry : R.string.action_close,
                retryable ? Integer.valueOf(R.string.action_close) : null,
                new DialogActionListener() {
                    @Override
                    public void onPositiveClick() {
                        if (retryable) retry();
                    }
                });
        dialog.show(getFragmentManager(), "ErrorDialog");
    }
}
