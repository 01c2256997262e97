/*
 * Lists PVR recordings in default rows. Each row shows the name, the channel with its start date
 * and an image, and a tap opens the recording's details screen. The list comes from the
 * two-argument constructor or later from setRecordings, which replaces it and refreshes every row;
 * until then the adapter is empty.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrRecordingMobileModel;
import com.bumptech.glide.Glide;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.PVRDetailsActivity;

public class PvrRecordingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater inflater;
    private List<PvrRecordingMobileModel> recordings;
    private Context context;


    /**
     * Leaves the list null, so the adapter shows no rows until setRecordings is called.
     */
    public PvrRecordingAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public PvrRecordingAdapter(Context context, List<PvrRecordingMobileModel> recordings) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.recordings = recordings;
    }

    /**
     * No bounds check, so it is valid only for positions below getItemCount.
     */
    public PvrRecordingMobileModel getItem(int position) {
        return recordings.get(position);
    }

    public void setRecordings(List<PvrRecordingMobileModel> recordings){
        this.recordings = recordings;
        // Replaces the whole list and redraws every row rather than reporting single changes.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recordings != null ? recordings.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PvrHolder) holder).bind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.row_list_default, parent, false);
        return new PvrHolder(view);
    }


    public class PvrHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.subtitle)
        TextView subtitle;

        @BindView(R.id.root)
        View root;

        @BindView(R.id.image)
        ImageView imageView;


        public PvrHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final PvrRecordingMobileModel model) {
            title.setText(model.getName());
            // Clears any background before Glide loads the image into the view.
            imageView.setBackgroundResource(R.color.transparent);
            Resources resources = context.getResources();
            // Fills the pl_and_and pattern with the channel name and the formatted start date.
            subtitle.setText(String.format(resources.getString(R.string.pl_and_and),model.getChannelName(),DateFormatter.formatDate(model.getStartTimestamp())));
            Glide.with(context).load(model.getImageUrl()).into(imageView);
            // A new listener is set on every bind and captures this row's model, so a recycled
            // holder opens the item it now shows rather than its previous one.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(PVRDetailsActivity.createIntent(context, model));
                }
            });
        }



    }
}
