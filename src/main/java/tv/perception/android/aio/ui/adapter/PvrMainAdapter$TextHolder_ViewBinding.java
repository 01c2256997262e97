/*
 * Binds the memory-usage row's single text view twice: as the holder's title field and as the
 * click target that calls onRootClick. unbind removes the listener, clears the field and throws on
 * a second call.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import tv.perception.android.aio.R;

public class PvrMainAdapter$TextHolder_ViewBinding<T extends PvrMainAdapter.TextHolder> implements Unbinder {
  protected T target;

  private View viewSimpleText;

  public PvrMainAdapter$TextHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both bindings; castView then checks that the view found is a TextView.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_simple_text, "field 'title' and method 'onRootClick'");
    target.title = butterknife.internal.Utils.castView(view, R.id.txt_simple_text, "field 'title'", TextView.class);
    viewSimpleText = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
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

    viewSimpleText.setOnClickListener(null);
    viewSimpleText = null;

    this.target = null;
  }
}
