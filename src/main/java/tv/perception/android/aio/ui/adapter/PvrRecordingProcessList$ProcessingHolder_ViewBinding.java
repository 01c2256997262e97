/*
 * Connects a ProcessingHolder to the views of its row. The constructor looks up five required
 * views by id and stores them in the holder's fields. It then sends clicks on the root view to the
 * holder's onProcessScheduleClick. unbind reverses both steps, and it can succeed only once for
 * each binding.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class PvrRecordingProcessList$ProcessingHolder_ViewBinding<T extends PvrRecordingProcessList.ProcessingHolder> implements Unbinder {
  protected T target;

  private View rootView;

  public PvrRecordingProcessList$ProcessingHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type, so a layout missing any of these views fails here rather than leaving a null
    // field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.txt_start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.txt_end_time, "field 'endTime'", TextView.class);
    target.contentName = Utils.findRequiredViewAsType(source, R.id.name, "field 'contentName'", TextView.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.txt_channel_title, "field 'channelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onProcessScheduleClick'");
    rootView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProcessScheduleClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.startTime = null;
    target.endTime = null;
    target.contentName = null;
    target.channelName = null;

    // rootView is kept only so that this listener can be removed here.
    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
