/*
 * Lets the user create, view, edit or delete a recording schedule: a name, a channel, a start and
 * end time on one day, optional repeat weekdays and a shared flag. onCreate binds the views and
 * fills them in loadSchedule from the launching intent or saved state, then attaches listeners.
 * The pickers, text watchers and channel dialog keep the fields startTime, endTime, channelId and
 * scheduleName in step with what is shown, and those fields are what the requests send. Saving
 * validates the inputs, the start time and the channel lock, then queues an add or update request
 * with RequestManager; delete queues a delete request. Results arrive as EventBus events matched
 * by request id, and these either report an error or close the screen.
 */
package tv.perception.android.aio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.storage.AccountStore;
import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.network.pvr.schedules.AddScheduleRequest;
import com.elvedor.aio.logic.network.pvr.schedules.DeleteScheduleRequest;
import com.elvedor.aio.logic.network.pvr.schedules.UpdateScheduleRequest;
import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.logic.util.Logger;
import com.elvedor.aio.logic.util.NetworkUtils;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrScheduleMobileModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.schedules.SchedulesAddModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.schedules.SchedulesDeleteModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.schedules.SchedulesUpdateModel;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;
import com.persian.calendar.util.JalaliCalendar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiCall;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.adapter.ChannelAutoCompleteAdapter;
import tv.perception.android.aio.ui.fragment.dialogs.ChannelDialog;
import tv.perception.android.aio.ui.fragment.dialogs.EditTextDialog;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;
import tv.perception.android.aio.ui.listener.DialogActionListener;
import tv.perception.android.aio.ui.listener.TextDialogListener;

/**
 * The schedule field selects the mode throughout: null means a new schedule is being created,
 * while non-null means an existing one is shown or edited. The options menu, saveSchedule and
 * onSaveInstanceState all branch on it.
 */
public class AddScheduleActivity extends BaseActivity {

    @BindView(R.id.rootView)
    CoordinatorLayout rootView;

    @BindView(R.id.btn_channels)
    ImageButton btnChannels;

    @BindView(R.id.box_share)
    AppCompatCheckBox checkBox;

    @BindView(R.id.txt_date)
    EditText dateEditTxt;
    @BindView(R.id.txt_time_from)
    EditText timeFromEditTxt;
    @BindView(R.id.txt_time_to)
    EditText timeToEditTxt;

    @BindView(R.id.auto_txt_channels)
    AutoCompleteTextView autoTxtChannels;

    @BindView(R.id.txt_title)
    EditText nameEditTxt;

    @BindView(R.id.monday)
    CheckBox monday;

    @BindView(R.id.tuesday)
    CheckBox tuesday;

    @BindView(R.id.wednesday)
    CheckBox wednesday;

    @BindView(R.id.thursday)
    CheckBox thursday;

    @BindView(R.id.friday)
    CheckBox friday;

    @BindView(R.id.saturday)
    CheckBox saturday;

    @BindView(R.id.sunday)
    CheckBox sunday;

    @BindView(R.id.switch_compat)
    SwitchCompat switchCompat;

    /**
     * Null for a new schedule, including the prefilled-copy case, which clears it after copying.
     * Otherwise it holds the schedule being edited or shown.
     */
    PvrScheduleMobileModel schedule;

    /**
     * Loaded from ChannelRepository at the end of loadSchedule; used to check typed channel names
     * and to map channelId back to a name.
     */
    private List<ChannelListElementModel> channels;

    private LoadingDialog progressDialog;

    /**
     * Read by the loading dialog's cancel button, which cancels the first executed call it finds,
     * checking update, then delete, then add.
     */
    private ApiCall<SchedulesAddModel> addCall;
    private ApiCall<SchedulesUpdateModel> updateCall;
    private ApiCall<SchedulesDeleteModel> deleteCall;

    /**
     * Passed to sendRequestWithNetworkCheck. sendRequest switches on the literals 1, 2 and 3, so
     * these values must stay equal to those cases.
     */
    private final int ACTION_ADD = 1;
    private final int ACTION_UPDATE = 2;
    private final int ACTION_DELETE = 3;

