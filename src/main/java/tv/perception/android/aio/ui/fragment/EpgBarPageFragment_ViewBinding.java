/*
 * Fills EpgBarPageFragment's five bound view fields by id from a root view and clears them again
 * on unbind.
 */
package tv.perception.android.aio.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.widget.EventTextSeekBar;

public class EpgBarPageFragment_ViewBinding<T extends EpgBarPageFragment> implements Unbinder {
  protected T target;

  public EpgBarPageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or not of the given type.
    target.preTime = Utils.findRequiredViewAsType(source, R.id.txt_start_time, "field 'preTime'", TextView.class);
    target.postTime = Utils.findRequiredViewAsType(source, R.id.txt_end_time, "field 'postTime'", TextView.class);
    target.epgText = Utils.findRequiredViewAsType(source, R.id.txt_epg_info, "field 'epgText'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", EventTextSeekBar.class);
    target.scrubber = Utils.findRequiredViewAsType(source, R.id.scrubber, "field 'scrubber'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target at the end marks the bindings as cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.preTime = null;
    target.postTime = null;
    target.epgText = null;
    target.seekBar = null;
    target.scrubber = null;

    this.target = null;
  }
}
