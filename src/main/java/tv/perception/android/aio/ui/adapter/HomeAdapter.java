/*
 * Shows EPG entries as vertical rows, each with a programme image, name, time range and a channel
 * logo looked up among the app's drawables, and opens that channel's EPG list on tap. The adapter
 * holds the caller's list as given, not a copy. Each holder keeps the last entry it bound, so its
 * click handler knows which channel and start time to open.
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

import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.logic.util.ImageLoader;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;
import com.bumptech.glide.g_2;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.EPGListActivity;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<EpgEntryMobileWithDescriptionModel> entries;

    public HomeAdapter(Context context, List<EpgEntryMobileWithDescriptionModel> entries) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.entries = entries;
    }

    private EpgEntryMobileWithDescriptionModel getEntry(int pos) {
        return entries.get(pos);
    }

    private int getChannelLogoResId(int channelId) {
        // Looks up a drawable named from the channel id, so channel 42 gives ic_channel_42;
        // Resources.getIdentifier returns 0 when no such drawable exists.
        return context.getResources().getIdentifier("ic_channel_" + channelId, "drawable",
                context.getPackageName());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return entries != null ? entries.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder myContentHolder = (ViewHolder) holder;
        myContentHolder.bind(getEntry(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_list_home_vertical, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_channel_video)
        ImageView imgChannelVideo;
        @BindView(R.id.txt_channel_title)
        TextView txtChannelTitle;
        @BindView(R.id.txt_channel_time)
        TextView txtChannelTime;
        @BindView(R.id.img_channel_logo)
        ImageView imgChannelLogo;

        EpgEntryMobileWithDescriptionModel entry;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(EpgEntryMobileWithDescriptionModel entry) {
            this.entry = entry;
            if (!TextUtils.isEmpty(this.entry.getName()))
                txtChannelTitle.setText(this.entry.getName());
            else
                txtChannelTitle.setText(R.string.title_no_information);
            // Both the start and end timestamps are formatted into a single range text.
            txtChannelTime.setText(DateFormatter.formatTimeRange(this.entry.getStartTimestamp(), this.entry.getEndTimestamp()));
            ImageLoader.loadImage(context, imgChannelVideo, this.entry.getImageUrl());
            // The looked-up drawable id is boxed and handed to this call chain together with the
            // logo view; when no drawable matches, the id 0 is passed unchanged.
            g_2.b(context).a(Integer.valueOf(getChannelLogoResId(this.entry.getChannelId()))).a(imgChannelLogo);
        }

        @OnClick(R.id.root)
        public void onItemClick() {
            // Opens the channel's EPG list at this entry's own start time, passing false where the
            // poster rows pass true.
            context.startActivity(EPGListActivity.createIntent(context, entry.getChannelId(), entry.getStartTimestamp(), false, -1));
        }
    }
}
