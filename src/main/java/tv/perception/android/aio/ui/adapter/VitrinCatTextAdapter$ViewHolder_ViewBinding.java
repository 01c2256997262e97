/*
 * Attaches a category row's views to VitrinCatTextAdapter.ViewHolder: the text view goes into
 * tv_cat_item, and taps on the row root call onRootClick through a debounced listener; unbind
 * clears the field and the listener.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class VitrinCatTextAdapter$ViewHolder_ViewBinding<T extends VitrinCatTextAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  private View rootView;

  public VitrinCatTextAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_cat_item = Utils.findRequiredViewAsType(source, R.id.row_vitrin_cat_tv, "field 'tv_cat_item'",
        TextView.class);
    // The root is looked up only for its click listener, so it is held in rootView rather than in
    // a holder field.
    view = Utils.findRequiredView(source, R.id.row_vitrin_cat_root, "method 'onRootClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tv_cat_item = null;

    rootView.setOnClickListener(null);
    rootView = null;
     this.target = null;
  }
}
