/*
 * Shows channel search results, each row with a name and an image. The caller fills the list
 * through setChannels and empties it with clear, and both refresh every row. Each ViewHolder
 * remembers the channel it last bound, so tapping a row opens EPGListActivity for that channel.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.bumptech.glide.g_2;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.EPGListActivity;

public class SearchChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<ChannelListElementModel> channels;

    public SearchChannelAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    private ChannelListElementModel getItem(int position) {
        return channels.get(position);
    }

    /**
     * Setting the list to null, rather than to an empty list, is enough because getItemCount
     * reports zero for null.
     */
    public void clear() {
        channels = null;
        notifyDataSetChanged();
    }

    public void setChannels(List<ChannelListElementModel> channels) {
        // The caller's list is kept by reference, not copied.
        this.channels = channels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return channels == null ? 0 : channels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder child = (ViewHolder) holder;
        child.bind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_list_default_grid, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Updated in bind, so onRootClick opens the channel this recycled holder currently shows.
         */
        ChannelListElementModel channel;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.image)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ChannelListElementModel m) {
            channel = m;
            // TextUtils.isEmpty treats a null or zero-length name the same way and hides the
            // title. A named channel sets the title back to VISIBLE because the holder may have
            // been hidden for an earlier channel.
            if (!TextUtils.isEmpty(m.getName())) {
                title.setVisibility(View.VISIBLE);
                title.setText(m.getName());
            } else
                title.setVisibility(View.GONE);
            // The channel's image URL and imageView go through the g_2 chain on every bind.
            g_2.b(context)
                    .a(m.getImageUrl())
                    .h()
                    .b()
                    .a(imageView);
        }

        @OnClick(R.id.root)
        public void onRootClick() {
            // Passes the channel id, the current time minus one millisecond, false and -1 to
            // EPGListActivity.createIntent.
            context.startActivity(EPGListActivity.createIntent(context, channel.getId(), System.currentTimeMillis() - 1, false, -1));
        }
    }
}
