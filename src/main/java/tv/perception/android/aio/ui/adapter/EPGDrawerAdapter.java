/*
 * Feeds a RecyclerView with the channel list that ChannelRepository returns at construction, one
 * row per channel showing its name, its logo and an HD badge where it applies. Each row holder
 * fills its views in bind. The row whose channel id equals the adapter's selectedChannelId is
 * highlighted. Clicking a row reports the channel id to the listener, makes that channel the
 * selected one and redraws every row so that the highlight moves.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.bumptech.glide.Glide;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.ChannelClickListener2;

public class EPGDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private ChannelClickListener2 listener;
    private int selectedChannelId;
    /**
     * Read once in the constructor. getItemCount and getChannel index into this list, so every
     * position passed to getChannel must be below its size.
     */
    private List<ChannelListElementModel> channels;


    public EPGDrawerAdapter(Context context, int selectedChannelId, ChannelClickListener2 listener) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.selectedChannelId = selectedChannelId;
        this.channels = ChannelRepository.getInstance().getChannels();
    }

    private ChannelListElementModel getChannel(int position) {
        return channels.get(position);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        h.bind(getChannel(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.row_list_drawer_channels, parent, false);
        return new ViewHolder(v);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ChannelListElementModel channel;

        @BindView(R.id.root)
        View root;
        @BindView(R.id.txt_channel_title)
        TextView title;
        @BindView(R.id.img_channel_logo)
        ImageView channelLogo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final ChannelListElementModel channel) {
            this.channel = channel;
            if (channel.isHD()) {
                // Show an HD badge after the channel name
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(channel.getName()).append("  ");
                // Two spaces are appended and the ImageSpan covers only the last one, so one space
                // stays between the name and the badge. For the name "News" (length 4) the builder
                // has length 6 and the span covers index 5 to 6.
                builder.setSpan(new ImageSpan(context, R.drawable.ic_list_hd_light), builder.length() - 1, builder.length(), 0);
                title.setText(builder);
            } else {
                title.setText(channel.getName());
            }
            Glide.with(context).load(channel.getImageUrl()).into(channelLogo);

            // Rows are recycled, so both branches set a colour. Setting only the highlight would
            // let a reused row keep an earlier highlight.
            if (channel.getId() == selectedChannelId)
                root.setBackgroundColor(ContextCompat.getColor(context, R.color.black_light));
            else
                root.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
        }

        @OnClick(R.id.root)
        public void onRootClick(){
            // With no listener the click is ignored entirely, so the selection also stays
            // unchanged.
            if (listener != null){
                listener.onChannelClick(channel.getId());
                selectedChannelId = channel.getId();
                // A full refresh rebinds every row. This is needed because the previously selected
                // row, wherever it is, has to lose its highlight.
                notifyDataSetChanged();
            }

        }
    }


}