    /**
     * Request inputs. startTime and endTime are epoch milliseconds, scheduleId is -1 when no
     * existing schedule is targeted, and scheduleName holds the trimmed title.
     */
    private String scheduleName;
    private int scheduleId;
    private int channelId;
    private long startTime;
    private long endTime;

    /**
     * Puts the schedule (null for a blank form) under "pvrObject" and the id under "recievedID".
     * loadSchedule reads the same keys and uses the id to pick its mode.
     */
    public static Intent createIntent(Context context, PvrScheduleMobileModel schedule, int recivedId) {
        Intent intent = new Intent(context, AddScheduleActivity.class);
        intent.putExtra("pvrObject", schedule);
        intent.putExtra("recievedID", recivedId);

        return intent;
    }

    /**
     * Chooses one of four modes. No schedule gives a blank form; id 8585 shows the schedule with
     * its inputs disabled; id 7575 copies the schedule into a new one; any other id edits the
     * existing schedule. Saved state is read in preference to the intent so a recreated screen
     * re-enters the same mode. It must run after ButterKnife.bind because it writes into the bound
     * views.
     */
    private void loadSchedule(Bundle savedInstanceState) {

        if (savedInstanceState == null) {

            scheduleId = getIntent().getIntExtra("recievedID", -1);
            schedule = (PvrScheduleMobileModel) getIntent().getSerializableExtra("pvrObject");

        } else {
            schedule = (PvrScheduleMobileModel) savedInstanceState.getSerializable("pvrObject");
            scheduleId = savedInstanceState.getInt("recievedID", -1);
        }

        if (schedule == null) {
            JalaliCalendar calendar = JalaliCalendar.getInstance();
            // The calendar is advanced by one step of field 11 and field 12 is zeroed before the
            // start is read. It is then advanced once more by field 11 for the end, so the default
            // end lies one such step after the default start.
            calendar.add(11, 1);
            calendar.set(12, 0);

            startTime = calendar.getTimeInMillis();
            dateEditTxt.setText(DateFormatter.formatDate(calendar.getTimeInMillis()));
            timeFromEditTxt.setText(DateFormatter.formatTime(calendar.getTimeInMillis()));

            calendar.add(11, 1);
            timeToEditTxt.setText(DateFormatter.formatTime(calendar.getTimeInMillis()));

            endTime = calendar.getTimeInMillis();
            // A blank form starts on channel id 8. selectChannelInText shows that channel's name
            // only if the id appears in the repository list.
            channelId = 8;

            checkBox.setChecked(true);
            // Ticks the weekday of the default start, using checkWeekDay's mapping from 1 for
            // Sunday to 7 for Saturday.
            checkWeekDay(calendar.get(7));

        } else if (scheduleId == 8585) {
            // Editing is not available: show the schedule read-only

            btnChannels.setEnabled(false);
            checkBox.setEnabled(false);
            timeFromEditTxt.setEnabled(false);
            timeToEditTxt.setEnabled(false);
            dateEditTxt.setEnabled(false);
            nameEditTxt.setEnabled(false);
            switchCompat.setEnabled(false);
            autoTxtChannels.setEnabled(false);
            findViewById(R.id.static_channel).setEnabled(false);
            findViewById(R.id.static_subject).setEnabled(false);
            findViewById(R.id.static_repeat_pvr).setEnabled(false);

            // Inserts the notice layout at index 0 of the root layout so it sits above the
            // disabled form.
            LinearLayout root = (LinearLayout) findViewById(R.id.root);
            View v = getLayoutInflater().inflate(R.layout.include_editing_not_avail, root, false);
            root.addView(v, 0);

            nameEditTxt.setText(schedule.getName());

            channelId = schedule.getChannelId();

            timeFromEditTxt.setText(DateFormatter.formatTime(schedule.getStartTimestamp()));
            timeToEditTxt.setText(DateFormatter.formatTime(schedule.getEndTimestamp()));
            dateEditTxt.setText(DateFormatter.formatDate(schedule.getStartTimestamp()));

            checkBox.setChecked(schedule.isShared());

            if (schedule.getRepeatDays() != null && schedule.getRepeatDays().length > 0) {
                for (String day : schedule.getRepeatDays()) {
                    checkRepeatDay(day);
                }
            }

            // Replaces the 8585 marker with the schedule's own id, so the delete action sends the
            // real id.
            scheduleId = schedule.getScheduleId();

        } else if (scheduleId == 7575) {
            // Prefill a new schedule from the given one
            JalaliCalendar calendar = JalaliCalendar.getInstance();
            // Only the weekday of the start timestamp is ticked. The copied schedule's stored
            // repeat days are not applied.
            calendar.setTimeInMillis(schedule.getStartTimestamp());

            checkWeekDay(calendar.get(7));

            nameEditTxt.setText(schedule.getName());
            scheduleName = schedule.getName();

            channelId = schedule.getChannelId();
            startTime = schedule.getStartTimestamp();
            endTime = schedule.getEndTimestamp();

            timeFromEditTxt.setText(DateFormatter.formatTime(schedule.getStartTimestamp()));
            timeToEditTxt.setText(DateFormatter.formatTime(schedule.getEndTimestamp()));
            dateEditTxt.setText(DateFormatter.formatDate(schedule.getStartTimestamp()));

            checkBox.setChecked(schedule.isShared());

            // Clearing both makes this a new schedule. saveSchedule then sends an add request, and
            // the menu hides delete.
            scheduleId = -1;
            schedule = null;

        } else {

            // In edit mode the channel and the repeat switch are locked, while the name, times,
            // date, share flag and day boxes stay enabled.
            btnChannels.setEnabled(false);
            autoTxtChannels.setEnabled(false);
            switchCompat.setEnabled(false);

            nameEditTxt.setText(schedule.getName());
            scheduleName = schedule.getName();

            channelId = schedule.getChannelId();
            startTime = schedule.getStartTimestamp();
            endTime = schedule.getEndTimestamp();
            scheduleId = schedule.getScheduleId();

            timeFromEditTxt.setText(DateFormatter.formatTime(schedule.getStartTimestamp()));
            timeToEditTxt.setText(DateFormatter.formatTime(schedule.getEndTimestamp()));
            dateEditTxt.setText(DateFormatter.formatDate(schedule.getStartTimestamp()));

            checkBox.setChecked(schedule.isShared());

            // Each stored code such as "MON" ticks its box. checkRepeatDay ignores codes outside
            // MON to SUN.
            if (schedule.getRepeatDays() != null && schedule.getRepeatDays().length > 0) {
                for (String day : schedule.getRepeatDays()) {
                    checkRepeatDay(day);
                }
            }

        }

        // Loaded after the mode setup because selectChannelInText needs channelId. If no channel
        // has that id, the field text is left unchanged.
        channels = ChannelRepository.getInstance().getChannels();
        selectChannelInText();
    }

