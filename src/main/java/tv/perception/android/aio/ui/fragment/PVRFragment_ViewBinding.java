/*
 * Assigns the fragment's list, root and spinner fields, connects fab clicks to onFabClick, and
 * resolves bottomPadding from the dimension resources. unbind undoes this view wiring. A missing
 * id makes the find calls throw, naming the field or method that needed it.
 */
package tv.perception.android.aio.ui.fragment;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class PVRFragment_ViewBinding<T extends PVRFragment> implements Unbinder {
  protected T target;

  private View fabView;

  public PVRFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab, "method 'onFabClick'");
    fabView = view;
    // DebouncingOnClickListener drops clicks that follow within the same frame, so a double tap
    // does not open AddScheduleActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClick();
      }
    });

    Resources res = source.getResources();
    // getDimensionPixelSize rounds to whole pixels and keeps any non-zero dimension at least one
    // pixel.
    target.bottomPadding = res.getDimensionPixelSize(R.dimen.space_small_60);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.rootView = null;
    target.loading = null;

    // fabView is kept only so its listener can be removed here, dropping the listener's reference
    // to target.
    fabView.setOnClickListener(null);
    fabView = null;

    this.target = null;
  }
}
