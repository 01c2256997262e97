/*
 * Connects the storage-usage row to its holder, putting the usage text view into the field named
 * title and the circle widget into pie. unbind clears both and throws if called a second time.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.widget.CircleView;

public class PvrMainAdapter$StatisticHolder_ViewBinding<T extends PvrMainAdapter.StatisticHolder> implements Unbinder {
  protected T target;

  public PvrMainAdapter$StatisticHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The text field is found under the txt_usage id, not a title id.
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_usage, "field 'title'", TextView.class);
    target.pie = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.circle, "field 'pie'", CircleView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.pie = null;

    this.target = null;
  }
}
