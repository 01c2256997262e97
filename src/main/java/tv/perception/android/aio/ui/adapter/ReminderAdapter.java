/*
 * Lists reminders, with each row showing the reminder name, its formatted start date and time, and
 * a channel logo addressed by URL. The list starts empty and is filled or replaced through
 * setReminders. Each bind attaches two listeners to the row root: a tap reports the reminder id to
 * the ChannelClickListener2, and a long press reports it to the ReminderClickListener. Both
 * listeners are supplied to the constructor.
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
import com.elvedor.aio.webservices.perception.models.client.Other.ApiReminderModel;
import com.bumptech.glide.g_2;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.ChannelClickListener2;
import tv.perception.android.aio.ui.listener.ReminderClickListener;

public class ReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setReminders is first called; getItemCount treats that as zero rows.
     */
    private List<ApiReminderModel> reminders;
    private ChannelClickListener2 clickListener;
    private ReminderClickListener longClickListener;

    public ReminderAdapter(Context context, ChannelClickListener2 clickListener, ReminderClickListener longClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    public ApiReminderModel getItem(int position) {
        return reminders.get(position);
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setReminders(List<ApiReminderModel> reminders) {
        this.reminders = reminders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return reminders != null ? reminders.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ReminderHolder.
        ReminderHolder child = (ReminderHolder) holder;
        child.bind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_list_reminder_item, parent, false);
        return new ReminderHolder(view);
    }

    public class ReminderHolder extends RecyclerView.ViewHolder {

        /**
         * Set on every bind, so the listeners below read the reminder this recycled holder
         * currently shows.
         */
        ApiReminderModel reminder;

        @BindView(R.id.root)
        View root;

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.subtitle)
        TextView subtitle;

        public ReminderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Builds the logo address from a fixed prefix, the channel id and a "_W.png" suffix; for
         * example, id 7 ends in "7_W.png".
         */
        private String getLogoUrl(int id) {
            return "http://images.tvlogos.example/logos/channels/" + id + "_W.png";
        }

        public void bind(final ApiReminderModel reminder) {
            this.reminder = reminder;
            title.setText(reminder.getName());
            subtitle.setText(DateFormatter.formatDateTime(reminder.getStartTime()));

            // Both listeners are replaced on each bind and pass only the reminder id, not the
            // whole model.
            root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    longClickListener.onItemLongClick(ReminderHolder.this.reminder.getReminderId());
                    // Returning true reports the long click as consumed.
                    return true;
                }
            });

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(ReminderHolder.this.reminder.getReminderId());
                }
            });

            // The URL built from the reminder's channel id goes into the g_2 chain together with
            // imageView.
            g_2.b(context)
                    .a(getLogoUrl(reminder.getChannelId()))
                    .b()
                    .a(imageView);
        }
    }
}
