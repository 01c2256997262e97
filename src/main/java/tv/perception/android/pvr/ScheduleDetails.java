/*
 * Drives the screen where a user creates, edits or views a PVR recording schedule. onCreate
 * restores or builds a working PvrSchedule, `schedule`, either from saved state, from an existing
 * schedule or an EPG entry in the intent, or from defaults, and picks an EditType that decides
 * which widgets can be edited. Every listener writes straight into `schedule`; refreshViews copies
 * it back into the widgets and prepareMenu decides from it whether Save can be used. Save and
 * delete run through loader ids 0 to 4, whose background work calls ApiClient. onLoadFinished
 * shows the result as a toast and closes the screen on success. The fields that onCreate restores
 * are written out in onSaveInstanceState, so the two must stay in step.
 */
package tv.perception.android.pvr;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import tv.perception.android.App;
import tv.perception.android.BaseActivity;
import tv.perception.android.R;
import tv.perception.android.data.AppConfig2;
import tv.perception.android.data.ChannelRepository2;
import tv.perception.android.dialogs.BaseDialogFragment;
import tv.perception.android.dialogs.DateTimeListener;
import tv.perception.android.dialogs.DateTimePicker;
import tv.perception.android.dialogs.DialogHelper;
import tv.perception.android.enums.DayOfWeek;
import tv.perception.android.enums.EditType;
import tv.perception.android.enums.Feature;
import tv.perception.android.enums.PvrSection;
import tv.perception.android.events.PvrEvent;
import tv.perception.android.fragments.ChannelPickerDialog;
import tv.perception.android.fragments.ChannelPickerSource;
import tv.perception.android.helper.ActionBarUtils;
import tv.perception.android.helper.AndroidVersion;
import tv.perception.android.helper.ColorHelper;
import tv.perception.android.helper.DateHelper;
import tv.perception.android.helper.PriceFormatter;
import tv.perception.android.helper.TimeFormatter;
import tv.perception.android.helper.ToastHelper;
import tv.perception.android.model.Channel;
import tv.perception.android.model.Epg;
import tv.perception.android.model.PvrSchedule;
import tv.perception.android.net.ApiClient;
import tv.perception.android.net.ApiResponse;

/**
 * The activity is its own listener for view clicks, spinner selection, channel-text validation,
 * channel-picker results, date/time-picker results and loader callbacks, so most behaviour lives
 * in those callback methods.
 */
