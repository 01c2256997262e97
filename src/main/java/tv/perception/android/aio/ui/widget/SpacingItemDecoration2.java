package tv.perception.android.aio.ui.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space (in pixels) between the items of a strip, on the end side of every item but the last.
 */
public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacingItemDecoration2(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        boolean last = position == RecyclerView.NO_POSITION || position >= count - 1;
        if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            outRect.left = last ? 0 : space;
        } else {
            outRect.right = last ? 0 : space;
        }
    }
}
