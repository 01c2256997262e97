/*
 * Shows a channel list and a video list as two fixed rows, channels at position 0 and videos at
 * position 1, each with a title over a grid. setChannels and setVideos store the lists and refresh
 * the adapter, and onBindViewHolder passes each list to its holder. A holder hides its title and
 * clears its inner adapter when the list is null or empty. Each holder builds its grid, spacing
 * and inner adapter once in its constructor, so a rebind only swaps data. getTotalCount sums both
 * lists, while the row count stays at two.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.VodContentMobileModel;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.widget.SpacingItemDecoration2;

public class VODChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Column count used by both inner GridLayoutManagers; it is read only when a holder is
     * constructed.
     */
    private int spanSize;
    private List<VodContentMobileModel> videos;
    private List<ChannelListElementModel> channels;

    public VODChannelAdapter(Context context, int spanSize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.spanSize = spanSize;
    }

    /**
     * Keeps the caller's list by reference; notifyDataSetChanged rebinds both rows, not just the
     * video row.
     */
    public void setVideos(List<VodContentMobileModel> subscriptions) {
        this.videos = subscriptions;
        notifyDataSetChanged();
    }

    public void setChannels(List<ChannelListElementModel> subscriptions) {
        this.channels = subscriptions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                ((ChannelHolder) holder).bindChannels(channels);
                break;
            default:
                ((VideoHolder) holder).bindVideos(videos);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.row_list_recycler_title, parent, false);
        // Type 0 gets a ChannelHolder and any other type a VideoHolder; onBindViewHolder casts by
        // the same rule, so the two methods must agree or the cast fails.
        return viewType == 0 ? new ChannelHolder(v) : new VideoHolder(v);
    }

    @Override
    public int getItemCount() {
        // Always two rows, even when both lists are null; the holders then hide their titles and
        // show empty grids.
        return 2;
    }

    /**
     * Treats a null list as zero items. For example, 3 videos and 2 channels give 5.
     */
    public int getTotalCount() {
        int count = 0;
        if (videos != null) {
            count += videos.size();
        }
        if (channels != null) {
            count += channels.size();
        }
        return count;
    }

    public void clearVideos() {
        // Setting the list to null instead of emptying it is handled by bindVideos the same way as
        // an empty list.
        videos = null;
        notifyDataSetChanged();
    }

    public void clearChannels() {
        channels = null;
        notifyDataSetChanged();
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_list)
        RecyclerView recyclerView;
        @BindView(R.id.title)
        TextView title;
        @BindDimen(R.dimen.padding_smallest)
        int padding;

        private SearchVideoAdapter adapter;

        public VideoHolder(View view) {
            super(view);
            // Binding must come first, because it fills recyclerView, title and padding, which the
            // following lines use; otherwise padding would still be 0.
            ButterKnife.bind(this, view);

            recyclerView.setLayoutManager(new GridLayoutManager(context, spanSize));
            recyclerView.addItemDecoration(new SpacingItemDecoration2(padding));
            adapter = new SearchVideoAdapter(context);
            recyclerView.setAdapter(adapter);

            // The title text is set once here; bindVideos only toggles its visibility.
            title.setText(R.string.title_videos);
        }

        public void bindVideos(List<VodContentMobileModel> videos) {
            // Visibility is set in both branches because holders are recycled and would otherwise
            // keep the previous state.
            if (videos != null && videos.size() > 0) {
                title.setVisibility(View.VISIBLE);
                adapter.setItems(videos);
            } else {
                title.setVisibility(View.GONE);
                adapter.clear();
            }
        }
    }

    public class ChannelHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_list)
        RecyclerView recyclerView;
        @BindView(R.id.title)
        TextView title;
        @BindDimen(R.dimen.padding_smallest)
        int padding;

        private SearchChannelAdapter adapter;

        public ChannelHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            recyclerView.setLayoutManager(new GridLayoutManager(context, spanSize));
            recyclerView.addItemDecoration(new SpacingItemDecoration2(padding));
            adapter = new SearchChannelAdapter(context);
            recyclerView.setAdapter(adapter);

            // Set once per holder; bindChannels shows or hides it depending on whether there is
            // data.
            title.setText(R.string.title_channels);
        }

        public void bindChannels(List<ChannelListElementModel> videos) {
            // A null or empty list hides the title and clears the inner adapter, so the row shows
            // nothing.
            if (videos != null && videos.size() > 0) {
                title.setVisibility(View.VISIBLE);
                adapter.setChannels(videos);
            } else {
                title.setVisibility(View.GONE);
                adapter.clear();
            }
        }
    }
}
