/*
 * Shows the stored username and lets the user change it through a text dialog. onCreate inflates
 * the layout, binds the views and fills in the name from UserRepository. The edit button opens
 * editDialog, and its submit sends a change-username request tagged 1160001 when the device is
 * online. The result comes back over EventBus, which the activity listens to only between onStart
 * and onStop. The handlers match the same tag, show the new name on success or the error on
 * failure, and dismiss the dialog in both cases.
 */
package tv.perception.android.aio.ui.activity;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.profile.requests.ChangeUsernameRequest;
import com.elvedor.aio.logic.api.profile.responses.ChangeUsernameResponse;
import com.elvedor.aio.logic.repository.UserRepository;
import com.elvedor.aio.logic.util.NetworkUtils;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.fragment.dialogs.EditTextDialog;
import tv.perception.android.aio.ui.listeners.EditTextDialogListener;

public class BasicInfoActivity extends BaseActivity {

    /**
     * One dialog instance is kept for the activity's life so the event handlers can dismiss the
     * same dialog that onEditClick showed; setup is called again on every click.
     */
    final EditTextDialog editDialog
            = new EditTextDialog();

    @BindView(R.id.rootView)
    CoordinatorLayout rootView;

    @BindView(R.id.txt_name)
    TextView username;

    /**
     * Must run after ButterKnife.bind, since username is only assigned by the binding.
     */
    private void loadUsername() {
        username.setText(UserRepository.getInstance().getUsername());
    }

    private void setupToolbar2() {
        super.setupToolbar();
        setTitle(R.string.title_basic_info);
    }

    @Override
    public void retry() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before binding, because the binding looks up its views in the
        // content view.
        setContentView(R.layout.activity_basic_info);
        ButterKnife.bind(this);

        loadUsername();
        setupToolbar2();
    }

    @OnClick(R.id.btn_edit_name)
    public void onEditClick() {

        editDialog.setup(R.string.title_edit_username, null,
                R.string.action_edit_name, R.string.action_abort, null,
                new EditTextDialogListener() {

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSubmit(String text) {
                        if (NetworkUtils.isConnected(BasicInfoActivity.this)) {
                            // The request is only sent here; its outcome arrives later as an
                            // ErrorEvent or ResponseEvent carrying the same id 1160001, which the
                            // handlers below match.
                            RequestManager.getInstance(BasicInfoActivity.this.getApplicationContext())
                                    .send(new ChangeUsernameRequest(
                                            Integer.valueOf(1160001),
                                            text
                                    ));
                        } else {
                            // When offline, the no-connection message is wrapped in an IOException
                            // and shown on rootView with a listener that calls retry().
                            handleError(BasicInfoActivity.this,
                                    new IOException(BasicInfoActivity.this.getResources()
                                            .getString(R.string.msg_check_internet_connection)),
                                    rootView,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            retry();
                                        }
                                    });
                        }
                    }
                });

        editDialog.show(getSupportFragmentManager(), "showEditUsername");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        event.getError().printStackTrace();

        // Only the change-username id is handled; events for any other request id fall through and
        // are ignored.
        switch (event.getRequestId()) {
            case 1160001:
                handleError(this, event.getError(), rootView, null);
                editDialog.dismiss();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        switch (event.getRequestId()) {
            case 1160001:
                // The cast relies on a ResponseEvent with id 1160001 being a
                // ChangeUsernameResponse; the name shown comes from the response, not from the
                // text the user typed.
                username.setText(((ChangeUsernameResponse) event).getUsername());
                editDialog.dismiss();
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
    public void onStart() {
        // Registered before super.onStart and unregistered after super.onStop; the handlers above
        // run on the main thread only while registered.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
