/*
 * Flattens the groups into one rows list, where each group row is followed by its channels only
 * while its expanded flag is set. Tapping a group flips its flag, rebuilds rows from scratch and
 * redraws the whole list. The view type depends on whether a row is a group or a channel, and each
 * holder binds its row's text and click handling.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;

import java.util.ArrayList;
import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.model.CategoryItem;
import tv.perception.android.aio.ui.adapter.expandable.holder.ExpandableChildHolder;
import tv.perception.android.aio.ui.fragment.dialogs.ChannelDialog;

/**
 * Channel groups that open in place: a group row toggles its channels, a channel row reports
 * the channel to the listener.
 */
public class ChannelExpandableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CHANNEL = 1;

    private final Context context;
    private final LayoutInflater inflater;
    private final ChannelDialog.ChannelFilterListener listener;
    private final List<CategoryItem> groups;
    /**
     * Holds one open flag per group, at the same index as in groups. The array is sized once, so
     * the group list must keep its length after construction.
     */
    private final boolean[] expanded;

    /** The visible rows: a CategoryItem for a group row, a channel for a channel row. */
    private final List<Object> rows = new ArrayList<>();

    public ChannelExpandableAdapter(Context context, ChannelDialog.ChannelFilterListener listener, List<CategoryItem> groups) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        // A null list becomes an empty one, giving no rows.
        this.groups = groups != null ? groups : new ArrayList<CategoryItem>();
        this.expanded = new boolean[this.groups.size()];
        buildRows();
    }

    private void buildRows() {
        rows.clear();
        for (int i = 0; i < groups.size(); i++) {
            rows.add(groups.get(i));
            if (expanded[i]) {
                // The group's channels are added right after its row, so they appear beneath it.
                rows.addAll(groups.get(i).getItems());
            }
        }
    }

    private void toggle(CategoryItem group) {
        // indexOf finds the group by equals; if two groups are equal, the first one is toggled.
        int index = groups.indexOf(group);
        expanded[index] = !expanded[index];
        buildRows();
        // The whole list is redrawn because rows may have gained or lost many entries at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row's type is decided by its class alone, so every non-CategoryItem row is treated as
        // a channel.
        return rows.get(position) instanceof CategoryItem ? TYPE_GROUP : TYPE_CHANNEL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            return new GroupHolder(inflater.inflate(R.layout.row_list_expand_item, parent, false));
        }
        // Channel rows use the platform one-line list row with its text1 view.
        return new ChannelHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupHolder) {
            ((GroupHolder) holder).bind((CategoryItem) rows.get(position));
        } else {
            ((ChannelHolder) holder).bind((ChannelListElementModel) rows.get(position));
        }
    }

    class GroupHolder extends RecyclerView.ViewHolder {

        private final ImageButton arrow;
        private final TextView title;

        GroupHolder(View itemView) {
            super(itemView);
            arrow = itemView.findViewById(R.id.img_icon);
            title = itemView.findViewById(R.id.txt_title);
        }

        void bind(final CategoryItem group) {
            Object name = group.getTitle();
            // The title is either a string resource id, stored as an Integer, or a name. For
            // example, CategoryItem(R.string.title_channels, …) shows that string's text, while
            // CategoryItem("Sport", …) shows Sport.
            title.setText(name instanceof Integer ? context.getString((Integer) name) : String.valueOf(name));
            // The arrow is turned 180 degrees while the group is open and sits at 0 while it is
            // closed.
            arrow.setRotation(expanded[groups.indexOf(group)] ? 180f : 0f);
            View.OnClickListener toggle = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(group);
                }
            };
            // Both the row and the arrow button toggle the group, since the button would otherwise
            // take taps on the arrow for itself.
            itemView.setOnClickListener(toggle);
            arrow.setOnClickListener(toggle);
        }
    }

    class ChannelHolder extends ExpandableChildHolder {

        private final TextView name;

        ChannelHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }

        void bind(final ChannelListElementModel channel) {
            name.setText(channel.getName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener, a tap on a channel does nothing.
                    if (listener != null) listener.onChannelSelected(channel);
                }
            });
        }
    }
}
