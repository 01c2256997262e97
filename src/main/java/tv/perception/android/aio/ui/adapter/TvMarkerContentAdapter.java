/*
 * Lists the bookmarks of one EPG entry as text rows. A tap opens the EPG list screen for that
 * entry's channel at the bookmark's presentation timestamp. The constructor reads the channel id,
 * start timestamp and bookmark array from the entry once, and the adapter then works only from
 * those stored values. A null bookmark array gives no rows.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiBookmarkModel;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.EPGListActivity;

public class TvMarkerContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private ApiBookmarkModel[] bookmarks;
    private long startTimestamp;
    private int channelId;

    public TvMarkerContentAdapter(Context context, EpgEntryMobileWithDescriptionModel epg) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.startTimestamp = epg.getStartTimestamp();
        this.bookmarks = epg.getBookmarks();
        this.channelId = epg.getChannelId();
    }

    @Override
    public int getItemCount() {
        return (bookmarks == null) ? 0 : bookmarks.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyContentHolder h = (MyContentHolder) holder;
        h.bind(bookmarks[position]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_list_tv_marker_bookmark, parent, false);
        return new MyContentHolder(view);
    }

    public class MyContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_list_tv_bookmark)
        TextView title;

        ApiBookmarkModel bookmark;

        public MyContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ApiBookmarkModel model) {
            this.bookmark = model;
            // The row text is the bookmark's description exactly as returned, and a null
            // description leaves the text view empty.
            String strTimestamp = this.bookmark.getDescription();

            title.setText(strTimestamp);
        }

        @OnClick(R.id.root)
        public void onRootClick() {
            // The true flag and -1 are passed unchanged to EPGListActivity.createIntent. The
            // channel id is the one read from the EPG entry and is shared by every row.
            context.startActivity(EPGListActivity.createIntent(context,
                channelId,
                bookmark.getPresentationTimestamp(), true, -1));
        }
    }
}