    /**
     * Sends only when the device is connected. Otherwise it reports an IOException carrying the
     * connection message through handleError, with a click handler that calls retry. In that case
     * no loading dialog is opened.
     */
    private void sendRequestWithNetworkCheck(final int action) {
        if (NetworkUtils.isConnected(this)) {
            sendRequest(action);
        } else {
            IOException e = new IOException(getResources().getString(R.string.msg_check_internet_connection));
            handleError(this, e, rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry();
                }
            });
        }
    }

    /**
     * Requires an exact, case-sensitive match with a channel name. For example, with a channel
     * named "News", "News" passes while "news" and "News " fail. Empty text or a null list gives
     * false.
     */
    private boolean isChannelValid(String channelTitle) {
        if (channels == null || TextUtils.isEmpty(channelTitle))
            return false;

        for (ChannelListElementModel channel : channels) {
            if (channelTitle.equals(channel.getName()))
                return true;
        }

        return false;
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        setTitle(R.string.title_new_program);
    }

    /**
     * Opens the loading dialog, then queues one request tagged 1150001 for add, 1150003 for update
     * or 1150002 for delete. Both onMessageEvent handlers match on these ids, so any change here
     * must be made there too.
     */
    private void sendRequest(int action) {
        showLoadingDialog();

        switch (action) {
            case 1:
                // The repeat days come from the checkboxes at send time; the switch state is not
                // consulted.
                AddScheduleRequest addSchedule = new AddScheduleRequest(1150001, getSelectedDays(), channelId, startTime, endTime, scheduleName, checkBox.isChecked());
                RequestManager.getInstance(getApplicationContext()).addRequest(addSchedule);
                break;

            case 2:
                // The update request carries scheduleId but no channelId.
                UpdateScheduleRequest updateSchedule = new UpdateScheduleRequest(1150003, scheduleId, startTime, endTime, scheduleName, getSelectedDays(), checkBox.isChecked());
                RequestManager.getInstance(getApplicationContext()).addRequest(updateSchedule);
                break;

            case 3:
                DeleteScheduleRequest deleteSchedule = new DeleteScheduleRequest(1150002, scheduleId);
                RequestManager.getInstance(getApplicationContext()).addRequest(deleteSchedule);
                break;

            default:
                Logger.log("", "Not selected any server function");
                break;
        }
    }

    @Override
    public void retry() {
    }

    /**
     * Stores the intent's original schedule and id rather than the current fields, so loadSchedule
     * re-enters the same mode on recreation. The schedule is written only while the field is
     * non-null, so a prefilled copy is restored without it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (schedule != null) {
            outState.putSerializable("pvrObject", getIntent().getSerializableExtra("pvrObject"));
        }
        outState.putInt("recievedID", getIntent().getIntExtra("recievedID", -1));
    }

    /**
     * ButterKnife.bind must precede loadSchedule. Listeners are attached last, so loadSchedule's
     * setText calls do not run the watchers; that is why loadSchedule assigns scheduleName itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pvr);
        ButterKnife.bind(this);

        setupToolbar();
        loadSchedule(savedInstanceState);
        setupListeners();
    }

    /**
     * Only ticks boxes and never clears them, so several calls build up a set of days.
     */
    private void checkRepeatDay(String day) {
        switch (day) {
            case "MON":
                monday.setChecked(true);
                break;
            case "TUE":
                tuesday.setChecked(true);
                break;
            case "WED":
                wednesday.setChecked(true);
                break;
            case "THU":
                thursday.setChecked(true);
                break;
            case "FRI":
                friday.setChecked(true);
                break;
            case "SAT":
                saturday.setChecked(true);
                break;
            case "SUN":
                sunday.setChecked(true);
                break;
        }
    }

    /**
     * Maps 1 to Sunday through 7 to Saturday. Any other value ticks nothing.
     */
    private void checkWeekDay(int day) {
        switch (day) {
            case 1:
                sunday.setChecked(true);
                break;
            case 2:
                monday.setChecked(true);
                break;
            case 3:
                tuesday.setChecked(true);
                break;
            case 4:
                wednesday.setChecked(true);
                break;
            case 5:
                thursday.setChecked(true);
                break;
            case 6:
                friday.setChecked(true);
                break;
            case 7:
                saturday.setChecked(true);
                break;
        }
    }

    /**
     * Runs on the UI thread. A null message falls back to the generic try-again text, and the
     * loading dialog is dismissed after the error is reported.
     */
    private void showError(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (message == null) {
                    Exception e = new Exception(getResources().getString(R.string.msg_error_happend_try_again));
                    handleError(AddScheduleActivity.this, e, rootView, null);
                } else {
                    Exception e = new Exception(message);
                    handleError(AddScheduleActivity.this, e, rootView, null);
                }

                dismissLoadingDialog();
            }
        });
    }

    private void setupListeners() {
        autoTxtChannels.setAdapter(new ChannelAutoCompleteAdapter(this));
        autoTxtChannels.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item id is used as the channel id. The text is then rewritten from
                // the channel list for that id.
                channelId = (int) id;
                selectChannelInText();
            }
        });
        autoTxtChannels.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
                autoTxtChannels.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rebuilds the menu so the save icon reflects the new channel text.
                invalidateOptionsMenu();
            }
        });

        // Toggles only which inputs are visible: the weekday group or the single date field,
        // together with the matching label. It changes no request field.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    findViewById(R.id.days_group).setVisibility(View.VISIBLE);
                    dateEditTxt.setVisibility(View.GONE);
                    ((TextView) findViewById(R.id.record_date)).setText(R.string.title_days_to_record);
                } else {
                    dateEditTxt.setVisibility(View.VISIBLE);
                    findViewById(R.id.days_group).setVisibility(View.GONE);
                    ((TextView) findViewById(R.id.record_date)).setText(R.string.title_record_date);
                }
            }
        });

        nameEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
                // Requests send this trimmed value. Each edit also clears any earlier title error.
                scheduleName = sequence.toString().trim();
                nameEditTxt.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                invalidateOptionsMenu();
            }
        });
    }

    /**
     * Both button callbacks are empty; the dialog only informs the user and nothing is sent.
     */
    private void showPassedTimeDialog() {
        LoadingDialog dialog = new LoadingDialog();
        dialog.setup(R.string.title_record_time_is_passed,
                R.string.msg_record_time_is_passed,
                R.string.action_confirm, null, new DialogActionListener() {
                    @Override
                    public void onPositiveClick() {

                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });

        dialog.show(getSupportFragmentManager(), "ShowDialog");
    }

    private void showLoadingDialog() {
        // A new dialog replaces progressDialog on each call, so dismissLoadingDialog only reaches
        // the latest one.
        progressDialog = new LoadingDialog();
        progressDialog.setupLoading(R.string.title_please_wait,
                null,
                R.string.action_cancel, null, true, new DialogActionListener() {
                    @Override
                    public void onPositiveClick() {
                        if (updateCall != null && updateCall.isExecuted()) {
                            updateCall.cancel();
                        } else if (deleteCall != null && deleteCall.isExecuted()) {
                            deleteCall.cancel();
                        } else if (addCall != null && addCall.isExecuted()) {
                            addCall.cancel();
                        }
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
        progressDialog.show(getSupportFragmentManager(), "ShowLoadingDialog");
    }

    private void dismissLoadingDialog() {
        // Dismisses only while the dialog is visible, so a call made when none was shown does
        // nothing.
        if (progressDialog != null && progressDialog.isVisible())
            progressDialog.dismiss();
    }

    /**
     * Writes the name of the first channel whose id equals channelId.
     */
    private void selectChannelInText() {
        for (ChannelListElementModel c : channels) {
            if (c.getId() == channelId) {
                autoTxtChannels.setText(c.getName());
                break;
            }
        }
    }

    /**
     * Checks run in order. A start earlier than now shows the passed-time notice and sends
     * nothing. A locked channel asks for the password first. Otherwise it adds when there is no
     * schedule and the id is -1, and updates in every other case. For example, a start one minute
     * in the past stops at the first check even on a locked channel.
     */
    private void saveSchedule() {

        JalaliCalendar calendar = JalaliCalendar.getInstance();

        if (startTime < calendar.getTimeInMillis()) {
            showPassedTimeDialog();
        } else if (ChannelRepository.isChannelLocked(channelId)) {
            showPasswordDialog();
        } else {
            if (schedule == null && scheduleId == -1) {
                sendRequestWithNetworkCheck(ACTION_ADD);
            } else {
                sendRequestWithNetworkCheck(ACTION_UPDATE);
            }
        }
    }

    private void showPasswordDialog() {
        final EditTextDialog dialog = new EditTextDialog();
        dialog.setup(R.string.title_password_required, R.string.msg_password_required_for_watch_content, R.string.action_confirm, R.string.action_exit, null, new TextDialogListener() {
            @Override
            public void onConfirm(String value) {

                AccountStore store = new AccountStore(AddScheduleActivity.this);
                // The password stored for the signed-in user's account is compared with the typed
                // value through AccountStore.matches.
                String password = store.getAccount(SessionManager.getInstance().getUserId()).getPassword();

                // No stored password matches nothing. A wrong password only shows a toast, and
                // the user must press save again.
                if (AccountStore.matches(password, value)) {
                    // Uses the same add-or-update choice as saveSchedule, but the start-time check
                    // is not repeated here.
                    if (schedule == null && scheduleId == -1) {
                        sendRequestWithNetworkCheck(ACTION_ADD);
                    } else {
                        sendRequestWithNetworkCheck(ACTION_UPDATE);
                    }

                    dialog.dismiss();
                } else {
                    showToast(AddScheduleActivity.this, getResources().getString(R.string.msg_password_is_wrong), Toast.LENGTH_SHORT);
                    dialog.dismiss();
                }


            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });

        // Not cancelable, so the dialog closes only through confirm or exit.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "PassSettingsDialog");
    }

    /**
     * Returns codes from Monday through Sunday regardless of the order the boxes were ticked; with
     * no box ticked the array is empty. For example, ticking Sunday and then Wednesday gives [WED,
     * SUN].
     */
    private String[] getSelectedDays() {

        List<String> days = new ArrayList<>();

        if (monday.isChecked()) {
            days.add("MON");
        }
        if (tuesday.isChecked()) {
            days.add("TUE");
        }
        if (wednesday.isChecked()) {
            days.add("WED");
        }
        if (thursday.isChecked()) {
            days.add("THU");
        }
        if (friday.isChecked()) {
            days.add("FRI");
        }
        if (saturday.isChecked()) {
            days.add("SAT");
        }
        if (sunday.isChecked()) {
            days.add("SUN");
        }

        return days.toArray(new String[days.size()]);
    }

    /**
     * The icons only signal readiness; the save item stays clickable and onOptionsItemSelected
     * does the real checks. For a new schedule the active icon needs a name and a known channel.
     * For an existing schedule the name must also differ from the stored one, so changing only the
     * times keeps the disabled icon.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_reminder, menu);

        if (schedule == null) {
            menu.findItem(R.id.action_delete).setVisible(false);
            if (!TextUtils.isEmpty(scheduleName) && isChannelValid(autoTxtChannels.getText().toString()))
                menu.findItem(R.id.action_save).setIcon(R.drawable.ic_done_gray);
            else
                menu.findItem(R.id.action_save).setIcon(R.drawable.ic_done_disable);
        } else {
            menu.findItem(R.id.action_delete).setVisible(true);
            if (!TextUtils.isEmpty(scheduleName) && !scheduleName.equals(schedule.getName()) && isChannelValid(autoTxtChannels.getText().toString()))
                menu.findItem(R.id.action_save).setIcon(R.drawable.ic_done_gray);
            else
                menu.findItem(R.id.action_save).setIcon(R.drawable.ic_done_disable);
        }

        return true;
    }

    /**
     * The picker opens at today, not at the current start date.
     */
    @OnClick(R.id.date)
    public void onDateClick(View view) {
        JalaliCalendar calendar = JalaliCalendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // Reads the hour and minute of both the old start and the old end and moves them
                // onto the chosen day. For example, 20:00 to 21:30 on one day becomes 20:00 to
                // 21:30 on the picked day.
                JalaliCalendar oldStartTime = JalaliCalendar.getInstance();
                oldStartTime.setTimeInMillis(startTime);
                int hour = oldStartTime.get(Calendar.HOUR_OF_DAY);
                int minute = oldStartTime.get(Calendar.MINUTE);

                oldStartTime.setTimeInMillis(endTime);
                int hour2 = oldStartTime.get(Calendar.HOUR_OF_DAY);
                int minute2 = oldStartTime.get(Calendar.MINUTE);

                JalaliCalendar calendar = JalaliCalendar.getInstance();
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                startTime = calendar.getTimeInMillis();

                calendar.set(Calendar.HOUR_OF_DAY, hour2);
                calendar.set(Calendar.MINUTE, minute2);
                endTime = calendar.getTimeInMillis();

                dateEditTxt.setText(DateFormatter.formatDate(calendar.getTimeInMillis()));
                timeFromEditTxt.setText(DateFormatter.formatTime(startTime));
                timeToEditTxt.setText(DateFormatter.formatTime(endTime));

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Prints the stack trace of every error event but reacts only to the three schedule request
     * ids; other ids are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        event.getError().printStackTrace();
        switch (event.getRequestId()) {
            case 1150001:
            case 1150002:
            case 1150003:
                showError(event.getError().getMessage());
                break;
        }
    }

    /**
     * A success for any of the three schedule requests closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        switch (event.getRequestId()) {
            case 1150001:
            case 1150002:
            case 1150003:
                finishOnSuccess();
                break;
        }
    }

    /**
     * Posted to the UI thread, so the dialog is dismissed before the activity finishes.
     */
    private void finishOnSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;

            case R.id.action_save:

                // Checks run in order: empty title, empty channel text, then unknown channel. Only
                // the first failure shows an error, and nothing is sent until all three pass.
                if (nameEditTxt.getText().toString().length() == 0) {
                    nameEditTxt.setError(getString(R.string.msg_error_title_can_not_be_empty));
                } else if (autoTxtChannels.getText().toString().length() == 0) {
                    autoTxtChannels.setError(getString(R.string.msg_channel_can_not_be_empty));
                } else if (!isChannelValid(autoTxtChannels.getText().toString())) {
                    autoTxtChannels.setError(getString(R.string.msg_channel_is_not_valid));
                } else {
                    saveSchedule();
                }

                handled = true;
                break;

            case R.id.action_delete:
                // Sends scheduleId as it stands, with no confirmation step.
                sendRequestWithNetworkCheck(ACTION_DELETE);
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected void onStart() {
        // Registered before super.onStart and unregistered after super.onStop, so events reach
        // this screen only while it is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Keeps the start's date and replaces only its hour and minute; endTime is left unchanged.
     */
    @OnClick(R.id.time_from)
    public void timeFromClick(View view) {
        JalaliCalendar calendar = JalaliCalendar.getInstance();
        calendar.setTimeInMillis(startTime);
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {

                JalaliCalendar calendar = JalaliCalendar.getInstance();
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

    /**
     * The picker opens one hour past the start's hour. The chosen time is placed on the start's
     * date, so the end always follows the start's day. For example, a start of 20:15 opens the
     * picker at 21:15, and picking 21:45 sets endTime to 21:45 on the start's day.
     */
    @OnClick(R.id.time_to)
    public void timeToClick(View view) {
        JalaliCalendar calendar = JalaliCalendar.getInstance();
        calendar.setTimeInMillis(startTime);
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
                JalaliCalendar calendar = JalaliCalendar.getInstance();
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

    /**
     * Picking one channel sets the text and channelId, then rebuilds the menu. The multi-select
     * callback is empty.
     */
    @OnClick(R.id.btn_channels)
    public void channelClick() {
        final ChannelDialog dialog = new ChannelDialog();

        dialog.setListener(new ChannelDialog.ChannelFilterListener() {
            @Override
            public void onChannelSelected(ChannelListElementModel channelModel) {
                dialog.dismiss();

                autoTxtChannels.setText(channelModel.getName());
                channelId = channelModel.getId();

                invalidateOptionsMenu();
            }

            @Override
            public void onChannelsSelected(List<ChannelListElementModel> selectedItems) {

            }
        });
        dialog.show(getSupportFragmentManager(), "ChannelDialog");
    }
}
