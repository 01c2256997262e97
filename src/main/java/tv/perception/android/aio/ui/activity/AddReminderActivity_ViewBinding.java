/*
 * Binds AddReminderActivity's views and click handlers. Each view is looked up as required, and
 * the four clickable views forward clicks through debouncing listeners to setDate, setTimeFrom,
 * setTimeTo and onChannelClick. unbind clears the target's fields and removes those listeners
 * again.
 */
package tv.perception.android.aio.ui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class AddReminderActivity_ViewBinding<T extends AddReminderActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The four clickable views are kept here so that unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View viewReminderDate;
  private View viewReminderFrom;
  private View viewReminderTo;
  private View viewBtnChannels;

  public AddReminderActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.titleEditTxt = Utils.findRequiredViewAsType(source, R.id.reminder_title, "field 'titleEditTxt'", EditText.class);
    View view;
    // The view is fetched once as a plain View so the same reference can be cast into the field,
    // cached and given a listener.
    view = Utils.findRequiredView(source, R.id.reminder_date, "field 'dateEditTxt' and method 'setDate'");
    target.dateEditTxt = Utils.castView(view, R.id.reminder_date, "field 'dateEditTxt'", EditText.class);
    viewReminderDate = view;
    // The debouncing listener drops repeated taps that arrive before the earlier click has been
    // handled, so a double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setDate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_from, "field 'timeFromEditTxt' and method 'setTimeFrom'");
    target.timeFromEditTxt = Utils.castView(view, R.id.reminder_from, "field 'timeFromEditTxt'", EditText.class);
    viewReminderFrom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimeFrom(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_to, "field 'timeToEditTxt' and method 'setTimeTo'");
    target.timeToEditTxt = Utils.castView(view, R.id.reminder_to, "field 'timeToEditTxt'", EditText.class);
    viewReminderTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimeTo(v);
      }
    });
    target.programsSpinner = Utils.findRequiredViewAsType(source, R.id.reminder_program, "field 'programsSpinner'", AppCompatSpinner.class);
    target.autoTextChannels = Utils.findRequiredViewAsType(source, R.id.auto_text_channels, "field 'autoTextChannels'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_channels, "field 'btnChannels' and method 'onChannelClick'");
    target.btnChannels = Utils.castView(view, R.id.btn_channels, "field 'btnChannels'", ImageButton.class);
    viewBtnChannels = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChannelClick();
      }
    });
    target.veiw = Utils.findRequiredViewAsType(source, R.id.root, "field 'veiw'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    AddReminderActivity target = this.target;

    // The base binding is released first; the cached views still hold their listeners until the
    // lines below clear them.
    super.unbind();

    target.titleEditTxt = null;
    target.dateEditTxt = null;
    target.timeFromEditTxt = null;
    target.timeToEditTxt = null;
    target.programsSpinner = null;
    target.autoTextChannels = null;
    target.btnChannels = null;
    target.veiw = null;

    viewReminderDate.setOnClickListener(null);
    viewReminderDate = null;
    viewReminderFrom.setOnClickListener(null);
    viewReminderFrom = null;
    viewReminderTo.setOnClickListener(null);
    viewReminderTo = null;
    viewBtnChannels.setOnClickListener(null);
    viewBtnChannels = null;
  }
}
