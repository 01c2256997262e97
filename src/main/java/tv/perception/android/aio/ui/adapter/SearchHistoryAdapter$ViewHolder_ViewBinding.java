/*
 * Wires a search-history row holder to its views. The constructor finds the title text view and
 * the root view in the given source view, and sends root clicks to the holder's onRootClick
 * through a debouncing listener. unbind() then drops those references and the click listener. It
 * may run only once, because a second call throws IllegalStateException.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class SearchHistoryAdapter$ViewHolder_ViewBinding<T extends SearchHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  private View rootView;

  public SearchHistoryAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_history, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onRootClick'");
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

    target.title = null;

    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
