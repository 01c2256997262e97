package tv.perception.android.aio.ui.adapter.expandable.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of one row inside an expandable group.
 */
public class ExpandableChildHolder extends RecyclerView.ViewHolder {

    public ExpandableChildHolder(View itemView) {
        super(itemView);
    }
}
