/*
 * Shows past search entries in a RecyclerView and reports a tapped entry's query to a
 * SearchCallback. The adapter keeps the caller's list itself rather than a copy, and it inflates
 * one row layout per holder. Each holder remembers the entry it last displayed, so its click can
 * send that entry's query. addToHistory edits that same list and then refreshes the whole view.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.search.SearchHistoryEntry;

import java.util.ArrayList;
import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.SearchCallback;

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private List<SearchHistoryEntry> items;
    private SearchCallback listener;

    public SearchHistoryAdapter(Context context, List<SearchHistoryEntry> items, SearchCallback listener) {
        this.inflater = LayoutInflater.from(context);
        // The list is stored by reference, so addToHistory also changes the caller's list. A null
        // list is tolerated until the first add replaces it.
        this.items = items;
        this.listener = listener;
    }

    private SearchHistoryEntry getItem(int position) {
        return items.get(position);
    }

    /** Moves the entry to the top of the history, adding it if it is not there yet. */
    public void addToHistory(SearchHistoryEntry item) {
        if (items == null)
            items = new ArrayList<>();

        // Removing an existing equal entry first keeps each entry in the list only once, with
        // equality decided by SearchHistoryEntry.equals. Example: with history [b, a], adding a
        // gives [a, b].
        if (items.contains(item)) {
            items.remove(item);
        }

        items.add(0, item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        h.bind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_list_search_history, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_history)
        TextView title;

        SearchHistoryEntry item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(SearchHistoryEntry entry) {
            this.item = entry;
            if (!TextUtils.isEmpty(entry.getQuery())) {
                title.setText(entry.getQuery());
                title.setVisibility(View.VISIBLE);
            } else {
                title.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.root)
        public void onRootClick() {
            // Sends the query of the entry bound last, so the holder must have been bound before
            // it is clicked.
            listener.search(item.getQuery());
        }
    }
}
