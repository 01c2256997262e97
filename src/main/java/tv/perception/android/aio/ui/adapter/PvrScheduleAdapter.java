/*
 * Shows scheduled PVR recordings from the list given to the constructor. Each row has a name, a
 * formatted start date and a channel icon. RecyclerView inflates a ScheduleHolder for each visible
 * row and calls bind with that position's schedule. bind fills the views and installs a click
 * listener that opens AddScheduleActivity for the schedule.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrScheduleMobileModel;
import com.bumptech.glide.g_2;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.AddScheduleActivity;

public class PvrScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<PvrScheduleMobileModel> schedules;

    public PvrScheduleAdapter(Context context, List<PvrScheduleMobileModel> schedules) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.schedules = schedules;
    }

    public PvrScheduleMobileModel getItem(int position) {
        return schedules.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so getItem only runs against a real list.
        return schedules != null ? schedules.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ScheduleHolder.
        ScheduleHolder child = (ScheduleHolder) holder;
        child.bind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_list_default, parent, false);
        return new ScheduleHolder(view);
    }

    public class ScheduleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        View root;

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.subtitle)
        TextView subtitle;

        public ScheduleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Resolves a drawable named "ic_channel_" followed by the id; for example, id 12 looks up
         * ic_channel_12. Resources.getIdentifier returns 0 when no drawable has that name.
         */
        private int getChannelIcon(int id) {
            return context.getResources().getIdentifier("ic_channel_" + id, "drawable", context.getPackageName());
        }

        public void bind(final PvrScheduleMobileModel schedule) {
            title.setText(schedule.getName());
            subtitle.setText(DateFormatter.formatDate(schedule.getStartTimestamp()));
            // The resolved resource id, including 0, is boxed and passed into the g_2 chain
            // together with imageView.
            g_2.b(context)
                    .a(Integer.valueOf(getChannelIcon(schedule.getChannelId())))
                    .b()
                    .a(imageView);
            // Applied on every bind, so each row ends with a transparent background behind its
            // icon.
            imageView.setBackgroundResource(R.color.transparent);

            // A new listener replaces the old one on each bind. It captures the final schedule
            // parameter, so a recycled row opens the schedule it now shows, passing -1 to
            // createIntent.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(AddScheduleActivity.createIntent(context, schedule, -1));
                }
            });
        }
    }
}
