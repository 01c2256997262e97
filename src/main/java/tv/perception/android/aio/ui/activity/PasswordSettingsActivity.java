/*
 * Shows two switches that mirror locally stored flags for profile lock access and content
 * restriction, plus a link to the change-password screen. Each switch tap first saves the new
 * state in Preferences, then, if the device is online, sends a ToggleRestrictionRequest under code
 * 1200001 through RequestManager. Failures come back asynchronously as ErrorEvents on the
 * EventBus. The activity only receives them while it is registered, between onStart and onStop.
 */
package tv.perception.android.aio.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.util.NetworkUtils;
import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.settings.request.ToggleRestrictionRequest;
import com.elvedor.aio.logic.storage.Preferences;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;

public class PasswordSettingsActivity extends BaseActivity {

    /**
     * Restored from the "accessToLock" preference in onCreate and rewritten on every tap.
     */
    @BindView(R.id.switch_access_to_username) Switch lockAcess;
    @BindView(R.id.switch_protected_content) Switch contentProtected;
    @BindView(R.id.rootView) CoordinatorLayout rootView;

    /**
     * Called after the switch has already flipped itself, so isChecked is the new state; false as
     * the second argument selects the profile lock rather than content restriction.
     */
    @OnClick(R.id.switch_access_to_username) public void onAccess2Username(Switch sender) {
        boolean isChecked = sender.isChecked();
        Preferences.putBoolean("accessToLock", isChecked);
        sendToggleRequest(isChecked, false);
    }

    /**
     * Same flow as the lock switch, but stored under "ContentRestriction" and sent with content
     * set to true.
     */
    @OnClick(R.id.switch_protected_content) public void onChangeWithProtected(Switch sender) {
        boolean isChecked = sender.isChecked();
        Preferences.putBoolean("ContentRestriction", isChecked);
        sendToggleRequest(isChecked, true);
    }

    /**
     * Both switches send code 1200001 with the new boolean; content picks the content restriction
     * over the profile lock. When offline nothing is sent, but the preference has already been
     * written.
     */
    private void sendToggleRequest(boolean toggle, boolean content) {
        if (NetworkUtils.isOnline(this)) {
            RequestManager.getInstance(getApplicationContext())
                            .send(new ToggleRestrictionRequest(Integer.valueOf(1200001), toggle, content));
        }
        else {
            // Offline, the error is shown against rootView with a retry listener instead of
            // sending anything.
            handleError(this,
                    new IOException(getResources().getString(R.string.msg_check_internet_connection)),
                    rootView,
                    new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            retry();
                        }
                    });
        }
    }

    /**
     * Opens the change-password screen with no extras and does not wait for a result.
     */
    @OnClick(R.id.txt_change_pass) public void changePassClick() {
        startActivity(new Intent(this, ChangePassActivity.class));
    }

    private void setupToolbarAndTitle() {
        super.setupToolbar();
        setTitle(R.string.title_password_settings);
    }

    @Override public void retry() {

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_settings);

        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // before this the switch fields are null.
        ButterKnife.bind(this);

        setupToolbarAndTitle();

        // Defaults differ when a preference was never written: lock access starts off, content
        // restriction starts on. setChecked does not fire the click listeners, so restoring state
        // here sends no request.
        lockAcess.setChecked(Preferences.getBoolean("accessToLock", false));
        contentProtected.setChecked(Preferences.getBoolean("ContentRestriction", true));
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {

            // The toolbar's home arrow acts like the back button.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override public void onStart() {
        // Registered before super.onStart and unregistered after super.onStop, so results posted
        // while the activity is stopped never reach it.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {

        switch (event.getType()) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {

        // Every error's stack trace is printed, even for codes the switch below ignores.
        event.getThrowable().printStackTrace();

        switch (event.getCode()) {
            case 1200001:
                // Toggle failures are shown without a retry action, since the listener is null.
                handleError(this, event.getThrowable(), rootView, null);
                break;
        }
    }

}
