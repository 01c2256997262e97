/*
 * Turns the dp gap into pixels once, in the constructor, from the display density. Each layout
 * pass then sets it as the row's bottom offset.
 */
package tv.perception.android.aio.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Space between the rows of a vertical list: 8dp below every row but the last.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private static final int SPACE_DP = 8;

    private final int space;

    public ItemSpacingDecoration(Context context) {
        space = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPACE_DP,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        // With 5 items, rows 0 to 3 get the space and row 4 gets none. A view at NO_POSITION gets
        // 0, and so does every row when no adapter is set, since count is then 0.
        outRect.bottom = position != RecyclerView.NO_POSITION && position < count - 1 ? space : 0;
    }
}
