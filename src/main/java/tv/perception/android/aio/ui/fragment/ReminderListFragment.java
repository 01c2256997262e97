/*
 * Lists the user's reminders and keeps a local store and the screen in step with a server copy.
 * When the view is created, a logged-in, online user with no stored reminders triggers a server
 * fetch. Its response arrives over EventBus and fills both the adapter and the store; otherwise
 * the stored list is shown directly, and onResume reloads it every time. Deleting removes the
 * reminder locally, cancels its alarm and refreshes the list before the server delete is sent. The
 * fragment stays registered on the bus from onAttach to onDetach, longer than its views stay
 * bound.
 */
package tv.perception.android.aio.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.reminder.request.ReminderDeleteRequest;
import com.elvedor.aio.logic.network.reminder.request.ReminderListRequest;
import com.elvedor.aio.logic.network.reminder.response.ReminderListResponse;
import com.elvedor.aio.logic.storage.ReminderManager;
import com.elvedor.aio.logic.util.NetworkUtils;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiReminderModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.service.AlarmReceiver;
import tv.perception.android.aio.ui.activity.AddReminderActivity;
import tv.perception.android.aio.ui.adapter.ReminderAdapter;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;
import tv.perception.android.aio.ui.listener.DialogActionListener;
import tv.perception.android.aio.ui.listener.ReminderActionListener;
import tv.perception.android.aio.ui.listener.ReminderItemListener;
import tv.perception.android.aio.ui.widget.SpacingItemDecoration;

/**
 * List of reminder items
 */
public class ReminderListFragment extends BaseFragment implements ReminderItemListener, ReminderActionListener {

    /**
     * These codes tag outgoing requests and come back in ErrorEvent and ResponseEvent. The
     * handlers below act only on events carrying one of them.
     */
    private static final int ID_REQ_PACK_GET_LIST = 1350001;
    private static final int ID_REQ_PACK_DELETE = 1350002;

    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.root_empty_view)
    View emptyContainer;
    @BindView(R.id.rootView)
    View root;
    @BindView(R.id.txt_empty_view)
    TextView emptyTxt;
    @BindView(R.id.img_empty_view)
    ImageView emptyImage;
    /**
     * Pixel size of the smallest padding, used as the spacing between list items.
     */
    @BindDimen(R.dimen.padding_smallest)
    int paddingHeight;
    private ReminderAdapter adapter;

    private Unbinder unbinder;
    private AlarmReceiver alarmReceiver;
    private ReminderManager reminderManager;

    /**
     * A true argument hides the empty-state container and false shows it. Callers pass whether the
     * list has items, so true means there is something to display.
     */
    private void setEmptyVisible(boolean isVisible) {
        emptyContainer.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    private void openReminder(int id) {
        Intent intent = new Intent(getActivity(), AddReminderActivity.class);
        intent.putExtra("reminderID", id);
        startActivity(intent);
    }

    /**
     * Shows the spinner and sends the list request. The result arrives later in onMessageEvent,
     * which hides the spinner again.
     */
    @Override
    public void onSetup() {
        loading.setVisibility(View.VISIBLE);
        RequestManager.getInstance(getContext()).send(new ReminderListRequest(ID_REQ_PACK_GET_LIST));
    }

    @Override
    public void onReminderEdit(int id) {
        openReminder(id);
    }

    /**
     * Creating a reminder opens the editor without the reminderID extra that openReminder adds. A
     * user who is not logged in gets the login dialog instead.
     */
    @OnClick(R.id.fab)
    public void addReminderClick() {
        if (isLoggedIn())
            startActivity(new Intent(getActivity(), AddReminderActivity.class));
        else
            showLoginDialog();
    }

    @Override
    public void confirmDeleteReminder(final int id) {
        LoadingDialog dialog = new LoadingDialog();
        dialog.setup(R.string.nav_reminder, R.string.msg_delete_reminder,
                R.string.action_confirm, R.string.action_abort, new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        // The local copy is deleted and the list is re-read from the store, so the
                        // screen updates without waiting for the server. A failed server delete
                        // only reaches handleError and leaves the local deletion in place.
                        ApiReminderModel reminderModel = reminderManager.getReminder(id);
                        reminderManager.deleteReminder(reminderModel);
                        List<ApiReminderModel> modelList= reminderManager.getReminders();
                        adapter.setReminders(modelList);
                        // The alarm is cancelled by the same id, so a deleted reminder no longer
                        // fires.
                        alarmReceiver.cancelReminder(getActivity(), id);

                        if (modelList != null && modelList.size() > 0)
                            emptyContainer.setVisibility(View.GONE);
                        else
                            emptyContainer.setVisibility(View.VISIBLE);
                        RequestManager.getInstance(getContext())
                                .send(new ReminderDeleteRequest(ID_REQ_PACK_DELETE, id));
                    }

                    @Override
                    public void onAbort() {

                    }
                });

        //noinspection ConstantConditions
        dialog.show(getFragmentManager(), "DeleteReminder");
    }

    @Override
    public void onAttach(Context context) {
        // Because registration lasts from attach to detach, events can arrive while the view is
        // destroyed and the bound fields are null.
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base2, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(paddingHeight));
        adapter = new ReminderAdapter(getActivity(), this, this);
        recyclerView.setAdapter(adapter);

        alarmReceiver = new AlarmReceiver();
        reminderManager = new ReminderManager(getActivity());

        //Set empty texts
        emptyTxt.setText(R.string.msg_no_reminder_set);
        emptyImage.setImageResource(R.drawable.ic_reminder_gray);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        //noinspection ConstantConditions
        event.getThrowable().printStackTrace();
        switch (event.getCode()) {
            case ID_REQ_PACK_GET_LIST:
                // loading is null once the view is unbound, so it is checked before use.
                if (loading != null)
                    loading.setVisibility(View.INVISIBLE);
                handleError(getContext(), event.getThrowable(), root, null);
                break;
            case ID_REQ_PACK_DELETE:
                handleError(getContext(), event.getThrowable(), root, null);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        // Only list responses are handled, and responses to the delete request are ignored here.
        switch (event.getCode()) {
            case ID_REQ_PACK_GET_LIST:
                ReminderListResponse response = (ReminderListResponse) event;
                // The server list replaces both the adapter contents and the stored reminders. A
                // non-empty result therefore stops later onViewCreated calls from fetching again.
                adapter.setReminders(response.getData().getReminders());
                reminderManager.saveReminders(response.getData().getReminders());
                // Without a bound view only the data is updated, and the empty-state and spinner
                // changes are skipped.
                if (loading == null)
                    break;
                setEmptyVisible(response.getData().getReminders() != null && response.getData().getReminders().size() > 0);
                loading.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading from the store on every resume shows changes made to it while another screen
        // was in front.
        List<ApiReminderModel> reminders=reminderManager.getReminders();
        adapter.setReminders(reminders);
        if (reminders.size() > 0)
            emptyContainer.setVisibility(View.GONE);
        else
            emptyContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        List<ApiReminderModel> oldReminderList = reminderManager.getReminders();
        // A fetch happens only when the user is logged in, online and the store is empty. With
        // items stored, or when offline, the stored list is shown even if the server holds newer
        // data.
        if (isLoggedIn() && NetworkUtils.isOnline(getActivity()) && oldReminderList.size() == 0){
            onSetup();
        }
        else{
            adapter.setReminders(oldReminderList);
            setEmptyVisible(oldReminderList.size() > 0);
        }
    }
}
