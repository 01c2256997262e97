/*
 * Lets the user set a new password after filling in three fields. A click on the change button
 * checks that no field is empty and that the new password equals its confirmation. It then calls
 * retry(), which checks connectivity, and sendChangePassRequest shows a loading dialog and sends a
 * request tagged 1190001. EventBus delivers the outcome on the main thread while the activity is
 * started: both handlers hide the loading dialog, and the error handler also shows the message.
 * Every error shown on root carries a listener that calls retry(), which resends without running
 * the validation again.
 */
package tv.perception.android.aio.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.profile.requests.ChangePasswordRequest;
import com.elvedor.aio.logic.util.NetworkUtils;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesSetPasswordModel;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import d.b_2;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;
import tv.perception.android.aio.ui.listener.DialogActionListener;

public class ChangePassActivity extends BaseActivity {

    @BindView(R.id.et_new_pass)
    EditText newPassword;

    @BindView(R.id.et_new_pass_conf)
    EditText newPasswordConf;

    @BindView(R.id.et_current_pass)
    EditText currentPass;

    @BindView(R.id.root)
    View root;

    b_2<ProfilesSetPasswordModel> changePassRequest;

    /**
     * Replaced with a new instance each time showLoadingDialog runs, so hideLoadingDialog only
     * ever dismisses the latest one.
     */
    LoadingDialog loadingDialog;

    /**
     * When the error has a message, it is wrapped in a new IOException; otherwise the original
     * throwable goes to handleError. Both paths attach a retry listener.
     */
    private void showError(Throwable t, String msg) {
        if (msg == null) {
            handleError(ChangePassActivity.this, t, root, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    retry();
                }
            });
        } else {
            handleError(ChangePassActivity.this,
                    new IOException(msg),
                    root,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            retry();
                        }
                    });
        }

    }

    private void showLoadingDialog() {

        loadingDialog = new LoadingDialog();

        loadingDialog.setup(
                (Integer) R.string.title_please_wait,
                null,
                (Integer) R.string.action_cancel,
                null,
                true,
                new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        if (changePassRequest != null) {
                            changePassRequest.c();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }
        );

        loadingDialog.show(getSupportFragmentManager(), "ShowLoadingDialog");

    }

    private void hideLoadingDialog() {
        // The null and visibility checks keep dismiss from running when no dialog was ever created
        // or the current one is not showing.
        if (loadingDialog != null && loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
    }

    //send change password request to server
    private void sendChangePassRequest() {
        showLoadingDialog();

        // Only the new password's text goes into the request, tagged with id 1190001, which the
        // event handlers below match.
        ChangePasswordRequest request = new ChangePasswordRequest(
                1190001,
                newPassword.getText().toString()
        );

        RequestManager
                .getInstance(getApplicationContext())
                .send(request);
    }

    private boolean areFieldsFilled() {
        // TextUtils.isEmpty is true only for null or zero-length text, so a field holding a single
        // space counts as filled.
        boolean isInputOk = !TextUtils.isEmpty(newPassword.getText().toString())
                && !TextUtils.isEmpty(currentPass.getText().toString())
                && !TextUtils.isEmpty(newPasswordConf.getText().toString());

        if (!isInputOk) {
            handleError(
                    this,
                    new IOException(getResources().getString(R.string.msg_fill_all_input)),
                    root,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            retry();
                        }
                    }
            );
        }

        return isInputOk;
    }

    private boolean passwordsMatch() {
        // The comparison is on exact text, so "abc" and "abc " do not match; on a mismatch a
        // message is shown and false is returned.
        boolean equals = TextUtils.equals(
                newPassword.getText().toString(),
                newPasswordConf.getText().toString()
        );

        if (!equals) {
            handleError(
                    this,
                    new IOException(getResources().getString(R.string.msg_confirmation_not_equals)),
                    root,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            retry();
                        }
                    }
            );
        }

        return equals;
    }

    // check if input is valid for sending change password request
    private boolean isInputValid() {
        // The && short-circuits, so when a field is empty the match check does not run and only
        // one error message appears.
        return areFieldsFilled() && passwordsMatch();
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        setTitle(R.string.title_change_password);
    }

    @Override
    public void retry() {
        // Both the button and the error listeners lead here. When offline, it shows the
        // no-connection error with a listener back to this method, so each tap checks the
        // connection again.
        if (NetworkUtils.isConnected(ChangePassActivity.this)) {
            sendChangePassRequest();
        } else {
            //show an error stating there is no internet connection
            handleError(
                    ChangePassActivity.this,
                    new IOException(getResources().getString(R.string.msg_check_internet_connection)),
                    root,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            retry();
                        }
                    }
            );
        }
    }

    @OnClick(R.id.btn_change_pass)
    public void onChangePassClick() {

        if (isInputValid()) {
            retry();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the bound views in it.
        setContentView(R.layout.activity_change_pass);
        ButterKnife.bind(this);
        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (changePassRequest != null) {
            changePassRequest.c();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {

        event.getError().printStackTrace();

        // Only id 1190001 is handled; events for other request ids are ignored.
        switch (event.getRequestId()) {
            case 1190001:
                showError(event.getError(), event.getError().getMessage());
                hideLoadingDialog();
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {

        switch (event.getRequestId()) {
            case 1190001:
                // On success only the loading dialog is hidden; the input fields keep their text.
                hideLoadingDialog();
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        // Registration spans onStart to onStop, so the handlers above do not run while the
        // activity is stopped.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
