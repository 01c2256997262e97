/*
 * Connects a FavoriteFragment to its inflated layout. The constructor looks up each required view
 * by id and assigns it to the fragment's fields, wires the floating button to onAddFavoriteClick
 * and reads the column count. unbind releases them and may run once; a second call throws.
 */
package tv.perception.android.aio.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class FavoriteFragment_ViewBinding<T extends FavoriteFragment> implements Unbinder {
  protected T target;

  private View fabView;

  public FavoriteFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing from the layout, so a
    // layout change shows up at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.img_empty_view, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.txt_empty_view, "field 'emptyText'", TextView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.root_empty_view, "field 'emptyView'");
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.fab, "method 'onAddFavoriteClick'");
    fabView = view;
    // The debouncing listener ignores a tap that comes right after another, which helps keep a
    // quick double tap from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddFavoriteClick();
      }
    });
    target.column = source.getResources().getInteger(R.integer.grid_col);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.emptyView = null;
    target.rootView = null;
    target.loading = null;

    // Removing the listener drops the button's reference to the fragment.
    fabView.setOnClickListener(null);
    fabView = null;

    this.target = null;
  }
}
