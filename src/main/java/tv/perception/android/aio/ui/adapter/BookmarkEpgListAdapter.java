/*
 * Shows a channel's EPG bookmarks as a list, one row per ApiBookmarkModel, and opens playback from
 * a tapped bookmark. The adapter holds the array plus a channel index and EPG channel id, and
 * hands all three to each row in bind, so every row plays on the same channel. A tap runs the
 * login check first. When no session exists, it launches the login screen from the hosting
 * EPGListActivity instead of starting playback.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiBookmarkModel;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.EPGListActivity;
import tv.perception.android.aio.ui.activity.EpgPlayActivity2;
import tv.perception.android.aio.ui.activity.LoginRegisterNewActivity;

public class BookmarkEpgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private      Context   context;
    private      ApiBookmarkModel[] bookmarks;
    private      LayoutInflater inflater;
    private long epgChannelId;
    private int channelIndex;

    public BookmarkEpgListAdapter(Context context, ApiBookmarkModel[] bookmarks, int channelIndex,
            long epgChannelId)
    {
        this.context = context;
        this.epgChannelId = epgChannelId;
        this.channelIndex = channelIndex;
        inflater = LayoutInflater.from(this.context);
        this.bookmarks = bookmarks;
    }

    @Override
    public int getItemCount()
    {
        // A null array yields an empty list rather than failing.
        return bookmarks == null ? 0 : bookmarks.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        MyContentHolder h = (MyContentHolder) holder;
        h.bind(bookmarks[position], channelIndex, epgChannelId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated with attachToRoot false so RecyclerView can attach the row itself.
        View view = inflater.inflate(R.layout.row_list_epg_bookmark, parent, false);
        MyContentHolder holder = new MyContentHolder(view);
        return holder;
    }


    public class MyContentHolder extends RecyclerView.ViewHolder
    {
        ApiBookmarkModel bookmark;
        int channelIndex;
        private long epgChannelId;
        @BindView(R.id.tv_title_row_list_epg_bookmark)
        TextView title;
        @BindView(R.id.tv_timestamp_row_list_epg_bookmark)
        TextView time;
        @BindView(R.id.iv_row_list_epg_bookmark)
        ImageView imageView;

        public MyContentHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(ApiBookmarkModel bookmark, int channelIndex, long epgChannelId)
        {
            this.bookmark = bookmark;
            this.channelIndex = channelIndex;
            this.epgChannelId = epgChannelId;
            // Every branch below sets the same flag drawable, so the icon does not vary with the
            // type id.
            if(this.bookmark.getTypeId() >= 0){
                switch (this.bookmark.getTypeId()){
                    case 1:
                        imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_flag));
                        break;

                    default:
                        imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_flag));

                }
            }
            else{
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_flag));
            }

            // Rows are recycled, so the title is cleared explicitly when the description is
            // missing; otherwise a previous bookmark's title would remain.
            if(this.bookmark.getDescription() != null){
                title.setText(this.bookmark.getDescription());
            }
            else{
                title.setText("");
            }

            // A timestamp of zero or less is treated as unset and leaves the time empty; positive
            // values are formatted by DateFormatter.
            if(this.bookmark.getPresentationTimestamp() > 0){
                time.setText(DateFormatter.format(this.bookmark.getPresentationTimestamp()));
            }
            else{
                time.setText("");
            }
        }


        @OnClick(R.id.root)
        public void onRootClick()
        {
            // Playback gets an offset computed as the current time minus the bookmark's
            // presentation timestamp; with now at 1,000,000 and a timestamp of 400,000 the intent
            // receives 600,000. The channel index and EPG id are the ones captured by the latest
            // bind.
            if (ensureLoggedIn())
            {                context.startActivity(EpgPlayActivity2.newIntent(context, channelIndex, System.currentTimeMillis() -
                        bookmark.getPresentationTimestamp(), this.epgChannelId, false));
            }
        }
    }

    // Opens the login screen (request code 8585) when no user is signed in.
    private boolean ensureLoggedIn()
    {
        // The cast happens only on this path, so context must be an EPGListActivity whenever no
        // user is logged in; returning false makes the caller skip playback.
        if (!SessionManager.getInstance().isLoggedIn())
        {
            ((EPGListActivity) context).startActivityForResult(new Intent(
                    context, LoginRegisterNewActivity.class), 8585);
            return false;
        }
        else
        {
            return true;
        }
    }

}
