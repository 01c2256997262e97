/*
 * Edits one TV reminder, which may be a new blank one, one prefilled from a programme-guide entry,
 * or an existing stored one, and sends add, update or delete requests to the server. loadReminder
 * fills channelId, startTime, endTime and title from one of these sources. After that the date and
 * time pickers, the channel box and dialog, and the offset spinner change those same fields.
 * Saving validates the title and channel, then submitReminder picks add or update by reminderId,
 * and runWithConnection checks the network before sendRequest hands the request to RequestManager.
 * Results come back as EventBus events tagged with request codes, received only between onStart
 * and onStop. On success the local alarm is scheduled or cancelled through AlarmReceiver and the
 * screen closes; on failure an error is shown and the loading dialog is hidden.
 */
package tv.perception.android.aio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.reminder.request.ReminderAddRequest;
import com.elvedor.aio.logic.api.reminder.request.ReminderDeleteRequest;
import com.elvedor.aio.logic.api.reminder.request.ReminderUpdateRequest;
import com.elvedor.aio.logic.api.reminder.response.ReminderAddResponse;
import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.logic.storage.ReminderManager;
import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.logic.util.Logger;
import com.elvedor.aio.logic.util.NetworkUtils;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiReminderModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;
import com.elvedor.aio.webservices.perception.models.client.reminders.RemindersAddModel;
import com.elvedor.aio.webservices.perception.models.client.reminders.RemindersDeleteModel;
import com.calendar.persian.core.JalaliCalendar;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.service.AlarmReceiver;
import tv.perception.android.aio.ui.adapter.ChannelAutoCompleteAdapter;
import tv.perception.android.aio.ui.fragment.dialogs.ChannelDialog;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;
import tv.perception.android.aio.ui.listener.DialogActionListener;

/**
 * reminderId == -1 means a reminder not yet on the server, which selects add mode, an editable
 * channel and a hidden delete action. Any other id selects update mode, a locked channel and a
 * visible delete action.
 */
public class AddReminderActivity extends BaseActivity {

    @BindView(R.id.reminder_title)
    EditText titleEditTxt;
    @BindView(R.id.reminder_date)
    EditText dateEditTxt;
    @BindView(R.id.reminder_from)
    EditText timeFromEditTxt;
    @BindView(R.id.reminder_to)
    EditText timeToEditTxt;
    @BindView(R.id.reminder_program)
    AppCompatSpinner programsSpinner;
    @BindView(R.id.auto_text_channels)
    AutoCompleteTextView autoTextChannels;
    @BindView(R.id.btn_channels)
    ImageButton btnChannels;
    @BindView(R.id.root)
    CoordinatorLayout veiw;

    /**
     * Kept in step with the channel text box: syncChannelText copies the id to the text, and
     * syncChannelId copies the text to the id.
     */
    private int channelId;
    /**
     * Epoch milliseconds, like the values from getTimeInMillis used to set it. endTime below uses
     * the same unit.
     */
    private long startTime;
    private long endTime;
    /**
     * Milliseconds picked in the spinner; it goes into the add and update requests and into the
     * alarm scheduled after an update.
     */
    private long alarmOffset;
    private String title;

    private d.b_2<RemindersAddModel> addRequest;
    private d.b_2<RemindersDeleteModel> deleteRequest;
    private LoadingDialog loadingDialog;
    private List<ChannelListElementModel> channels;
    /**
     * -1 for a new reminder, otherwise a stored reminder's id. The value 8585 set by createIntent
     * only acts as a marker: loadReminder reads the guide entry for it and then resets it to -1.
     */
    private int reminderId;
    private EpgEntryMobileWithDescriptionModel epgEntry;

    /**
     * Mode values passed to runWithConnection and switched on in sendRequest; the three values
     * must stay distinct.
     */
    private final int addMode = 1;
    private final int updateMode = 2;
    private final int deleteMode = 3;

    /**
     * Puts the 8585 marker in "reminderID" so that loadReminder takes the guide-entry branch. The
     * entry travels as a Serializable extra under "epgObject".
     */
    public static Intent createIntent(Context context, EpgEntryMobileWithDescriptionModel epgEntry) {
        Intent intent = new Intent(context, AddReminderActivity.class);
        intent.putExtra("reminderID", 8585);
        intent.putExtra("epgObject", epgEntry);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reminder);