public class ScheduleDetails extends BaseActivity implements LoaderManager.LoaderCallbacks<ApiResponse>,
        View.OnClickListener, AdapterView.OnItemSelectedListener,
        AutoCompleteTextView.Validator, ChannelPickerDialog.ChannelSelectionListener,
        ChannelPickerDialog.GroupPositionListener, DateTimeListener {
    private EditText nameInput;
    private AutoCompleteTextView channelEdit;
    private View channelMessageLayout;
    private ImageView channelMessageIcon;
    private TextView channelMessageText;
    private SwitchCompat periodicSwitch;
    private View periodicDaysTitle;
    private View periodicDays;
    private CheckBox day1;
    private CheckBox day2;
    private CheckBox day3;
    private CheckBox day4;
    private CheckBox day5;
    private CheckBox day6;
    private CheckBox day7;
    private View dateTitle;
    private Button dateButton;
    private Button timeFromButton;
    private Button timeToButton;
    private CheckBox sharingCheckbox;
    private View automaticDeletionTitle;
    private View automaticDeletionDescription;
    private Spinner automaticDeletionSpinner;
    /**
     * Filled once in onCreate from ChannelRepository2. It is the adapter data for the channel
     * autocomplete and the list that isValid and the focus listener match typed text against.
     */
    private ArrayList<Channel> channels;

    /**
     * Reference copy of an existing schedule passed in the intent, compared with `schedule` via
     * isSameAs to detect edits. It stays null for new schedules.
     */
    private PvrSchedule oldSchedule;
    /**
     * Working schedule that every listener writes into. It is what refreshViews displays and what
     * the save and delete loaders send.
     */
    private PvrSchedule schedule;
    /**
     * NEW, OLD or CURRENT_EXISTING; selects which widgets are enabled, which menu items appear and
     * how handleBack reacts.
     */
    private EditType editType;
    /**
     * While false, picking a new start time moves the end time to start plus two hours. It becomes
     * true when the schedule comes from an intent or the user picks an end time.
     */
    private boolean toTimeModified;
    /**
     * Snapshot taken when a schedule is first shown, used only by handleBack for NEW schedules to
     * tell real edits from untouched defaults.
     */
    private PvrSchedule initialSchedule;

    // Positions in the channel picker dialog, kept across configuration changes
    private int groupPosition = -1;
    /**
     * -1 means no selection yet; these values are passed to ChannelPickerDialog.newInstance so the
     * picker reopens where the user left it.
     */
    private int childPosition = -1;
    private int lastGroupPosition = -1;

    /**
     * Opens an empty schedule: with neither "PvrSchedule" nor "Epg" extras, onCreate falls through
     * to the default next-hour schedule.
     */
    public static void startNew(Activity activity) {
        Intent intent = new Intent(activity, ScheduleDetails.class);
        intent.putExtra("popup_opened_from_popupable_tag", BaseActivity.getPopupableTag(activity));
        activity.startActivity(intent);
    }

    /**
     * Opens an existing schedule; onCreate then chooses CURRENT_EXISTING when it is recording now
     * and OLD otherwise.
     */
    public static void startFromSchedule(Activity activity, PvrSchedule schedule) {
        Intent intent = new Intent(activity, ScheduleDetails.class);
        intent.putExtra("PvrSchedule", schedule);
        intent.putExtra("popup_opened_from_popupable_tag", BaseActivity.getPopupableTag(activity));
        activity.startActivity(intent);
    }

    /**
     * Opens a new schedule prefilled from an EPG entry through PvrSchedule.getPvrSchedule in
     * onCreate.
     */
    public static void startFromEpg(Activity activity, Epg epg) {
        Intent intent = new Intent(activity, ScheduleDetails.class);
        intent.putExtra("Epg", epg);
        intent.putExtra("popup_opened_from_popupable_tag", BaseActivity.getPopupableTag(activity));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters below: views are looked up first, then the channel list is built, then
        // `schedule` and editType are set, and only after that are the listeners and the
        // editType-dependent enabling applied, since both read those fields.
        super.onCreate(savedInstanceState);

        ViewGroup content = (ViewGroup) getLayoutInflater().inflate(R.layout.pvr_schedule_details, null);
        RelativeLayout recordingInProgressLayout = (RelativeLayout) content.findViewById(R.id.rlRecordingInProgress);
        recordingInProgressLayout.setVisibility(View.GONE);
        nameInput = (EditText) content.findViewById(R.id.nameInput);
        nameInput.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN);
        TextView channelTitle = (TextView) content.findViewById(R.id.channelTitle);
        channelEdit = (AutoCompleteTextView) content.findViewById(R.id.channelEdit);
        View channelsButton = content.findViewById(R.id.channelsButton);
        channelMessageLayout = content.findViewById(R.id.channelMessageLayout);
        channelMessageIcon = (ImageView) content.findViewById(R.id.channelMessageIcon);
        channelMessageText = (TextView) content.findViewById(R.id.channelMessageText);
        TextView periodicRecordingTitle = (TextView) content.findViewById(R.id.tvPeriodicRecording);
        periodicSwitch = (SwitchCompat) content.findViewById(R.id.periodicSwitch);

        periodicSwitch.setTextOff(getString(R.string.No).toUpperCase(Locale.getDefault()));
        periodicSwitch.setTextOn(getString(R.string.Yes).toUpperCase(Locale.getDefault()));
        periodicSwitch.setTextColor(Color.WHITE); // Set color on thumb
        periodicDaysTitle = content.findViewById(R.id.periodicDaysTitle);
        periodicDays = content.findViewById(R.id.periodicDays);
        day1 = (CheckBox) content.findViewById(R.id.day1);
        day2 = (CheckBox) content.findViewById(R.id.day2);
        day3 = (CheckBox) content.findViewById(R.id.day3);
        day4 = (CheckBox) content.findViewById(R.id.day4);
        day5 = (CheckBox) content.findViewById(R.id.day5);
        day6 = (CheckBox) content.findViewById(R.id.day6);
        day7 = (CheckBox) content.findViewById(R.id.day7);
        dateTitle = content.findViewById(R.id.dateTitle);
        dateButton = (Button) content.findViewById(R.id.dateButton);
        timeFromButton = (Button) content.findViewById(R.id.timeFromButton);
        timeToButton = (Button) content.findViewById(R.id.timeToButton);
        TextView tvTimeFrom = (TextView) content.findViewById(R.id.tvTimeFrom);
        TextView tvTimeTo = (TextView) content.findViewById(R.id.tvTimeTo);
        View sharingTitle = content.findViewById(R.id.sharingTitle);
        sharingCheckbox = (CheckBox) content.findViewById(R.id.sharingCheckbox);
        automaticDeletionTitle = content.findViewById(R.id.automaticDeletionTitle);
        automaticDeletionDescription = content.findViewById(R.id.automaticDeletionDescription);
        automaticDeletionSpinner = (Spinner) content.findViewById(R.id.automaticDeletionSpinner);
        automaticDeletionSpinner.setOnItemSelectedListener(this);

        // Format the channel title text
        channelTitle.setText(ActionBarUtils.formatTitle(channelTitle.getText().toString()));
        // Fill the channel list with data
        channels = new ArrayList<>();
        for (int i = 0; i < ChannelRepository2.getCount(); i++) {
            channels.add(ChannelRepository2.getChannelAt(i));
        }

        // Saved state takes priority over the intent so edits survive recreation. Schedule fields
        // are restored only if "new_schedule" was saved, while the picker positions are read in
        // any case.
        if (savedInstanceState != null) {
            if (savedInstanceState.getSerializable("new_schedule") != null) {
                schedule = (PvrSchedule) savedInstanceState.getSerializable("new_schedule");
                if (savedInstanceState.getSerializable("old_schedule") != null) {
                    oldSchedule = (PvrSchedule) savedInstanceState.getSerializable("old_schedule");
                }
                editType = (EditType) savedInstanceState.getSerializable("edit_type");
                toTimeModified = savedInstanceState.getBoolean("to_time_modified");
            }
            groupPosition = savedInstanceState.getInt("group_position");
            childPosition = savedInstanceState.getInt("child_position");
            lastGroupPosition = savedInstanceState.getInt("last_group_position");
        } else if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable("PvrSchedule") != null) {
            // Prevent keyboard from opening when the activity is started
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            oldSchedule = (PvrSchedule) getIntent().getExtras().getSerializable("PvrSchedule");
            // Edits go into the object returned by getClone, while oldSchedule stays the reference
            // that prepareMenu and handleBack compare against.
            schedule = oldSchedule.getClone();
            // A schedule that is recording now becomes CURRENT_EXISTING and is shown read-only
            // further down. Any other existing schedule becomes OLD and stays partly editable.
            if (oldSchedule.isRecordingNow()) {
                editType = EditType.CURRENT_EXISTING;
            } else {
                editType = EditType.OLD;
            }
            // True here so that changing the start time of an existing schedule keeps its own end
            // time instead of forcing start plus two hours.
            toTimeModified = true;
        } else if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable("Epg") != null) {
            // Prevent keyboard from opening when the activity is started
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            editType = EditType.NEW;
            schedule = PvrSchedule.getPvrSchedule(this, (Epg) getIntent().getExtras().getSerializable("Epg"));
            // An EPG-based schedule already has a real end time, so start-time changes must not
            // move it.
            toTimeModified = true;
        } else {
            editType = EditType.NEW;
            schedule = new PvrSchedule();

            // Set schedules start at next hour and finished at total two hours
            Calendar calendar = Calendar.getInstance();
            // Worked example: at 14:37:12.500 adding one hour gives 15:37:12.500, and zeroing
            // minute, second and millisecond gives 15:00:00.000. The end becomes that plus
            // 7,200,000 ms (2*60*60*1000), so 17:00:00.000.
            calendar.add(Calendar.HOUR, 1);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            schedule.setStartTime(calendar.getTimeInMillis(), false);
            schedule.setEndTime(calendar.getTimeInMillis() + 2 * 60 * 60 * 1000, false);
            schedule.setFromEpg(false);
            schedule.setShared(true);
            schedule.setPeriodic(false);

            // Initial the modified flag to false so that when user change start time only then the to time is set to +2h
            toTimeModified = false;
        }

        // The seven day boxes are labelled in locale order starting at the first day of the week:
        // box N uses DAY_OF_WEEK (firstDay + N - 1) % 7. With firstDay 2, boxes 1 to 6 get 2 to 7,
        // and box 7 gets 8 % 7 = 1, wrapping round to the start of the Calendar range.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        int firstDay = DateHelper.getFirstDayOfWeek(calendar);
        calendar.set(Calendar.DAY_OF_WEEK, firstDay % 7);
        day1.setText(DateHelper.getDayName(calendar.getTimeInMillis()));
        day1.setOnClickListener(this);
        calendar.set(Calendar.DAY_OF_WEEK, (firstDay + 1) % 7);
        day2.setText(DateHelper.getDayName(calendar.getTimeInMillis()));
        day2.setOnClickListener(this);
        calendar.set(Calendar.DAY_OF_WEEK, (firstDay + 2) % 7);
        day3.setText(DateHelper.getDayName(calendar.getTimeInMillis()));
        day3.setOnClickListener(this);
        calendar.set(Calendar.DAY_OF_WEEK, (firstDay + 3) % 7);
        day4.setText(DateHelper.getDayName(calendar.getTimeInMillis()));
        day4.setOnClickListener(this);
        calendar.set(Calendar.DAY_OF_WEEK, (firstDay + 4) % 7);
        day5.setText(DateHelper.getDayName(calendar.getTimeInMillis()));
        day5.setOnClickListener(this);
        calendar.set(Calendar.DAY_OF_WEEK, (firstDay + 5) % 7);
        day6.setText(DateHelper.getDayName(calendar.getTimeInMillis()));
        day6.setOnClickListener(this);
        calendar.set(Calendar.DAY_OF_WEEK, (firstDay + 6) % 7);
        day7.setText(DateHelper.getDayName(calendar.getTimeInMillis()));
        day7.setOnClickListener(this);

        // Click listeners
        channelsButton.setOnClickListener(this);
        // onClick has no branch for the switch id, so a click does nothing there; the actual state
        // change is handled by periodicChangeListener.
        periodicSwitch.setOnClickListener(this);
        periodicSwitch.setOnCheckedChangeListener(periodicChangeListener);
        dateButton.setOnClickListener(this);
        timeFromButton.setOnClickListener(this);
        timeToButton.setOnClickListener(this);
        sharingCheckbox.setOnClickListener(this);
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stored trimmed on every keystroke. refreshViews also calls nameInput.setText,
                // which passes through this watcher again and stores the same trimmed text.
                schedule.setName(s.toString().trim());
                refreshMenu(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Do nothing
            }
        });

        // Labels come from getPeriodicKeepTexts, which keeps the length and order of its source
        // array. Spinner position i must line up with index i of R.array.periodic_keep_values,
        // which onItemSelected and refreshViews both read.
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.spinner_textview, getPeriodicKeepTexts());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        automaticDeletionSpinner.setAdapter(adapter);

        // Hide sharing when profiles are not available
        if (!AppConfig2.isEnabled(Feature.PROFILES)) {
            sharingTitle.setVisibility(View.GONE);
            sharingCheckbox.setVisibility(View.GONE);
        }

        // A recording in progress is shown read-only: every input is disabled and dimmed to half
        // opacity, and the in-progress banner is made visible. prepareMenu also hides Save, so
        // only the menu's delete path can act on it.
        if (editType == EditType.CURRENT_EXISTING) {
            recordingInProgressLayout.setVisibility(View.VISIBLE);
            channelsButton.setEnabled(false);
            channelEdit.setEnabled(false);
            periodicSwitch.setEnabled(false);
            dateButton.setEnabled(false);
            timeFromButton.setEnabled(false);
            timeToButton.setEnabled(false);
            sharingCheckbox.setEnabled(false);
            nameInput.setEnabled(false);
            automaticDeletionSpinner.setEnabled(false);
            day1.setEnabled(false);
            day2.setEnabled(false);
            day3.setEnabled(false);
            day4.setEnabled(false);
            day5.setEnabled(false);
            day6.setEnabled(false);
            day7.setEnabled(false);

            nameInput.setAlpha(0.5f);
            channelEdit.setAlpha(0.5f);
            channelsButton.setAlpha(0.5f);
            channelMessageIcon.setAlpha(0.5f);
            channelMessageText.setAlpha(0.5f);
            periodicRecordingTitle.setAlpha(0.5f);
            periodicSwitch.setAlpha(0.5f);
            periodicDays.setAlpha(0.5f);
            dateTitle.setAlpha(0.5f);
            dateButton.setAlpha(0.5f);
            timeFromButton.setAlpha(0.5f);
            timeToButton.setAlpha(0.5f);
            tvTimeFrom.setAlpha(0.5f);
            tvTimeTo.setAlpha(0.5f);
            sharingCheckbox.setAlpha(0.5f);
            automaticDeletionDescription.setAlpha(0.5f);
            automaticDeletionSpinner.setAlpha(0.5f);
        } else if (editType == EditType.OLD) {
            channelsButton.setEnabled(false);
            channelEdit.setEnabled(false);
            periodicSwitch.setEnabled(false);
            nameInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        // Don't accept changes to channel if field is disabled
        if (channelEdit.isEnabled()) {
            ArrayAdapter channelAdapter = new ArrayAdapter<>(this, R.layout.list_item_basic, channels);
            channelEdit.setAdapter(channelAdapter);
            channelEdit.setValidator(this);
            // Suggestions appear after the first typed character.
            channelEdit.setThreshold(1);
            channelEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Picking a suggestion is the direct path to setting the channel id, and it
                    // also drops focus and hides the keyboard.
                    Channel channel = (Channel) adapterView.getAdapter().getItem(i);
                    channelEdit.setText(channel.toString());
                    schedule.setChannelId(channel.getId());
                    channelEdit.clearFocus();
                    ColorHelper.hideKeyboard(ScheduleDetails.this, channelEdit);
                    refreshMenu(false);
                }
            });
            channelEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // On losing focus, the typed text is compared case-insensitively with each
                    // channel's toString and the first match sets the channel id. If nothing
                    // matches, the previous channel id is kept.
                    if (!hasFocus) {
                        for (int i = 0; i < channels.size(); i++) {
                            if (channelEdit.getText().toString().toUpperCase(Locale.getDefault()).equals(channels.get(i).toString().toUpperCase(Locale.getDefault()))) {
                                schedule.setChannelId(channels.get(i).getId());
                                break;
                            }
                        }
                        ColorHelper.hideKeyboard(ScheduleDetails.this, view);
                        refreshMenu(false);
                    }
                }
            });
        }

        setContent(content);
        // The title depends on editType, so it must be set after editType has been decided above.
        setupToolbar(editType == EditType.NEW ? R.string.NewSchedule : R.string.Schedule, 0);
        // Baseline for the unsaved-changes check in handleBack for new schedules. After
        // recreation the saved baseline is kept, so it still matches the schedule first shown.
        if (savedInstanceState != null && savedInstanceState.getSerializable("initial_schedule") != null) {
            initialSchedule = (PvrSchedule) savedInstanceState.getSerializable("initial_schedule");
        } else {
            initialSchedule = schedule.getClone();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private String[] getPeriodicKeepTexts() {
        // Entries containing both "${keep}" and "${recording}" are rebuilt from the number in
        // their second space-separated token. For an entry shaped like "${keep} 5 ${recording}",
        // the token "5" gives days = 5 and the label becomes the Keep string, the formatted 5 and
        // a pluralized Recording word. Other entries are copied as they are. A non-numeric second
        // token makes Integer.parseInt throw NumberFormatException.
        String[] periodicKeepTexts = getResources().getStringArray(R.array.periodic_keep_texts);

        String[] result = new String[periodicKeepTexts.length];

        int i = 0;
        for (String text : periodicKeepTexts) {
            if (text.contains("${keep}") && text.contains("${recording}")) {
                int days = Integer.parseInt(text.split(" ")[1].trim());
                String recorded = ActionBarUtils.pluralize("Recording", days, false).replace("${recording}", getString(R.string.Recording));
                result[i] = getString(R.string.Keep) + " " + PriceFormatter.format(String.valueOf(days)) + " " + recorded;
            } else {
                result[i] = text;
            }
            i++;
        }

        return result;
    }

    @Override
    public void onStart() {
        // Widgets are refreshed on every start, so they reflect `schedule` after onCreate, after
        // recreation and after returning from another screen.
        super.onStart();

        refreshViews();

        // Analytics
        App.trackScreen(this, getString(R.string.GaPvrSchedule));
    }

    @Override
    public void refreshViews() {
        // EditText
        nameInput.setText(schedule.getName());

        // Channel
        if (schedule.getChannelId() > 0) {
            channelEdit.setText(ChannelRepository2.getChannel(schedule.getChannelId()).getNameMedium(true));
        } else {
            channelEdit.setText(null);
        }

        updateChannelMessage();

        // Periodic
        if (schedule.isPeriodic()) {
            periodicSwitch.setChecked(true);
            periodicDaysTitle.setVisibility(View.VISIBLE);
            periodicDays.setVisibility(View.VISIBLE);
            dateTitle.setVisibility(View.GONE);
            dateButton.setVisibility(View.GONE);
            automaticDeletionTitle.setVisibility(View.VISIBLE);
            automaticDeletionDescription.setVisibility(View.VISIBLE);
            automaticDeletionSpinner.setVisibility(View.VISIBLE);

            // Days of the week
            Calendar calendar = Calendar.getInstance();
            // The day boxes are read with the same offsets onClick uses when writing (box k uses
            // DayOfWeek.get(today + k - 2)), so a box reads and writes the same day index.
            calendar.setTimeInMillis(schedule.getStartTime());
            int today = DateHelper.getFirstDayOfWeek(calendar);
            day1.setChecked(schedule.isDaySet(DayOfWeek.get(today - 1)));
            day2.setChecked(schedule.isDaySet(DayOfWeek.get(today)));
            day3.setChecked(schedule.isDaySet(DayOfWeek.get(today + 1)));
            day4.setChecked(schedule.isDaySet(DayOfWeek.get(today + 2)));
            day5.setChecked(schedule.isDaySet(DayOfWeek.get(today + 3)));
            day6.setChecked(schedule.isDaySet(DayOfWeek.get(today + 4)));
            day7.setChecked(schedule.isDaySet(DayOfWeek.get(today + 5)));

            // Set the right count of days in the spinner
            String[] maxKeepDays = getResources().getStringArray(R.array.periodic_keep_values);
            // Selects the spinner row whose numeric value equals maxKeep. If no value matches, the
            // current selection stays; if values repeat, the last match wins.
            for (int i = 0; i < maxKeepDays.length; i++) {
                int days = Integer.parseInt(maxKeepDays[i]);
                if (days == schedule.getMaxKeep()) {
                    automaticDeletionSpinner.setSelection(i);
                }
            }

            // The periodic label speaks of recordings in the plural and the one-off label of a
            // single recording.
            sharingCheckbox.setText(R.string.ShareRecordingsWithOtherProfiles);
        } else {
            periodicSwitch.setChecked(false);
            periodicDaysTitle.setVisibility(View.GONE);
            periodicDays.setVisibility(View.GONE);
            dateTitle.setVisibility(View.VISIBLE);
            dateButton.setVisibility(View.VISIBLE);
            automaticDeletionTitle.setVisibility(View.GONE);
            automaticDeletionDescription.setVisibility(View.GONE);
            automaticDeletionSpinner.setVisibility(View.GONE);

            dateButton.setText(TimeFormatter.formatDate(schedule.getStartTime()));

            sharingCheckbox.setText(R.string.ShareRecordingWithOtherProfiles);
        }

        timeFromButton.setText(TimeFormatter.formatTime(schedule.getStartTime()));
        timeToButton.setText(TimeFormatter.formatTime(schedule.getEndTime()));

        // Sharing
        sharingCheckbox.setChecked(schedule.isShared());
    }

    /**
     * Priority order: a channel that cannot be recorded shows a red error; otherwise a channel
     * whose recordings are not playable shows a grey info note. Otherwise the row is made
     * INVISIBLE rather than GONE, so it keeps its space and the layout does not jump.
     */
    private void updateChannelMessage() {
        if (schedule.getChannelId() > 0 && !ChannelRepository2.getChannel(schedule.getChannelId()).isPvrEnabled()) {
            channelMessageLayout.setVisibility(View.VISIBLE);
            channelMessageIcon.setImageResource(R.drawable.in_text_error);
            channelMessageText.setText(R.string.CanNotRecordChannel);
            channelMessageText.setTextColor(ContextCompat.c(this, R.color.text_red));
        } else if (schedule.getChannelId() > 0 && !ChannelRepository2.getChannel(schedule.getChannelId()).isPvrPlayable()) {
            channelMessageLayout.setVisibility(View.VISIBLE);
            channelMessageIcon.setImageResource(R.drawable.in_text_info);
            channelMessageText.setText(R.string.RecordingNotPlayable);
            channelMessageText.setTextColor(ContextCompat.c(this, R.color.text_list_item_subtitle_light));
        } else {
            channelMessageLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Turning periodic on marks the weekday of the start time, using Calendar's DAY_OF_WEEK minus
     * one (a Wednesday, 4, gives DayOfWeek.get(3)), so a new periodic schedule starts with at
     * least that day set. Turning it off does not clear any days. refreshViews calls setChecked
     * with the value already set, and CompoundButton only notifies on a real change, so this
     * listener does not loop.
     */
    private CompoundButton.OnCheckedChangeListener periodicChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            schedule.setPeriodic(periodicSwitch.isChecked());

            if (periodicSwitch.isChecked()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(schedule.getStartTime());
                schedule.setDay(DayOfWeek.get(calendar.get(Calendar.DAY_OF_WEEK) - 1), true);
            }

            refreshViews();
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.channelsButton) {
            ColorHelper.hideKeyboard(this, channelEdit);
            // The stored group, child and last-group positions are passed along so the picker
            // reopens at the user's last place.
            ChannelPickerDialog.newInstance(ChannelPickerSource.Type.SELECT_PVR, groupPosition, childPosition, lastGroupPosition)
                    .show(getSupportFragmentManager(), ChannelPickerSource.Type.SELECT_PVR.toString());
        } else if (v.getId() == R.id.day1) {
            // Each day box writes its new checked state into its day index (today - 1 up to today
            // + 5). Only the menu is refreshed, because the box already shows the new state.
            Calendar calendar = Calendar.getInstance();
            int today = DateHelper.getFirstDayOfWeek(calendar);
            schedule.setDay(DayOfWeek.get(today - 1), day1.isChecked());
            refreshMenu(false);
        } else if (v.getId() == R.id.day2) {
            Calendar calendar = Calendar.getInstance();
            int today = DateHelper.getFirstDayOfWeek(calendar);
            schedule.setDay(DayOfWeek.get(today), day2.isChecked());
            refreshMenu(false);
        } else if (v.getId() == R.id.day3) {
            Calendar calendar = Calendar.getInstance();
            int today = DateHelper.getFirstDayOfWeek(calendar);
            schedule.setDay(DayOfWeek.get(today + 1), day3.isChecked());
            refreshMenu(false);
        } else if (v.getId() == R.id.day4) {
            Calendar calendar = Calendar.getInstance();
            int today = DateHelper.getFirstDayOfWeek(calendar);
            schedule.setDay(DayOfWeek.get(today + 2), day4.isChecked());
            refreshMenu(false);
        } else if (v.getId() == R.id.day5) {
            Calendar calendar = Calendar.getInstance();
            int today = DateHelper.getFirstDayOfWeek(calendar);
            schedule.setDay(DayOfWeek.get(today + 3), day5.isChecked());
            refreshMenu(false);
        } else if (v.getId() == R.id.day6) {
            Calendar calendar = Calendar.getInstance();
            int today = DateHelper.getFirstDayOfWeek(calendar);
            schedule.setDay(DayOfWeek.get(today + 4), day6.isChecked());
            refreshMenu(false);
        } else if (v.getId() == R.id.day7) {
            Calendar calendar = Calendar.getInstance();
            int today = DateHelper.getFirstDayOfWeek(calendar);
            schedule.setDay(DayOfWeek.get(today + 5), day7.isChecked());
            refreshMenu(false);
        } else if (v.getId() == R.id.dateButton) {
            // The last argument is a type code that comes back to onDateTimeSet: 0 for date, 1 for
            // start time, 2 for end time. Date and start both open on the start time; end opens on
            // the end time.
            DateTimePicker.show(this.getSupportFragmentManager(), getFragmentManager(), this, schedule.getStartTime(), 0);
        } else if (v.getId() == R.id.timeFromButton) {
            DateTimePicker.show(this.getSupportFragmentManager(), getFragmentManager(), this, schedule.getStartTime(), 1);
        } else if (v.getId() == R.id.timeToButton) {
            DateTimePicker.show(this.getSupportFragmentManager(), getFragmentManager(), this, schedule.getEndTime(), 2);
        } else if (v.getId() == R.id.sharingCheckbox) {
            schedule.setShared(sharingCheckbox.isChecked());
            refreshMenu(false);
        }
    }

    @Override
    public void onChannelSelected(Channel channel, int groupPosition, int childPosition) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;

        schedule.setChannelId(channel.getId());
        refreshViews();
        refreshMenu(false);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] maxKeepDays = getResources().getStringArray(R.array.periodic_keep_values);
        int days = Integer.parseInt(maxKeepDays[position]);
        schedule.setMaxKeep(days);
        refreshMenu(false);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Empty
    }

    @Override
    public void onDateTimeSet(long timeInMillis, int type) {
        Calendar temp = Calendar.getInstance();
        temp.setTimeInMillis(timeInMillis);
        temp.set(Calendar.SECOND, 0);
        temp.set(Calendar.MILLISECOND, 0);

        // 0 = date, 1 = start time, 2 = end time
        if (type == 0) {
            Calendar calendarStart = Calendar.getInstance();
            calendarStart.setTimeInMillis(schedule.getStartTime());
            calendarStart.set(Calendar.YEAR, temp.get(Calendar.YEAR));
            calendarStart.set(Calendar.MONTH, temp.get(Calendar.MONTH));
            calendarStart.set(Calendar.DATE, temp.get(Calendar.DATE));
            calendarStart.set(Calendar.SECOND, 0);
            calendarStart.set(Calendar.MILLISECOND, 0);
            schedule.setStartTime(calendarStart.getTimeInMillis(), false);

            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.setTimeInMillis(schedule.getEndTime());
            calendarEnd.set(Calendar.YEAR, temp.get(Calendar.YEAR));
            calendarEnd.set(Calendar.MONTH, temp.get(Calendar.MONTH));
            calendarEnd.set(Calendar.DATE, temp.get(Calendar.DATE));
            calendarEnd.set(Calendar.SECOND, 0);
            calendarEnd.set(Calendar.MILLISECOND, 0);
            schedule.setEndTime(calendarEnd.getTimeInMillis(), true);
        } else if (type == 1) {
            // Only the hour and minute of the start are replaced; its date stays. While
            // toTimeModified is false the end follows at two hours, so picking 18:30 sets the end
            // to 20:30, and later start changes keep moving it.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(schedule.getStartTime());
            calendar.set(Calendar.HOUR_OF_DAY, temp.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, temp.get(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            schedule.setStartTime(calendar.getTimeInMillis(), true);

            if (!toTimeModified) {
                schedule.setEndTime(calendar.getTimeInMillis() + 2 * 60 * 60 * 1000, true);
            }
        } else if (type == 2) {
            // Only the hour and minute of the end are replaced. Setting the flag afterwards stops
            // later start-time changes from overwriting this end time.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(schedule.getEndTime());
            calendar.set(Calendar.HOUR_OF_DAY, temp.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, temp.get(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            schedule.setEndTime(calendar.getTimeInMillis(), true);

            toTimeModified = true;
        }

        // Both are needed: the buttons must show the new times, and canBeSaved or the change check
        // may now give a different answer.
        refreshViews();
        refreshMenu(false);
    }

    @Override
    public boolean isValid(CharSequence text) {
        boolean valid = false;
        for (int i = 0; i < channels.size(); i++) {
            if (text.toString().toUpperCase(Locale.getDefault()).equals(channels.get(i).toString().toUpperCase(Locale.getDefault()))) {
                updateChannelMessage();
                valid = true;
                break;
            }
        }
        return valid;
    }

    @Override
    public CharSequence fixText(CharSequence invalidText) {
        return "";
    }

    @Override
    public void setLastGroupPosition(int groupPosition) {
        this.lastGroupPosition = groupPosition;
    }

    private void showDeleteDialog() {
        // An existing dialog with this tag is reused, so recreation or repeated taps do not build
        // a second one. A new dialog carries the current schedule in its arguments for the delete
        // loader.
        DeleteScheduleDialog dialog = (DeleteScheduleDialog) getSupportFragmentManager().findFragmentByTag("dialogPvrScheduleDelete");
        if (dialog == null) {
            dialog = new DeleteScheduleDialog();
            Bundle args = new Bundle();
            args.putSerializable("PvrSchedule", schedule);
            dialog.setArguments(args);
            dialog.setRetainInstance(false);
        }

        getSupportFragmentManager().b();

        // Show the dialog
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "dialogPvrScheduleDelete");
        }
    }

    @Override
    public void startLoader(int loaderId, Bundle args) {
        getSupportLoaderManager().b(loaderId, args, this);
    }

    @Override
    public Loader<ApiResponse> onCreateLoader(final int id, Bundle args) {
        // Deactivate all menu items while saving/deleting
        for (int i = 0; i < getToolbar().getMenu().size(); i++) {
            getToolbar().getMenu().getItem(i).setEnabled(false);
        }

        // Read here and held in a final local so the background method uses the schedule as it was
        // when the loader was created.
        final PvrSchedule pvrSchedule = (PvrSchedule) args.getSerializable("PvrSchedule");

        // Connect to API
        final AsyncTaskLoader<ApiResponse> loader = new AsyncTaskLoader<ApiResponse>(this) {
            @Override
            public ApiResponse loadInBackground() {
                ApiResponse apiResponse = null;
                switch (id) {
                    case 0: // Add schedule
                    case 3: // Add schedule and close
                        apiResponse = ApiClient.addSchedule(pvrSchedule);
                        break;
                    case 1: // Save schedule
                    case 4: // Save schedule and close
                        apiResponse = ApiClient.updateSchedule(pvrSchedule);
                        break;
                    case 2: // Delete schedule
                        apiResponse = ApiClient.deleteSchedule(pvrSchedule.getId());
                        break;
                }

                return apiResponse;
            }
        };
        loader.m();

        return loader;
    }

    @Override
    public void onLoadFinished(Loader<ApiResponse> loader, ApiResponse apiResponse) {
        // Error type 29 tied to the "startTime" argument gets its own message about a start in the
        // past. Other errors show the server's message, or the Unknown string if it has none.
        if (apiResponse.getErrorType() != 0) {
            if (apiResponse.getErrorType() == 29 && "startTime".equals(apiResponse.getError().getArgumentReference())) {
                ToastHelper.INSTANCE.showToast(this, R.string.ScheduleStartPast, Toast.LENGTH_SHORT);
            } else {
                if (apiResponse.getError().getMessage() != null) {
                    ToastHelper.INSTANCE.showToast(this, apiResponse.getError().getMessage(), Toast.LENGTH_SHORT);
                } else {
                    ToastHelper.INSTANCE.showToast(this, R.string.Unknown, Toast.LENGTH_SHORT);
                }
            }

            // Close anyway for the "and close" requests
            if (loader.getId() == 3 || loader.getId() == 4) {
                super.handleBack();
            }
        } else {
            // Show success info
            switch (loader.getId()) {
                case 0:
                case 3:
                    ToastHelper.INSTANCE.showToast(this, R.string.ScheduleAdded, Toast.LENGTH_SHORT);
                    break;
                case 1:
                case 4:
                    ToastHelper.INSTANCE.showToast(this, R.string.ScheduleUpdated, Toast.LENGTH_SHORT);
                    break;
                case 2:
                    ToastHelper.INSTANCE.showToast(this, R.string.ScheduleDeleted, Toast.LENGTH_SHORT);
                    break;
            }

            LocalBroadcastManager.getInstance(this).a(new Intent("update_pvr"));
            EventBus.a().d(new PvrEvent(PvrSection.RECENT_RECORDINGS.toString(), ScheduleDetails.class.getSimpleName()));

            // Finish
            super.handleBack();
        }

        // Hide all menu items
        for (int i = 0; i < getToolbar().getMenu().size(); i++) {
            getToolbar().getMenu().getItem(i).setVisible(false);
        }

        getSupportLoaderManager().a(loader.getId());
    }

    @Override
    public void onLoaderReset(Loader<ApiResponse> loader) {
        // Do nothing
    }

    @Override
    public void inflateToolbarMenu(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.options_pvr_schedule_details);
    }

    @Override
    public void prepareMenu(Menu menu) {
        super.prepareMenu(menu);

        // Disable save button if the schedule can not be saved
        ColorHelper.setMenuItemEnabled(menu.findItem(R.id.option_save), schedule.canBeSaved());

        // Only show the menu items that are needed
        if (editType == EditType.NEW) {
            menu.removeItem(R.id.option_delete_schedule);
        } else if (editType == EditType.OLD) {
            boolean scheduleChanged = false;
            if (!oldSchedule.isSameAs(schedule)) {
                scheduleChanged = true;
            }
            menu.findItem(R.id.option_save).setVisible(scheduleChanged);
        } else if (editType == EditType.CURRENT_EXISTING) {
            menu.findItem(R.id.option_save).setVisible(false);
        }
        updateMenuAppearance(true, AndroidVersion.isNewerVersion());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean processed = false;

        if (item.getItemId() == R.id.option_delete_schedule) {
            processed = true;
            showDeleteDialog();
        } else if (item.getItemId() == R.id.option_save) {
            processed = true;
            Bundle args = new Bundle();
            args.putSerializable("PvrSchedule", schedule);

            if (editType == EditType.NEW) {
                startLoader(0, args);
            } else {
                startLoader(1, args);
            }
        }

        if (!processed) {
            processed = super.onMenuItemClick(item);
        }

        return processed;
    }

    @Override
    protected void handleBack() {
        if (editType == EditType.CURRENT_EXISTING) {
            super.handleBack();
        } else if (editType == EditType.OLD) {
            if (schedule.isSameAs(oldSchedule)) {
                super.handleBack();
            } else {
                DialogHelper.showMessageDialog(getSupportFragmentManager(), -106, getString(R.string.UnsavedChanges), getString(R.string.UnsavedScheduleMessage));
            }
        } else if (editType == EditType.NEW) {
            if (schedule.canBeSaved() && !schedule.isSameAs(initialSchedule)) {
                DialogHelper.showMessageDialog(getSupportFragmentManager(), -106, getString(R.string.UnsavedChanges), getString(R.string.UnsavedScheduleMessage));
            } else {
                ToastHelper.INSTANCE.showToast(this, R.string.ScheduleNotAdded, Toast.LENGTH_SHORT);
                super.handleBack();
            }
        }
    }

    @Override
    protected boolean allowsPopup() {
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putSerializable("old_schedule", oldSchedule);
        savedInstanceState.putSerializable("new_schedule", schedule);
        savedInstanceState.putSerializable("edit_type", editType);
        savedInstanceState.putBoolean("to_time_modified", toTimeModified);
        savedInstanceState.putSerializable("initial_schedule", initialSchedule);

        savedInstanceState.putInt("group_position", groupPosition);
        savedInstanceState.putInt("child_position", childPosition);
        savedInstanceState.putInt("last_group_position", lastGroupPosition);
    }

    /**
     * Confirmation dialog for deleting a schedule. The positive button gives the loader manager id
     * 2, which onCreateLoader maps to the delete call, together with this dialog's arguments
     * holding the schedule and the host activity as callbacks, then closes the dialog. The cast
     * requires the host to be a ScheduleDetails. Cancel has no listener and only closes the
     * dialog.
     */
    public static class DeleteScheduleDialog extends BaseDialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = createBuilder();
            builder.setTitle(R.string.DeleteScheduleTitle);
            builder.setMessage(R.string.DeleteScheduleMessage);
            builder.setPositiveButton(R.string.Delete, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    ScheduleDetails activity = (ScheduleDetails) getActivity();
                    activity.getSupportLoaderManager().b(2, getArguments(), activity);
                    dismiss();
                }
            });
            builder.setNegativeButton(R.string.Cancel, null);

            return builder.create();
        }
    }
}
