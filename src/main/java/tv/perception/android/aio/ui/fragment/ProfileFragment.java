/*
 * Profile screen that shows the signed-in user's full name and username from SessionManager and
 * sends taps to the channels, basic-info, username and password screens. ButterKnife binds views
 * and click handlers in onCreateView, and onDestroyView releases them. Logout goes through a
 * confirm dialog and then a request sent through RequestManager. Its result comes back as an
 * EventBus ResponseEvent or ErrorEvent tagged with the request code, and the fragment receives
 * these only between onStart and onStop. A successful logout clears Preferences and asks the host
 * MainActivity to refresh.
 */
package tv.perception.android.aio.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.requests.client.LogoutRequest;
import com.elvedor.aio.logic.api.requests.client.UserInfoRequest;
import com.elvedor.aio.logic.storage.AccountStore;
import com.elvedor.aio.logic.storage.Preferences;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.webservices.perception.models.client.ClientLogoutModel;

import network.ApiCall;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.DialogActionListener;
import tv.perception.android.aio.ui.listener.TextDialogListener;
import tv.perception.android.aio.ui.activity.BasicInfoActivity;
import tv.perception.android.aio.ui.activity.MainActivity;
import tv.perception.android.aio.ui.activity.PasswordSettingsActivity;
import tv.perception.android.aio.ui.activity.TvChannelsActivity;
import tv.perception.android.aio.ui.activity.UsernameActivity;
import tv.perception.android.aio.ui.fragment.dialogs.EditTextDialog;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;

public class ProfileFragment extends BaseFragment {
    /**
     * Set in onCreateView and used in onDestroyView to drop the bindings, so onDestroyView relies
     * on onCreateView having run first.
     */
    private Unbinder unbinder;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.txt_name)
    TextView username;
    /**
     * Checked for null both where the loading dialog cancels and in onDestroyView, so either path
     * is skipped when no call is held.
     */
    private ApiCall<ClientLogoutModel> logoutCall;
    /**
     * Holds the dialog from the latest showLoadingDialog call so hideLoadingDialog can dismiss it;
     * each call replaces the reference.
     */
    private LoadingDialog loadingDialog;

    private String getFullName() {
        return SessionManager.getInstance().getFullName();
    }

    private String getUsername() {
        return SessionManager.getInstance().getUsername();
    }

    private void showLoadingDialog() {
        loadingDialog = new LoadingDialog();
        // Cancellable "please wait" dialog whose cancel button is wired to onConfirm, which
        // cancels logoutCall when one is held.
        loadingDialog.setup(R.string.title_please_wait, null, R.string.action_cancel, null, true, new DialogActionListener() {
            @Override
            public void onConfirm() {
                if (logoutCall != null) logoutCall.cancel();
            }

            @Override
            public void onCancel() {
            }
        });
        loadingDialog.show(getFragmentManager(), "showLoadingDialog");
    }

    private void hideLoadingDialog() {
        // The isVisible check avoids dismissing a dialog that was never shown or is already gone.
        if (null != loadingDialog && loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void requestUserInfo() {
        // Tagged with 1340002 so its events can be told apart from the logout request's 1340001.
        RequestManager.getInstance(getContext()).send(new UserInfoRequest(1340002));
    }

    public void showLogoutConfirm() {
        LoadingDialog dialog = new LoadingDialog();
        dialog.setup(R.string.title_exit, R.string.msg_are_you_to_exit, R.string.action_exit, R.string.action_abort, new DialogActionListener() {
            @Override
            public void onConfirm() {
                // The loading dialog is shown before the request is sent, so the 1340001 response
                // or error has a dialog to hide.
                showLoadingDialog();
                RequestManager.getInstance(getContext()).send(new LogoutRequest(1340001));
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getFragmentManager(), "ErrorDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from the username screen (request 5050) refreshes the shown username from
        // the session; results for 6060 and 4040 fall through untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5050) {
                username.setText(getUsername());
            }
        }
    }

    @OnClick(R.id.txt_channels)
    public void onChannelsClick() {
        startActivityForResult(new Intent(getActivity(), TvChannelsActivity.class), 6060);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps a logout still in flight from finishing after this fragment's
        // views are gone.
        if (logoutCall != null) logoutCall.cancel();
        unbinder.unbind();
    }

    @OnClick(R.id.img_btn_log_out)
    public void onLogoutClick() {
        showLogoutConfirm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        // Every error is printed, but only code 1340001 hides the loading dialog and reports the
        // error against root; other codes fall through the switch.
        event.getError().printStackTrace();
        switch (event.getCode()) {
            case 1340001:
                hideLoadingDialog();
                handleError(getContext(), event.getError(), root, null);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        switch (event.getCode()) {
            case 1340001:
                hideLoadingDialog();
                // Preferences are cleared before refreshAfterLogin runs; the cast requires the
                // host activity to be a MainActivity, or it throws ClassCastException.
                Preferences.clear(getActivity());
                ((MainActivity) getActivity()).refreshAfterLogin();
                break;
        }
    }

    @OnClick(R.id.password_settings)
    public void onPasswordSettingClick() {
        final EditTextDialog editDialog = new EditTextDialog();
        editDialog.setup(R.string.title_password_required, R.string.msg_password_required_description, R.string.action_confirm, R.string.action_abort, null, new TextDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm(String password) {
                // Password settings open only after the stored password is entered again
                String hashed = new AccountStore(getActivity()).getAccount(getAccountKey()).getPassword();
                // On a mismatch the dialog stays open so the user can try again; only a match
                // opens PasswordSettingsActivity and dismisses it.
                if (!AccountStore.matches(hashed, password)) {
                    handleError(getContext(), new Exception(getActivity().getResources().getString(R.string.msg_password_is_wrong)), root, null);
                } else {
                    startActivity(new Intent(getActivity(), PasswordSettingsActivity.class));
                    editDialog.dismiss();
                }
            }
        });
        editDialog.show(getFragmentManager(), "PassSettingsDialog");
    }

    @Override
    public void onStart() {
        // Paired with unregister in onStop, so events posted while the fragment is stopped are not
        // delivered to it.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.txt_name, R.id.txt_name_container})
    public void onUsernameClick() {
        // Request code 5050 is the one onActivityResult checks before reloading the username.
        startActivityForResult(new Intent(getActivity(), UsernameActivity.class), 5050);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.txt_username)).setText(getFullName());
        // Bound fields are ready by now because onCreateView ran first; txt_username has no
        // binding, so it is looked up by id instead.
        username.setText(getUsername());
        requestUserInfo();
    }

    @OnClick(R.id.txt_basic_info)
    public void systemInfoClick() {
        startActivityForResult(new Intent(getActivity(), BasicInfoActivity.class), 4040);
    }
}
