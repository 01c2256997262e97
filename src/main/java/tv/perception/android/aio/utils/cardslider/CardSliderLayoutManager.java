package tv.perception.android.aio.utils.cardslider;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal row of cards where the card in the middle is shown at full size and the cards
 * beside it shrink and fade the further they are from the middle. Use it with CardSnapHelper so a
 * card always comes to rest in the middle.
 */
public class CardSliderLayoutManager extends LinearLayoutManager {

    private static final float SIDE_CARD_SCALE = 0.8f;
    private static final float SIDE_CARD_ALPHA = 0.6f;

    /**
     * cardCount: how many cards the row holds; when the row sits inside another list they are all
     * made ready ahead of showing it.
     */
    public CardSliderLayoutManager(Context context, int cardCount) {
        super(context, HORIZONTAL, false);
        setInitialPrefetchItemCount(cardCount);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        updateCards();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        updateCards();
        return scrolled;
    }

    private void updateCards() {
        float middle = getWidth() / 2f;
        if (middle <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View card = getChildAt(i);
            if (card == null) {
                continue;
            }
            float cardMiddle = (getDecoratedLeft(card) + getDecoratedRight(card)) / 2f;
            float distance = Math.min(1f, Math.abs(middle - cardMiddle) / middle);
            float scale = 1f - distance * (1f - SIDE_CARD_SCALE);
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setAlpha(1f - distance * (1f - SIDE_CARD_ALPHA));
        }
    }
}
