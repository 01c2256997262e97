/*
 * Connects a bookmark row holder to its layout. The constructor finds the title, timestamp and
 * image views by id and stores them on the holder. It sends clicks on the root view to onRootClick
 * through ButterKnife's debouncing listener, and a missing view makes it throw. unbind undoes all
 * of this and may run only once.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class BookmarkEpgListAdapter$MyContentHolder_ViewBinding<T extends BookmarkEpgListAdapter.MyContentHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener, because the holder has no field for the root
   * view.
   */
  private View rootView;

  public BookmarkEpgListAdapter$MyContentHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_row_list_epg_bookmark, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_timestamp_row_list_epg_bookmark, "field 'time'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_row_list_epg_bookmark, "field 'imageView'", ImageView.class);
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
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.time = null;
    target.imageView = null;

    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
