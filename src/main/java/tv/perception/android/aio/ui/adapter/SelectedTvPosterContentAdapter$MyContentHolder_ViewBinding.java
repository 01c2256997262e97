/*
 * Binds a poster row holder to its views. The constructor looks up the poster image, the channel
 * title text and the divider layout by id, and each lookup fails if the view is absent or of
 * another type. It forwards debounced taps on the root view to the holder's onItemClick. unbind()
 * nulls those three fields, detaches the root click listener and clears the target, so calling it
 * twice throws IllegalStateException.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class SelectedTvPosterContentAdapter$MyContentHolder_ViewBinding<T extends SelectedTvPosterContentAdapter.MyContentHolder> implements Unbinder {
  protected T target;

  private View rootView;

  public SelectedTvPosterContentAdapter$MyContentHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgChannelVideo = Utils.findRequiredViewAsType(source, R.id.row_vitrin_imageview_tv_selected_poster, "field 'imgChannelVideo'", ImageView.class);
    target.txtChannelTitle = Utils.findRequiredViewAsType(source, R.id.row_vitrin_textview_tv_selected_channel_title, "field 'txtChannelTitle'", TextView.class);
    // The divider is typed as LinearLayout, so the layout must declare this id on a LinearLayout
    // or the lookup fails.
    target.divider = Utils.findRequiredViewAsType(source, R.id.ll_divider_row_list_vitrin_tvselected_poster, "field 'divider'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onItemClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgChannelVideo = null;
    target.txtChannelTitle = null;
    target.divider = null;

    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
