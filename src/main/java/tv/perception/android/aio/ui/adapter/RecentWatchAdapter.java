/*
 * Shows a fixed three-row list of recently watched content taken from one RecentWatchResult. Row 0
 * holds recordings, row 1 holds EPG entries and row 2 holds VOD items. setContent replaces the
 * result and refreshes every row, and the list stays empty until it is called. Every row uses the
 * same VideoHolder, a title over a nested grid, and onBindViewHolder picks the bind method from
 * the row's view type. A bind method hides its row when its part of the result is null, reports a
 * nonzero error type or has no list.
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
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvedor.aio.logic.network.recent.response.RecentWatchResult;
import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsGetModel;
import com.elvedor.aio.webservices.perception.models.client.tv.TvGetEpgModel;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetContentModel;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.widget.SpacingItemDecoration2;

public class RecentWatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private RecentWatchResult content;

    public RecentWatchAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * notifyDataSetChanged rebinds all three rows, since any of the sections may differ in the new
     * result.
     */
    public void setContent(RecentWatchResult content) {
        this.content = content;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (content == null)
            return 0;

        // Always three rows once content exists, even if some bind methods then hide their
        // section.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps a position to a section: 0 is recordings, 2 is VOD, and every other position, which
        // here is only 1, is EPG.
        if (position == 0)
            return 0;
        if (position == 2)
            return 2;
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoHolder child = (VideoHolder) holder;
        // Visibility is restored first because a recycled holder may still be hidden from a
        // section that had no data.
        child.title.setVisibility(View.VISIBLE);
        child.recyclerView.setVisibility(View.VISIBLE);
        switch (getItemViewType(position)) {
            case 0:
                child.bindRecordings(content.getRecordings());
                break;
            case 1:
                child.bindEpg(content.getEpg());
                break;
            case 2:
                child.bindVod(content.getVod());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves all three view types; the type only selects which bind method runs.
        View view = inflater.inflate(R.layout.row_list_recycler_title, parent, false);
        return new VideoHolder(view);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        @BindInt(R.integer.grid_col)
        int spanCount;

        @BindDimen(R.dimen.space_8)
        int padding;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.rv_list)
        RecyclerView recyclerView;

        public VideoHolder(View itemView) {
            super(itemView);
            // Must run before the next two lines, because it fills spanCount and padding, which
            // they read.
            ButterKnife.bind(this, itemView);

            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
            // Added once per holder in the constructor; adding it inside a bind method would stack
            // another decoration on every rebind.
            recyclerView.addItemDecoration(new SpacingItemDecoration2(padding));
        }

        /**
         * onBindViewHolder sets these back to VISIBLE before each bind.
         */
        private void hideViews() {
            recyclerView.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        }

        public void bindRecordings(RecordingsGetModel model) {
            // The row is hidden if the model is null, its error type is anything other than 0, or
            // its recordings list is null. In that case no title is set.
            if (model == null || model.getErrorType() != 0 || model.getRecordings() == null){
                hideViews();
                return;
            }

            title.setText(R.string.title_recent_recording_content);
            // A new nested adapter is created on each bind and replaces the one the recycled
            // holder had.
            recyclerView.setAdapter(new PvrExtendedRecording(context, model.getRecordings()));
        }

        public void bindEpg(TvGetEpgModel model) {
            if (model == null || model.getErrorType() != 0 || model.getEntries() == null){
                hideViews();
                return;
            }

            title.setText(R.string.title_recent_watching_program);
        }

        public void bindVod(VodGetContentModel model) {
            if (model == null || model.getErrorType() != 0 || model.getContents() == null){
                hideViews();
                return;
            }

            title.setText(R.string.title_recent_vod);
            recyclerView.setAdapter(new VODExtendAdapter(context, model.getContents()));
        }
    }
}
