/*
 * Lists EPG entries as poster rows in a horizontal strip. Each row shows a programme image, name,
 * start time and channel logo, and opens the channel's EPG list when tapped. The constructor
 * copies the model's entries into its own list, and onBindViewHolder hands each holder its entry
 * together with the total entry count. The timestamp given at construction is shared by all rows
 * and passed on in the click intent.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.logic.util.ImageLoader;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;
import com.elvedor.aio.webservices.perception.models.client.tv.TvGetEpgModel;
import com.bumptech.glide.g_2;

import java.util.ArrayList;
import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.EPGListActivity;

public class EpgPosterContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<EpgEntryMobileWithDescriptionModel> entries;
    private long timestamp;


    public EpgPosterContentAdapter(Context context, TvGetEpgModel data, long timestamp) {
        this.context = context;
        this.entries = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        // Copying means later changes to the model's list are not seen here; data and its entries
        // must both be non-null, or this throws.
        this.entries.addAll(data.getEntries());
        this.timestamp = timestamp;
    }


    /**
     * Builds the logo address from a fixed prefix, the channel id and a fixed suffix; channel 7
     * gives the prefix followed by 7_W.png.
     */
    private String getChannelLogoUrl(int channelId) {
        return "http://images.tvservice.example/logos/channels/" + channelId + "_W.png";
    }

    @Override
    public int getItemCount() {
        return entries != null ? entries.size() : 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyContentHolder myContentHolder = (MyContentHolder) holder;
        // The second argument is the number of entries, not the row index.
        myContentHolder.bind(entries.get(position),entries.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_list_vitrin_epg_poster, parent, false);
        return new MyContentHolder(view);
    }


    public class MyContentHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.row_vitrin_epg_poster)
        ImageView imgChannelVideo;
        @BindView(R.id.row_vitrin_epg_txt_channel_title)
        TextView txtChannelTitle;
        @BindView(R.id.row_vitrin_epg_txt_channel_time)
        TextView txtChannelTime;
        @BindView(R.id.row_vitrin_epg_iv_channel_logo)
        ImageView ivChannelLogo;
        @BindView(R.id.ll_divider_row_list_vitrin_epg_poster)
        LinearLayout divider;


        EpgEntryMobileWithDescriptionModel entry;
        int position;


        public MyContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The placeholder image is set only once, when the holder is created, before any entry
            // image is loaded into it.
            imgChannelVideo.setImageResource(R.drawable.place_holder_horizontal);
        }

        public void bind(EpgEntryMobileWithDescriptionModel entry, int position) {
            this.entry = entry;
            // The position field holds the entry count passed in. The divider check below hides
            // the divider only when the holder's own position equals count minus one, so with 5
            // entries only row 4 loses its divider.
            this.position = position;
            if (!TextUtils.isEmpty(this.entry.getName()))
                txtChannelTitle.setText(this.entry.getName());
            else
                txtChannelTitle.setText(R.string.title_no_information);
            // When the formatted start time is empty, the fixed text 00 is shown instead.
            if (!TextUtils.isEmpty(DateFormatter.formatTime(this.entry.getStartTimestamp())))
                txtChannelTime.setText(DateFormatter.formatTime(this.entry.getStartTimestamp()));
            else
                txtChannelTime.setText("00");
            ImageLoader.loadImage(context, imgChannelVideo, this.entry.getImageUrl());
            // the last row has no divider
            if (getPosition() == position - 1)
                divider.setVisibility(View.GONE);
            else
                divider.setVisibility(View.VISIBLE);
            // The logo address built from the entry's channel id is handed to this call chain
            // together with ivChannelLogo.
            g_2.b(context).a(getChannelLogoUrl(this.entry.getChannelId())).h().a(ivChannelLogo);
        }

        @OnClick(R.id.root)
        public void onItemClick() {
            // Opens the EPG list for the tapped entry's channel and passes the adapter-wide
            // timestamp rather than the entry's own start time.
            context.startActivity(EPGListActivity.createIntent(context, entry.getChannelId(), timestamp, true, -1));
        }
    }
}
