/*
 * Shows the stored usernames from AccountStore and lets the user pick one or add a new one. A tap
 * on a row calls selectUsername, and the footer opens a text dialog whose input goes to
 * addUsername. Each of these queues a request with its own code, 1320002 for select and 1320001
 * for add, but only when the device is online. The two EventBus subscribers, registered between
 * onStart and onStop, match those codes. A success sets RESULT_OK and closes the screen; a failure
 * shows the error and hides the loading dialog that an add opened.
 */
package tv.perception.android.aio.ui.activity;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvedor.aio.logic.util.NetworkUtils;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.network.account.request.AddUsernameRequest;
import com.elvedor.aio.logic.network.account.request.SelectUsernameRequest;
import com.elvedor.aio.logic.storage.AccountStore;
import com.elvedor.aio.webservices.perception.models.client.Other.ProfileBasicMobileModel;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.adapter.UsernameAdapter;
import tv.perception.android.aio.ui.listener.DialogActionListener;
import tv.perception.android.aio.ui.listener.TextDialogListener;
import tv.perception.android.aio.ui.fragment.dialogs.EditTextDialog;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;

/**
 * Lists the stored usernames. Tapping one sends a select request, which saves it to the session once
 * the select succeeds, and the footer row adds a new one. Replies come back over EventBus; a successful add or select sets
 * RESULT_OK and finishes the screen.
 */
public class UsernameActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Filled in setupList with the usernames, plus a footer row for adding one.
     */
    @BindView(R.id.list)
    ListView listView;
    /**
     * Passed to handleError as the view that error messages are shown against.
     */
    @BindView(R.id.rootView)
    CoordinatorLayout rootView;

    private UsernameAdapter adapter;
    /**
     * Holds the dialog most recently created by showLoadingDialog, so hideLoadingDialog can
     * dismiss it. It stays null until the first add.
     */
    private LoadingDialog loadingDialog;

    /**
     * Offline, no request is queued: handleError gets an IOException with the check-internet text
     * and a listener that calls retry. Online, the loading dialog opens before the request is
     * queued, so an error or response for code 1320001 can close it.
     */
    private void addUsername(final String username) {
        if (NetworkUtils.isOnline(this)) {
            showLoadingDialog();
            RequestManager.getInstance(getApplicationContext()).addRequest(new AddUsernameRequest(1320001, username));
        } else {
            handleError(UsernameActivity.this, new IOException(getResources().getString(R.string.msg_check_internet_connection)), rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry();
                }
            });
        }
    }

    /**
     * Checks connectivity the same way as addUsername but opens no loading dialog. The request
     * carries code 1320002.
     */
    private void selectUsername(final String username) {
        if (NetworkUtils.isOnline(this)) {
            RequestManager.getInstance(getApplicationContext()).addRequest(new SelectUsernameRequest(1320002, username));
        } else {
            handleError(UsernameActivity.this, new IOException(getResources().getString(R.string.msg_check_internet_connection)), rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry();
                }
            });
        }
    }

    private void initToolbar() {
        super.setupToolbar();
        setTitle(R.string.title_change_username);
    }

    /**
     * The adapter is filled once from AccountStore, so the list does not change while the screen
     * is open. Because the footer row has its own click listener, a tap on it is handled there and
     * does not reach onItemClick with a position past the adapter's items.
     */
    private void setupList() {
        adapter = new UsernameAdapter(this);
        adapter.setItems(new AccountStore(getApplicationContext()).getUsernames());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        View footer = getLayoutInflater().inflate(R.layout.view_footer_add_username, listView, false);
        listView.addFooterView(footer);

        // The row and its button share one listener, so a tap on either opens the add dialog.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddUsernameDialog();
            }
        };
        footer.setOnClickListener(clickListener);
        footer.findViewById(R.id.btn_add_username).setOnClickListener(clickListener);
    }

    /**
     * The entered text goes straight to addUsername with no check at this point, and cancelling
     * does nothing.
     */
    private void showAddUsernameDialog() {
        final EditTextDialog dialog = new EditTextDialog();
        dialog.setup(R.string.title_new_username, R.string.msg_enter_new_username, R.string.action_add, R.string.action_abort, null, new TextDialogListener() {
            @Override
            public void onTextEntered(String text) {
                addUsername(text);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(getSupportFragmentManager(), "ShowNewUserNameDialog");
    }

    /**
     * Each call makes a new dialog and overwrites the field, so hideLoadingDialog can reach only
     * the latest one.
     */
    private void showLoadingDialog() {
        loadingDialog = new LoadingDialog();
        loadingDialog.setup(R.string.title_please_wait, null, null, null, true, new DialogActionListener() {
            @Override
            public void onPositiveClick() {
            }

            @Override
            public void onNegativeClick() {
            }
        });
        loadingDialog.show(getSupportFragmentManager(), "ShowLoadingDialog");
    }

    /**
     * Does nothing if no dialog was ever shown or the dialog is not visible now.
     */
    private void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isVisible())
            loadingDialog.dismiss();
    }

    @Override
    public void retry() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind looks up the views, and bind must run
        // before setupList uses listView.
        setContentView(R.layout.activity_username);
        ButterKnife.bind(this);

        initToolbar();
        setupList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps directly to an adapter profile, because footer taps are handled by the
        // footer's own listener.
        ProfileBasicMobileModel item = adapter.getProfile(position);
        // SelectUsernameRequest writes the user to the session only when the select succeeds.
        selectUsername(item.getName());
    }

    // Request codes: 1320001 adds a username, 1320002 selects one
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        // The stack trace is printed for every error event, even one whose code belongs to another
        // screen.
        event.getError().printStackTrace();

        // Every registered screen receives these events. Codes from other screens match no case
        // and are ignored. A failed add or select shows the error and hides the dialog.
        switch (event.getCode()) {
            case 1320001:
                handleError(UsernameActivity.this, event.getError(), rootView, null);
                hideLoadingDialog();
                break;
            case 1320002:
                handleError(UsernameActivity.this, event.getError(), rootView, null);
                hideLoadingDialog();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        // After an add, the loading dialog is closed before finishing. A select opened no dialog,
        // so it only sets the result and finishes.
        switch (event.getCode()) {
            case 1320001:
                // The result is set before finish so that the screen that started this one
                // receives RESULT_OK.
                setResult(RESULT_OK);
                hideLoadingDialog();
                finish();
                break;
            case 1320002:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is consumed here, and it acts like Back. Every other item goes to the
        // superclass.
        boolean shouldStop = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                shouldStop = true;
                break;
        }
        return shouldStop || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        // Registration lasts only from onStart to onStop, so a reply that arrives while the screen
        // is stopped is not delivered to it.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
