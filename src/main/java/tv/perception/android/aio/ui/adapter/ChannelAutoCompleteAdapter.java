/*
 * Holds a copy of the repository's channels, taken once at construction, and a shown list that the
 * filter swaps out. The filter scans the full copy on a background thread for names containing the
 * typed text, ignoring case. It publishes the matches on the main thread, and getCount, getItem
 * and getView then read them.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Suggests channels whose name contains the typed text. A row's item id is the channel id, and
 * choosing it puts the channel name into the field.
 */
public class ChannelAutoCompleteAdapter extends BaseAdapter implements Filterable {

    private final LayoutInflater inflater;
    /**
     * The list's members are copied once, so later changes to the repository's list do not reach
     * this adapter.
     */
    private final List<ChannelListElementModel> channels = new ArrayList<>();
    private List<ChannelListElementModel> shown = new ArrayList<>();

    public ChannelAutoCompleteAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        List<ChannelListElementModel> all = ChannelRepository.getInstance().getChannels();
        if (all != null) {
            channels.addAll(all);
        }
        // If the repository returned null, both lists are empty. Until the first filter runs,
        // every copied channel is shown.
        shown = channels;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public ChannelListElementModel getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the channel id, so the chosen row's id identifies the channel.
        return shown.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one exists. Otherwise it inflates the platform one-line
        // dropdown row, whose text view is text1.
        View view = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getName());
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<ChannelListElementModel> found = new ArrayList<>();
                // Null or empty text becomes "", which every name contains, so every channel with
                // a name matches. Channels with a null name never match. For example, typed
                // "Sport" becomes "sport" and matches "Music Sport".
                String typed = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
                for (ChannelListElementModel channel : channels) {
                    if (channel.getName() != null && channel.getName().toLowerCase(Locale.getDefault()).contains(typed)) {
                        found.add(channel);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only the shown list is replaced, and channels never changes, so each search
                // starts from the full list.
                shown = (List<ChannelListElementModel>) results.values;
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // This is the text placed in the field when a suggestion is chosen.
                return ((ChannelListElementModel) resultValue).getName();
            }
        };
    }
}