        // Binding must come before loadReminder, which writes into the bound views.
        ButterKnife.bind(this);

        setupToolbar();
        // loadReminder must run before setupViews, because setupViews branches on the reminderId
        // it settles.
        loadReminder(savedInstanceState);
        setupViews();
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        setTitle(R.string.title_new_reminder);
    }

    private void loadReminder(Bundle savedInstanceState) {

        // A saved state takes precedence over the intent, so after recreation the id saved in
        // onSaveInstanceState is used.
        if (savedInstanceState == null) {
            reminderId = getIntent().getIntExtra("reminderID", -1);
        } else {
            reminderId = savedInstanceState.getInt("reminderID", -1);
        }

        if (reminderId == -1) {
            // Default slot starts at the next whole hour. For example, at 14:37 the hour is added
            // to give 15:37, the minutes are zeroed to give a 15:00 start, and the second add
            // gives a 16:00 end.
            JalaliCalendar calendar = JalaliCalendar.getInstance();
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            calendar.set(Calendar.MINUTE, 0);
            dateEditTxt.setText(DateFormatter.formatDate(calendar.getTimeInMillis()));
            timeFromEditTxt.setText(DateFormatter.formatTime(calendar.getTimeInMillis()));
            startTime = calendar.getTimeInMillis();
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            timeToEditTxt.setText(DateFormatter.formatTime(calendar.getTimeInMillis()));
            endTime = calendar.getTimeInMillis();
            alarmOffset = 0;
            channelId = 8;
        } else if (reminderId == 8585) {
            epgEntry = (EpgEntryMobileWithDescriptionModel) getIntent().getSerializableExtra("epgObject");
            if (epgEntry != null) {
                titleEditTxt.setText(epgEntry.getName());
                dateEditTxt.setText(DateFormatter.formatDate(epgEntry.getStartTimestamp()));
                timeFromEditTxt.setText(DateFormatter.formatTime(epgEntry.getStartTimestamp()));
                timeToEditTxt.setText(DateFormatter.formatTime(epgEntry.getEndTimestamp()));
                channelId = epgEntry.getChannelId();
                endTime = epgEntry.getEndTimestamp();
                startTime = epgEntry.getStartTimestamp();
                title = epgEntry.getName();
                // From here on the guide entry is treated as a new reminder: add mode, editable
                // channel, delete hidden.
                reminderId = -1;
            }
        } else {
            // An existing reminder is read from local storage, not from the server. alarmOffset is
            // not read from it, so it stays at its default unless a saved state restores it.
            ApiReminderModel apiReminder = new ReminderManager(this).getReminder(reminderId);
            titleEditTxt.setText(apiReminder.getName());
            dateEditTxt.setText(DateFormatter.formatDate(apiReminder.getStartTime()));
            timeFromEditTxt.setText(DateFormatter.formatTime(apiReminder.getStartTime()));
            timeToEditTxt.setText(DateFormatter.formatTime(apiReminder.getEndTime()));
            channelId = apiReminder.getChannelId();
            startTime = apiReminder.getStartTime();
            endTime = apiReminder.getEndTime();
            title = apiReminder.getName();
        }

        // Restored values override those computed above; a missing key falls back to the computed
        // value.
        if (savedInstanceState != null) {
            channelId = savedInstanceState.getInt("channelId", channelId);
            startTime = savedInstanceState.getLong("startTime", startTime);
            endTime = savedInstanceState.getLong("endTime", endTime);
            alarmOffset = savedInstanceState.getLong("alarmOffset", alarmOffset);
        }

        // Load Channels for autocomplete
        channels = ChannelRepository.getInstance().getChannels();
        // This runs before setupViews attaches the channel text watcher, so filling the box here
        // does not trigger invalidateOptionsMenu.
        syncChannelText();
    }

    private void setupViews() {
        // Channel editing is offered only for new reminders; for a stored one the box and the
        // button are disabled and greyed.
        if (reminderId == -1) {
            // Load Channels for autocomplete
            autoTextChannels.setAdapter(new ChannelAutoCompleteAdapter(this));
            autoTextChannels.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Takes the adapter row id as the channel id, so ChannelAutoCompleteAdapter must report
                    // channel ids as item ids.
                    channelId = (int) id;
                    syncChannelText();
                }
            });
            autoTextChannels.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    autoTextChannels.setError(null);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Rebuilds the menu so that onCreateOptionsMenu recomputes the save icon from
                    // the new channel text.
                    invalidateOptionsMenu();
                }
            });
        } else {
            autoTextChannels.setTextColor(Color.GRAY);
            autoTextChannels.setEnabled(false);
            btnChannels.setEnabled(false);
        }

        // Reminder Spinner
        ArrayAdapter<String> reminderAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.program_time));
        reminderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        programsSpinner.setAdapter(reminderAdapter);

        programsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions must match the order of R.array.program_time. A position outside 0–6
                // leaves alarmOffset unchanged.
                switch (position) {
                    case 0:
                        alarmOffset = 0; // no offset
                        break;
                    case 1:
                        alarmOffset = 1 * 60 * 1000; // 1 minute
                        break;
                    case 2:
                        alarmOffset = 5 * 60 * 1000; // 5 minute
                        break;
                    case 3:
                        alarmOffset = 10 * 60 * 1000; // 10 minute
                        break;
                    case 4:
                        alarmOffset = 15 * 60 * 1000; // 15 minute
                        break;
                    case 5:
                        alarmOffset = 30 * 60 * 1000; // 30 minute
                        break;
                    case 6:
                        alarmOffset = 60 * 60 * 1000; // 1 hour
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // nothing :)
            }
        });

        titleEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The title is stored trimmed, so a title of only spaces counts as empty in
                // onCreateOptionsMenu.
                title = s.toString().trim();
                titleEditTxt.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidateOptionsMenu();
            }
        });
    }

    @OnClick(R.id.btn_channels)
    public void onChannelClick() {
        // Only single selection is handled. setText on the box fires its text watcher, which
        // clears any error and refreshes the menu.
        ChannelDialog dialog = new ChannelDialog();
        dialog.setListener(new ChannelDialog.ChannelFilterListener() {
            @Override
            public void onChannelSelected(ChannelListElementModel channel) {
                channelId = channel.getId();
                autoTextChannels.setText(channel.getName());
                dialog.dismiss();
            }

            @Override
            public void onChannelsSelected(List<ChannelListElementModel> channels) {
            }
        });
        dialog.show(getSupportFragmentManager(), "ChannelDialog");
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The id, channel, times and offset survive recreation; loadReminder restores them.
        outState.putInt("reminderID", reminderId);
        outState.putInt("channelId", channelId);
        outState.putLong("startTime", startTime);
        outState.putLong("endTime", endTime);
        outState.putLong("alarmOffset", alarmOffset);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_reminder, menu);
        // Delete is shown only for a reminder that already has a server id.
        if (reminderId == -1) {
            menu.findItem(R.id.action_delete).setVisible(false);
        } else {
            menu.findItem(R.id.action_delete).setVisible(true);
        }

        // Only the icon changes. The save action still fires when greyed, and
        // onOptionsItemSelected repeats the checks.
        boolean showMenu = !TextUtils.isEmpty(title) &&
                isChannelValid(autoTextChannels.getText().toString());

        if (showMenu) {
            menu.findItem(R.id.action_save).setIcon(R.drawable.ic_done_gray);
        } else {
            menu.findItem(R.id.action_save).setIcon(R.drawable.ic_done_disable);
        }

        return true;
    }

    /**
     * Request codes match those set in sendRequest: 1240001 add, 1240002 delete, 1240003 update.
     * Events with any other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        switch (event.getRequestCode()) {
            // Add Reminder
            case 1240001:
                // The alarm is keyed by the id the server returned for the new reminder.
                new AlarmReceiver().scheduleReminder(getApplicationContext(),
                        ((ReminderAddResponse) event).getReminderId(),
                        ((ReminderAddResponse) event).getReminder());
                finishAfterSuccess();
                break;
            // Delete Reminder
            case 1240002:
                // The alarm is cancelled under this screen's id, the same one sent in the delete
                // request.
                new AlarmReceiver().cancelReminder(getApplicationContext(), reminderId);
                finishAfterSuccess();
                break;
            // Update Reminder
            case 1240003:
                // Sets the local alarm again under this screen's reminder id, so it rings at the
                // saved time and offset instead of the old ones.
                new AlarmReceiver().scheduleReminder(getApplicationContext(), reminderId,
                        new ApiReminderModel(reminderId, title, startTime, endTime, alarmOffset, channelId, null, 0));
                finishAfterSuccess();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        // The stack trace is always printed, even for request codes this screen did not send.
        event.getError().printStackTrace();

        switch (event.getRequestCode()) {
            case 1240001:
                showFailure(event.getError().getMessage());
                break;
            case 1240002:
                showFailure(event.getError().getMessage());
                break;
            case 1240003:
                showFailure(event.getError().getMessage());
                break;
        }
    }

    @Override
    protected void onStart() {
        // The subscriber is registered only while started, so a response posted after onStop is
        // not delivered to this screen.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no network, no request is sent and no loading dialog opens; only the error with its
     * retry action appears on veiw.
     */
    private void runWithConnection(int mode) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            sendRequest(mode);
        } else {
            handleError(this, new IOException(getResources().getString(R.string.msg_check_internet_connection)), veiw, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry();
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.action_save:
                // Checks run in order, and the first one that fails marks its field and stops the
                // save: empty title, then empty channel, then a channel name not in the list.
                if (titleEditTxt.getText().toString().trim().length() == 0) {
                    titleEditTxt.setError(getString(R.string.msg_error_title_can_not_be_empty));
                    break;
                }

                if (autoTextChannels.getText().toString().length() == 0) {
                    autoTextChannels.setError(getString(R.string.msg_channel_can_not_be_empty));
                    break;
                }

                if (!isChannelValid(autoTextChannels.getText().toString())) {
                    autoTextChannels.setError(getString(R.string.msg_channel_is_not_valid));
                    break;
                }

                // The typed name is resolved to an id before submitting, because the user may have
                // typed a name without picking a suggestion.
                syncChannelId();
                submitReminder();
                break;

            case R.id.action_delete:
                // Delete skips all field validation and sends only reminderId.
                runWithConnection(deleteMode);
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    public void submitReminder() {
        JalaliCalendar calendar = JalaliCalendar.getInstance();
        // Only the start is compared with now. For example, a 10:00 start checked at 10:05 is
        // rejected with nothing sent. endTime is not compared with startTime.
        if (startTime < calendar.getTimeInMillis()) {
            showGenericError();
        } else {
            if (reminderId == -1) {
                runWithConnection(addMode);
            } else {
                runWithConnection(updateMode);
            }
        }
    }

    private boolean isChannelValid(CharSequence channelName) {

        // Returns false while the channel list is not loaded, so save stays greyed and the save
        // action reports an invalid channel.
        if (channels == null || TextUtils.isEmpty(channelName)) {
            return false;
        }

        for (ChannelListElementModel channel : channels) {
            // The match is exact and case-sensitive against the channel name.
            if (channelName.equals(channel.getName()))
                return true;
        }
        return false;
    }

    private void sendRequest(int mode) {
        // Opened before each request; finishAfterSuccess or showFailure closes it once the
        // matching event arrives.
        showLoadingDialog();

        switch (mode) {
            case addMode:
                // The add request carries both the raw title text and the trimmed title field.
                ReminderAddRequest addRequest = new ReminderAddRequest(1240001,
                        titleEditTxt.getText().toString(), channelId, startTime, endTime, alarmOffset, title);
                RequestManager.getInstance(getApplicationContext()).execute(addRequest);
                break;
            case deleteMode:
                ReminderDeleteRequest deleteRequest = new ReminderDeleteRequest(1240002, reminderId);
                RequestManager.getInstance(getApplicationContext()).execute(deleteRequest);
                break;
            case updateMode:
                ReminderUpdateRequest updateRequest = new ReminderUpdateRequest(1240003, channelId, reminderId, startTime, endTime, title, alarmOffset);
                RequestManager.getInstance(getApplicationContext()).execute(updateRequest);
                break;
            default:
                Logger.log("", "Not selected any server function");
                break;
        }
    }

    private void finishAfterSuccess() {
        // Events arrive on the main thread, so this runs at once: the dialog is hidden before the
        // activity finishes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
                finish();
            }
        });
    }

    @OnClick(R.id.reminder_date)
    public void setDate(View view) {

        // The picker opens on today's date, not on the date of startTime.
        JalaliCalendar calendar = JalaliCalendar.getInstance();
        DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // A fresh calendar at the current instant gets the picked year, month and day, so
                // startTime takes the chosen date at the present time of day. endTime and the time
                // fields are left as they are.
                JalaliCalendar calendar = JalaliCalendar.getInstance();
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                startTime = calendar.getTimeInMillis();
                dateEditTxt.setText(DateFormatter.formatDate(calendar.getTimeInMillis()));
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show(getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.reminder_from)
    public void setTimeFrom(View view) {

        // The picker starts at the next whole hour, computed as in loadReminder, not at
        // startTime's own time.
        JalaliCalendar calendar = JalaliCalendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        calendar.set(Calendar.MINUTE, 0);
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
                JalaliCalendar calendar = JalaliCalendar.getInstance();
                // The date of startTime is kept and only the hour and minute are replaced. For
                // example, a start of day D 15:00 with 18:30 picked becomes D 18:30.
                calendar.setTimeInMillis(startTime);
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);

                startTime = calendar.getTimeInMillis();
                timeFromEditTxt.setText(DateFormatter.formatTime(startTime));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        timePickerDialog.a(false);
        timePickerDialog.show(getFragmentManager(), "Timepickerdialog");
    }

    @OnClick(R.id.reminder_to)
    public void setTimeTo(View view) {

        JalaliCalendar calendar = JalaliCalendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        calendar.set(Calendar.MINUTE, 0);
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
                JalaliCalendar calendar = JalaliCalendar.getInstance();
                // The end takes its date from startTime, so both ends of the reminder fall on the
                // same day.
                calendar.setTimeInMillis(startTime);
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);

                endTime = calendar.getTimeInMillis();
                timeToEditTxt.setText(DateFormatter.formatTime(endTime));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY) + 1, calendar.get(Calendar.MINUTE), false);
        timePickerDialog.a(false);
        timePickerDialog.show(getFragmentManager(), "Timepickerdialog");
    }

    private void showLoadingDialog() {
        loadingDialog = new LoadingDialog();
        // The action button checks addRequest first and then deleteRequest, acting on at most one
        // of them.
        loadingDialog.setup(R.string.title_please_wait, null, R.string.action_cancel, null, true, new DialogActionListener() {
            @Override
            public void onPositiveClick() {
                if (addRequest != null && addRequest.b()) {
                    addRequest.c();
                } else if (deleteRequest != null && deleteRequest.b()) {
                    deleteRequest.c();
                }
            }

            @Override
            public void onNegativeClick() {
                // nothing
            }
        });
        loadingDialog.show(getSupportFragmentManager(), "ShowLoadingDialog");
    }

    private void hideLoadingDialog() {
        // Dismisses only when shown, so calling this without a dialog, or twice, does nothing.
        if (loadingDialog != null && loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void retry() {
    }

    private void syncChannelText() {
        if (channels == null) {
            return;
        }

        // Shows the first channel whose id equals channelId. With no match the box text is left
        // unchanged.
        for (ChannelListElementModel cme : channels) {
            if (cme.getId() == channelId) {
                autoTextChannels.setText(cme.getName());
                return;
            }
        }
    }

    private void syncChannelId() {
        String name = autoTextChannels.getText().toString();
        // channels is not null here, since onOptionsItemSelected already passed isChannelValid,
        // which fails on null. A name shared by several channels keeps the current id when that
        // id's name matches.
        for (ChannelListElementModel cme : channels) {
            if (cme.getId() == channelId && name.equals(cme.getName())) {
                return;
            }
        }
        // Otherwise the first channel with that name wins. For example, with two channels named
        // alike with ids 3 and 7 and channelId 5, the id becomes 3.
        for (ChannelListElementModel cme : channels) {
            if (name.equals(cme.getName())) {
                channelId = cme.getId();
                return;
            }
        }
    }

    private void showGenericError() {
        // Used when the chosen start is already past; the message is a generic one.
        handleError(this, new Exception(getResources().getString(R.string.msg_error_happend_try_again)), veiw, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry();
            }
        });
    }

    private void showFailure(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no server message, a generic text with the retry action is shown; otherwise
                // the server's message is shown with an action that does nothing.
                if (msg == null) {
                    handleError(
                            AddReminderActivity.this,
                            new Throwable(getResources().getString(R.string.msg_error_happend_try_again)),
                            veiw,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    retry();
                                }
                            });
                } else {
                    handleError(
                            AddReminderActivity.this,
                            new Throwable(msg),
                            veiw,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // nothing
                                }
                            });
                }
                // The dialog is hidden after the error is shown, on the same UI pass.
                hideLoadingDialog();
            }
        });
    }
}
