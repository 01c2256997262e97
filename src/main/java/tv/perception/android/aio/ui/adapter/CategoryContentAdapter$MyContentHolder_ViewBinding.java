/*
 * Connects a VOD poster row holder to its layout. The title TextView, RoundedImageView poster and
 * divider LinearLayout are found by id and stored on the holder. Clicks on the root view reach
 * onRootClick through ButterKnife's debouncing listener. unbind clears the fields and detaches the
 * listener.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import tv.perception.android.aio.R;

public class CategoryContentAdapter$MyContentHolder_ViewBinding<T extends CategoryContentAdapter.MyContentHolder> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener, since the holder keeps no reference to the
   * root view.
   */
  private View rootView;

  public CategoryContentAdapter$MyContentHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.vod_title, "field 'title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_poster, "field 'imageView'", RoundedImageView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.ll_row_vitrin_move, "field 'divider'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onRootClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRootClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.imageView = null;
    target.divider = null;

    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
