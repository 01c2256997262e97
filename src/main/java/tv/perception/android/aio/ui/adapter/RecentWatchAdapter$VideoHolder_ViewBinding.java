/*
 * Binds a VideoHolder. The constructor looks up the title and the nested RecyclerView by id. It
 * also reads two resource values: the space_8 dimension in pixels into padding, and the grid_col
 * integer into spanCount. unbind nulls only the two view fields and leaves the ints unchanged, and
 * a second unbind throws.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class RecentWatchAdapter$VideoHolder_ViewBinding<T extends RecentWatchAdapter.VideoHolder> implements Unbinder {
  protected T target;

  public RecentWatchAdapter$VideoHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);

    // These values are read before the holder's constructor continues past ButterKnife.bind, so it
    // can use padding and spanCount immediately.
    Resources res = source.getResources();
    target.padding = res.getDimensionPixelSize(R.dimen.space_8);
    target.spanCount = res.getInteger(R.integer.grid_col);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.recyclerView = null;

    this.target = null;
  }
}
