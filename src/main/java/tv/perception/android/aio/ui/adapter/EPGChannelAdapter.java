/*
 * Shows a list of channel logos supplied through setChannels, each row with a separator dot that
 * is hidden after the last row. Each row loads the logo image with Glide. Tapping a logo sends
 * that channel's id to the ChannelClickListener2 and then rebinds every row.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.bumptech.glide.Glide;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.ChannelClickListener2;

public class EPGChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ChannelClickListener2 listener;
    private List<ChannelListElementModel> channels;
    private LayoutInflater inflater;

    public EPGChannelAdapter(Context context, ChannelClickListener2 listener) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    private ChannelListElementModel getChannel(int index) {
        return channels.get(index);
    }

    /**
     * Stores the given list reference and reloads all rows. Passing null empties the list, because
     * getItemCount then returns 0.
     */
    public void setChannels(List<ChannelListElementModel> channels) {
        this.channels = channels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return channels != null ? channels.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The total count is passed so the holder can tell whether it is the last row.
        vh.bind(getChannel(position), getItemCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.row_list_drawer_channel_vitrin, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        View root;
        @BindView(R.id.img_channel_logo)
        ImageView channelLogo;
        @BindView(R.id.iv_dot_row_list_drawer_channel_vitrin)
        ImageView dot;

        int itemCount;
        ChannelListElementModel channel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Remembers the channel for click handling and sets the dot for this row. With 5 channels
         * the row at position 4 hides its dot, and rows 0 to 3 show it.
         */
        public void bind(ChannelListElementModel channel, int size) {
            this.channel = channel;
            this.itemCount = size;
            Glide.with(context).load(channel.getImageUrl()).into(channelLogo);

            //hide last dot
            if (getPosition() == size - 1)
                dot.setVisibility(View.GONE);
            else
                dot.setVisibility(View.VISIBLE);
        }

        /**
         * Bound to the logo view through the listener set up in the binding class.
         */
        @OnClick(R.id.img_channel_logo)
        public void onRootClick() {
            if (listener != null) {
                listener.onChannelClick(channel.getId());
                // Rebinding all rows after reporting the click lets every row redraw from current
                // data.
                notifyDataSetChanged();
            }
        }
    }
}
