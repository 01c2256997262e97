/*
 * Non-cancelable dialog that lists stored profiles and returns the chosen one to its target
 * fragment. The list is filled from AccountStore when the view is created. Tapping an entry calls
 * the target and closes the dialog. The "new" button opens an EditTextDialog whose confirm sends
 * an add-username request with id 1330001. While the dialog is started it listens on the EventBus,
 * and closes the edit dialog when the matching response arrives.
 */
package tv.perception.android.aio.ui.fragment.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.network.account.request.AddUsernameRequest;
import com.elvedor.aio.logic.storage.AccountStore;
import com.elvedor.aio.webservices.perception.models.client.Other.ProfileBasicMobileModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.adapter.UsernameAdapter;
import tv.perception.android.aio.ui.listener.TextDialogListener;
import tv.perception.android.aio.ui.listener.UsernameSelectListener;

public class UsernameChooserDialog extends BaseDialog {

    /**
     * Created in setupList; the click handler reads profiles back from it by position.
     */
    private UsernameAdapter adapter;
    /**
     * Taken from the target fragment; null when no target fragment was set.
     */
    private UsernameSelectListener callback;
    @BindView(R.id.rv_list)
    ListView listView;
    /**
     * Kept so the response handler can close it after the add request succeeds.
     */
    EditTextDialog newUsernameDialog;

    private void setupList() {
        // The cast fails with ClassCastException if the target fragment does not implement
        // UsernameSelectListener.
        callback = (UsernameSelectListener) getTargetFragment();
        adapter = new UsernameAdapter(getActivity());
        AccountStore store = new AccountStore(getActivity());
        // Profiles are read once per view creation; the list does not pick up later store changes
        // on its own.
        adapter.setProfiles(store.getProfiles());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProfileBasicMobileModel profileBasic = adapter.getProfile(position);
                // Without a callback the tap neither reports a profile nor closes the dialog.
                if (callback != null) {
                    callback.onUsernameSelected(profileBasic);
                    dismiss();
                }
            }
        });
    }

    @OnClick(R.id.btn_left)
    public void createNewUserNameClick() {
        // Each click creates a new dialog, replacing the previous reference.
        newUsernameDialog = new EditTextDialog();
        // A null initial text leaves the field empty, so "add" stays disabled until something is
        // typed.
        newUsernameDialog.setup(R.string.title_new_username, R.string.msg_enter_new_username,
                R.string.action_add, R.string.action_abort, null, new TextDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm(String newUsername) {
                        // The id 1330001 links this request to the two EventBus handlers below.
                        RequestManager.getInstance(getContext())
                                .sendRequest(new AddUsernameRequest(1330001, newUsername));
                    }
                });
        newUsernameDialog.show(getFragmentManager(), "ShowNewUserNameDialog");
    }

    @OnClick(R.id.btn_center)
    public void onCancelClick() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (getDialog() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_username_chooser, container, false);

        ButterKnife.bind(this, view);
        // Back press and outside taps cannot close it; only selection or the cancel button can.
        setCancelable(false);

        setupList();

        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        event.getError().printStackTrace();
        switch (event.getRequestId()) {
            // Errors for this request are only printed; the edit dialog stays open so the user can
            // retry.
            case 1330001:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        switch (event.getRequestId()) {
            case 1330001:
                // Closes the edit dialog once the add request succeeds.
                newUsernameDialog.dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        // Subscribed only between onStart and onStop, so a response arriving while the dialog is
        // stopped is not delivered here.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
