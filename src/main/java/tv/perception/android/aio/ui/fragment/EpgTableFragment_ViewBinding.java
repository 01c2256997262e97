/*
 * Binds EpgTableFragment's grid and spinner fields by id from a root view and clears them on
 * unbind.
 */
package tv.perception.android.aio.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.widget.EPGView;

public class EpgTableFragment_ViewBinding<T extends EpgTableFragment> implements Unbinder {
  protected T target;

  public EpgTableFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or not of the given type.
    target.epgTable = Utils.findRequiredViewAsType(source, R.id.epg_view, "field 'epgTable'", EPGView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target at the end marks the bindings as cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.epgTable = null;
    target.loading = null;

    this.target = null;
  }
}
