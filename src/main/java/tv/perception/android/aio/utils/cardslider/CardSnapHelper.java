package tv.perception.android.aio.utils.cardslider;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Brings the card nearest the middle to rest in the middle, and lets a fling move on by one card
 * at most.
 */
public class CardSnapHelper extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        View current = findSnapView(layoutManager);
        if (target == RecyclerView.NO_POSITION || current == null) {
            return target;
        }
        int position = layoutManager.getPosition(current);
        int last = layoutManager.getItemCount() - 1;
        return Math.max(0, Math.min(last, Math.max(position - 1, Math.min(position + 1, target))));
    }
}
