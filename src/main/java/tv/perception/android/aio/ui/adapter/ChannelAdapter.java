/*
 * Shows a grid of channel entities, each tile with an optional name and, for entity type 2, a logo
 * fetched with Glide. Taps go to the ChannelClickListener given at construction. Type 2 entities
 * are reported through onChannelClick and every other type through onEntityClick. The adapter uses
 * the caller's list directly, so changes to it show only after a notify call.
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

import com.elvedor.aio.webservices.perception.models.client.channel.ChannelEntity;
import com.bumptech.glide.Glide;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.ChannelClickListener;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context context;
    private LayoutInflater inflater;
    /**
     * May be null; onRootClick checks it before use.
     */
    private ChannelClickListener listener;
    private List<ChannelEntity> channels;

    public ChannelAdapter(Context context, List<ChannelEntity> channels, ChannelClickListener listener)
    {
        this.channels = channels;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(this.context);
    }

    private ChannelEntity getChannel(int index)
    {
        return channels.get(index);
    }

    @Override
    public int getItemCount()
    {
        // The list is not null-checked, so the adapter requires a non-null list.
        return channels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ViewHolder h = (ViewHolder) holder;
        h.bind(getChannel(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.row_grid_channels_medium, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        ChannelEntity channel;
        @BindView(R.id.txt_channel_title)
        TextView title;
        @BindView(R.id.img_channel_logo)
        ImageView channelLogo;

        public ViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        private String buildLogoUrl(int id)
        {
            // Builds the logo address by placing the numeric id before a fixed suffix; id 42 gives
            // a path ending in 42_W.png.
            return "http://images.media-host.example/logos/channels/" + id + "_W.png";
        }


        public void bind(ChannelEntity channel)
        {
            this.channel = channel;

            // A null or empty name hides the title entirely rather than leaving a blank line.
            if (!TextUtils.isEmpty(this.channel.getName()))
            {
                title.setText(this.channel.getName());
                title.setVisibility(View.VISIBLE);
            }
            else
                title.setVisibility(View.GONE);

            // only entities of type 2 have a logo
            if (this.channel.getEntityType() == 2)
            {
                channelLogo.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(buildLogoUrl(this.channel.getId()))
                        .into(channelLogo);
            }
            else
            {
                // Recycled tiles that showed a logo before are hidden here, since no new image is
                // loaded for other types.
                channelLogo.setVisibility(View.GONE);
            }
        }


        @OnClick(R.id.root)
        public void onRootClick()
        {
            // With no listener, taps are ignored; channel is the one set by the latest bind.
            if (listener != null)
            {
                if (channel.getEntityType() != 2)
                    listener.onEntityClick(channel);
                else
                    listener.onChannelClick(channel);
            }
        }
    }
}
