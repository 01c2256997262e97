/*
 * Binds AddScheduleActivity's widgets from a source view into the activity's fields and attaches
 * click handlers for the channel button and the from-time, to-time and date fields. The
 * constructor lets the base binding store the target and bind the toolbar first, then looks up
 * each required view; a missing ID or a wrong widget type makes the ButterKnife Utils lookup
 * throw. unbind undoes this: the base call clears the toolbar and the stored target, then this
 * class nulls each field through a local copy and removes the four click listeners.
 */
package tv.perception.android.aio.ui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class AddScheduleActivity_ViewBinding<T extends AddScheduleActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These four views keep the click listeners set below, so they are held here to let unbind
     * detach them; nulling the activity fields alone would leave the listeners on the views.
     */
    private View channelsButtonView;
    private View timeFromView;
    private View timeToView;
    private View dateView;

    /**
     * @param target Target activity for view binding.
     * @param source View on which IDs will be looked up.
     */
    public AddScheduleActivity_ViewBinding(final T target, View source) {
        // Must run first, since it stores the target that unbind later reads and checks.
        super(target, source);

        target.nameEditTxt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEditTxt'", EditText.class);
        target.autoTxtChannels = Utils.findRequiredViewAsType(source, R.id.auto_channels, "field 'autoTxtChannels'", AutoCompleteTextView.class);

        // The view is fetched once as a plain View and then cast, so the activity field and the
        // click listener share one instance; the description string appears only in the error
        // raised when the ID is missing.
        channelsButtonView = Utils.findRequiredView(source, R.id.btn_channels, "field 'btnChannels' and method 'channelClick'");
        target.btnChannels = Utils.castView(channelsButtonView, R.id.btn_channels, "field 'btnChannels'", ImageButton.class);

        // The debouncing listener suppresses a rapid burst of taps, so channelClick runs once per
        // burst; channelClick takes no view, unlike the three handlers below.
        channelsButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.channelClick();
            }
        });

        target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_repeat, "field 'switchCompat'", SwitchCompat.class);

        timeFromView = Utils.findRequiredView(source, R.id.time_from, "field 'timeFromEditTxt' and method 'timeFromClick'");
        target.timeFromEditTxt = Utils.castView(timeFromView, R.id.time_from, "field 'timeFromEditTxt'", EditText.class);
        timeFromView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.timeFromClick(view);
            }
        });

        timeToView = Utils.findRequiredView(source, R.id.time_to, "field 'timeToEditTxt' and method 'timeToClick'");
        target.timeToEditTxt = Utils.castView(timeToView, R.id.time_to, "field 'timeToEditTxt'", EditText.class);
        timeToView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.timeToClick(view);
            }
        });

        dateView = Utils.findRequiredView(source, R.id.date, "field 'dateEditTxt' and method 'onDateClick'");
        target.dateEditTxt = Utils.castView(dateView, R.id.date, "field 'dateEditTxt'", EditText.class);

        dateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDateClick(view);
            }
        });

        // The remaining views are bound as fields only and get no listeners, so unbind only has to
        // null them.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
        target.monday = Utils.findRequiredViewAsType(source, R.id.monday, "field 'monday'", CheckBox.class);
        target.tuesday = Utils.findRequiredViewAsType(source, R.id.tuesday, "field 'tuesday'", CheckBox.class);
        target.wednesday = Utils.findRequiredViewAsType(source, R.id.wednesday, "field 'wednesday'", CheckBox.class);
        target.thursday = Utils.findRequiredViewAsType(source, R.id.thursday, "field 'thursday'", CheckBox.class);
        target.friday = Utils.findRequiredViewAsType(source, R.id.friday, "field 'friday'", CheckBox.class);
        target.saturday = Utils.findRequiredViewAsType(source, R.id.saturday, "field 'saturday'", CheckBox.class);
        target.sunday = Utils.findRequiredViewAsType(source, R.id.sunday, "field 'sunday'", CheckBox.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // The copy is taken before super.unbind, because the base nulls this.target; if the
        // bindings were already cleared the base throws before any field here is touched.
        T target = this.target;

        super.unbind();

        target.nameEditTxt = null;
        target.autoTxtChannels = null;
        target.btnChannels = null;
        target.switchCompat = null;
        target.timeFromEditTxt = null;
        target.timeToEditTxt = null;
        target.dateEditTxt = null;
        target.checkBox = null;
        target.monday = null;
        target.tuesday = null;
        target.wednesday = null;
        target.thursday = null;
        target.friday = null;
        target.saturday = null;
        target.sunday = null;
        target.rootView = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that point at the activity.
        channelsButtonView.setOnClickListener(null);
        channelsButtonView = null;
        timeFromView.setOnClickListener(null);
        timeFromView = null;
        timeToView.setOnClickListener(null);
        timeToView = null;
        dateView.setOnClickListener(null);
        dateView = null;
    }
}
