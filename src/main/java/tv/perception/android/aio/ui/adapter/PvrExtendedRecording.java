/*
 * Shows a list of extended PVR recordings in grid rows. onCreateViewHolder inflates a row, and
 * onBindViewHolder passes the item at each position to ViewHolder.bind. bind fills in the name,
 * time range, channel and image, and keeps the item so that a later tap on the row opens that
 * item's details screen.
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
import com.elvedor.aio.webservices.perception.models.client.Other.ExtendedPvrRecordingMobileModel;
import com.bumptech.glide.Glide;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.PVRDetailsActivity;

public class PvrExtendedRecording extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<ExtendedPvrRecordingMobileModel> items;

    public PvrExtendedRecording(Context context, List<ExtendedPvrRecordingMobileModel> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * No bounds or null check, so callers must pass a position below getItemCount.
     */
    public ExtendedPvrRecordingMobileModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.row_list_default_grid, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.subtitle)
        TextView smartDescription;

        /**
         * Replaced on every bind, so a recycled holder always opens the item it currently shows.
         */
        ExtendedPvrRecordingMobileModel model;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ExtendedPvrRecordingMobileModel extended) {
            this.model = extended;
            // Both branches set the visibility because a reused holder may carry the state of its
            // previous item; an empty or null name hides the title.
            if (!TextUtils.isEmpty(extended.getName())) {
                title.setVisibility(View.VISIBLE);
                title.setText(extended.getName());
            } else {
                title.setVisibility(View.GONE);
            }
            // Time range of the recording: start-end
            String date = DateFormatter.formatTime(extended.getStartTimestamp()) + "-" + DateFormatter.formatTime(extended.getStartTimestamp() + extended.getDuration());
            // The end time is start plus duration, so a start of 1000 and a duration of 600 give
            // an end formatted from 1600. The subtitle reads start-end, a space, then the channel
            // name.
            smartDescription.setText(date + " " + extended.getChannelName());
            Glide.with(context).load(extended.getImageUrl()).a().into(imageView);
        }

        @OnClick(R.id.root)
        public void onRootClick() {
            // Opens the details screen for the model stored by the last bind, using the adapter's
            // context.
            context.startActivity(PVRDetailsActivity.createExtendedIntent(context, model));
        }
    }
}
