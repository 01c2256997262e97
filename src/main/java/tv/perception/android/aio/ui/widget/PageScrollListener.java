package tv.perception.android.aio.ui.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Loads a list page by page: when the user scrolls near the end of what is loaded, the next page
 * number (the first page is 1) is reported once, and again only after more items arrived.
 * reset() starts over at page 1.
 */
public abstract class PageScrollListener extends RecyclerView.OnScrollListener {

    /** Items left below the last visible one when the next page is asked for. */
    private static final int THRESHOLD = 6;

    private final LinearLayoutManager layoutManager;
    private int currentPage = 1;
    private int previousTotal = 0;
    private boolean loading = true;

    public PageScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onPageChanged(int newPage);

    public void reset() {
        currentPage = 1;
        previousTotal = 0;
        loading = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int total = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        if (!loading && dy > 0 && lastVisible + THRESHOLD >= total) {
            currentPage++;
            loading = true;
            onPageChanged(currentPage);
        }
    }
}
