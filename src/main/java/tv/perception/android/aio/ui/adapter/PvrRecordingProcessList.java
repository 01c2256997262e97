/*
 * Lists PVR schedules that are being recorded, with one row per PvrScheduleMobileModel. The
 * adapter holds the schedule list given to the constructor, plus a channel list read once from
 * ChannelRepository. RecyclerView calls onCreateViewHolder to inflate a ProcessingHolder and
 * onBindViewHolder to fill it through bind. bind draws the elapsed-time progress, the start and
 * end times, the schedule name and the channel name found by getChannelName. Tapping a row opens
 * AddScheduleActivity for that row's schedule.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrScheduleMobileModel;
import com.datetime.calendar.util.JalaliCalendar;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.AddScheduleActivity;

public class PvrRecordingProcessList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<PvrScheduleMobileModel> schedules;
    private List<ChannelListElementModel> channels;

    public PvrRecordingProcessList(Context context, List<PvrScheduleMobileModel> schedules) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.schedules = schedules;
        // Read once here; getChannelName searches this reference rather than asking the repository
        // again.
        channels = ChannelRepository.getInstance().getChannels();
    }

    public PvrScheduleMobileModel getItem(int position) {
        return schedules.get(position);
    }

    /**
     * Scans the list in order and returns the name of the first channel whose id matches. An
     * unknown id returns an empty string, so the channel label shows blank instead of failing.
     */
    public String getChannelName(int id) {
        for (ChannelListElementModel channelListElementModel : channels) {
            if (channelListElementModel.getId() == id) {
                return channelListElementModel.getName();
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so getItem is never called against it.
        return schedules != null ? schedules.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder only creates ProcessingHolder
        // instances.
        ProcessingHolder child = (ProcessingHolder) holder;
        child.bind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_list_pvr_schedule_processing, parent, false);
        return new ProcessingHolder(view);
    }

    public class ProcessingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressbar)
        ProgressBar progressBar;

        @BindView(R.id.txt_start_time)
        TextView startTime;

        @BindView(R.id.txt_end_time)
        TextView endTime;

        @BindView(R.id.name)
        TextView contentName;

        @BindView(R.id.txt_channel_title)
        TextView channelName;

        /**
         * Stored on each bind so the click handler opens the schedule this recycled holder
         * currently shows.
         */
        PvrScheduleMobileModel schedule;

        public ProcessingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PvrScheduleMobileModel schedule) {
            this.schedule = schedule;

            // percentage of the scheduled slot that has already elapsed
            long now = JalaliCalendar.getInstance().getTimeInMillis();
            // Divides in float and truncates only at the cast. For example, with start 1000, end
            // 3000 and now 2000, the result is (1000 / 2000) * 100 = 50. A now before start gives
            // a negative value, and a now after end gives more than 100.
            int progress = (int) (((float) (now - schedule.getStartTimestamp())/ (float) (schedule.getEndTimestamp() - schedule.getStartTimestamp())) * 100F);
            progressBar.setProgress(progress);

            startTime.setText(DateFormatter.formatTime(schedule.getStartTimestamp()));
            endTime.setText(DateFormatter.formatTime(schedule.getEndTimestamp()));

            contentName.setText(schedule.getName());
            channelName.setText(getChannelName(schedule.getChannelId()));
        }

        @OnClick(R.id.root)
        public void onProcessScheduleClick() {
            // Uses the schedule set by the latest bind and passes it to
            // AddScheduleActivity.createIntent together with the fixed value 8585.
            context.startActivity(AddScheduleActivity.createIntent(context, schedule, 8585));
        }
    }
}
