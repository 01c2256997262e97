/*
 * Builds the PVR dashboard as a fixed list of six rows once setData supplies a PvrMainData.
 * getItemViewType picks each row's type from its position and from whether that part of the data
 * is present. onCreateViewHolder maps the types onto three holder classes, and onBindViewHolder
 * hands each row its own slice of the data. Section rows hold a nested RecyclerView that gets a
 * fresh child adapter on every bind.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.network.pvr.response.PvrMainData;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrScheduleMobileModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.PvrAlbumsListModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.PvrGetInformationModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsListRecentModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.schedules.SchedulesListModel;
import com.calendar.core.date.JalaliCalendar;

import java.util.ArrayList;
import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.DialogActionListener;
import tv.perception.android.aio.ui.activity.MainActivity;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;
import tv.perception.android.aio.ui.widget.CircleView;
import tv.perception.android.aio.ui.widget.ItemSpacingDecoration;

public class PvrMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setData is called; while it is null the adapter reports no rows, so the other
     * methods can assume it is set.
     */
    private PvrMainData data;

    public PvrMainAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public void setData(PvrMainData data) {
        this.data = data;
        // A full refresh is needed because the new data can change every row's type and content.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count stays 6 even when parts of the data are missing; such rows get type -1 instead
        // of being dropped.
        return data != null ? 6 : 0;
    }

    // Fixed rows: 0 statistics, 1 memory usage text, 2 running recordings,
    // 3 schedules, 4 recent recordings, 5 albums; -1 when the data is missing
    @Override
    public int getItemViewType(int position) {
        // The branches test positions in a different order, which does not matter because each
        // branch names its own position. Row 2 needs no null check because bindCurrentSchedules
        // accepts a null model. For example, position 4 with null recent recordings falls through
        // to -1.
        int viewType;
        if (position == 0 && data.getInformation() != null)
            viewType = 0;
        else if (position == 1)
            viewType = 1;
        else if (position == 5 && data.getAlbums() != null)
            viewType = 5;
        else if (position == 4 && data.getRecentRecordings() != null)
            viewType = 4;
        else if (position == 3 && data.getSchedules() != null)
            viewType = 3;
        else if (position == 2)
            viewType = 2;
        else
            viewType = -1;
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type -1 has no case here, so such a row keeps the hidden state its holder set in its
        // constructor.
        switch (getItemViewType(position)) {
            case 0:
                ((StatisticHolder) holder).bind(data.getInformation());
                break;
            // The memory-usage heading text is set once in TextHolder's constructor, so there is
            // nothing to bind.
            case 1:
                break;
            // Rows 2 and 3 both read the schedules model: row 2 shows only the schedules in
            // progress, row 3 the whole list.
            case 2:
                ((RecyclerHolder) holder).bindCurrentSchedules(data.getSchedules());
                break;
            case 3:
                ((RecyclerHolder) holder).bindSchedules(data.getSchedules());
                break;
            case 4:
                ((RecyclerHolder) holder).bindRecordings(data.getRecentRecordings());
                break;
            case 5:
                ((RecyclerHolder) holder).bindAlbums(data.getAlbums());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case 0:
                View statisticView = inflater.inflate(R.layout.row_list_pvr_statistics, parent, false);
                holder = new StatisticHolder(statisticView);
                break;
            case 1:
                View clickView = inflater.inflate(R.layout.row_list_simple_text, parent, false);
                holder = new TextHolder(clickView);
                break;
            // Types 2 to 5 and type -1 all use the titled nested-list layout; a -1 holder stays
            // hidden because nothing ever binds it.
            default:
                View nesterdView = inflater.inflate(R.layout.row_list_recycler_title, parent, false);
                holder = new RecyclerHolder(nesterdView);
                break;
        }

        return holder;
    }

    /**
     * Shows how much recorder storage is in use, both as a percentage circle and as a
     * used-of-total text.
     */
    public class StatisticHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_usage)
        TextView title;

        @BindView(R.id.circle)
        CircleView pie;

        public StatisticHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PvrGetInformationModel model) {
            // Only an error type of 0 shows figures; any other value shows a no-information
            // message.
            if (model.getErrorType() == 0) {
                long free = model.getSpaceFree();
                long total = model.getSpaceTotal();
                // Used space is total minus free, capped at total. For example, a total of 100 GB
                // with 25 GB free gives 75 GB used and a 75% circle.
                long used = total - free;
                if (used > total)
                    used = total;
                pie.setPercentage(((float) used / (float) total) * 100f);
                String usedString = Formatter.formatFileSize(context, used);
                // This variable holds the formatted total in the shorter format, not the free
                // space, and it fills the second placeholder of the used-of-total string.
                String freeString = Formatter.formatShortFileSize(context, total);
                title.setText(String.format(context.getResources().getString(R.string.pl_byte_of_total_byte), usedString, freeString));
            } else {
                title.setText(R.string.title_no_information);
            }
        }
    }

    /**
     * A heading row whose text is fixed when it is built; tapping it explains memory usage in a
     * dialog.
     */
    public class TextHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_simple_text)
        TextView title;

        public TextHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            title.setText(R.string.title_memory_usage);
        }

        @OnClick(R.id.txt_simple_text)
        public void onRootClick() {
            // Each tap creates a new dialog. The close action is the positive one and dismisses
            // the dialog; the negative label is null and its callback does nothing.
            LoadingDialog dialog = new LoadingDialog();
            dialog.setup(R.string.title_memory_usage,
                    R.string.msg_memory_usage_description,
                    R.string.action_close,
                    null,
                    new DialogActionListener() {
                        @Override
                        public void onPositiveClick() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    }
            );
            // The adapter's context must be a MainActivity, since the dialog is shown through its
            // fragment manager.
            dialog.show(((MainActivity) context).getSupportFragmentManager(), "ShowUsageDialog");
        }
    }


    /**
     * One titled section holding a nested list. Each bind method decides whether the section shows
     * and gives the nested list a fresh adapter.
     */
    public class RecyclerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.rv_list)
        RecyclerView recyclerView;

        public RecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Padding, clipping and the spacing decoration are set once here rather than in bind,
            // so recycling a holder does not add another decoration each time.
            recyclerView.setPadding(0, 0, 0, 0);
            recyclerView.setClipToPadding(false);
            recyclerView.addItemDecoration(new ItemSpacingDecoration(context));
            // Starts hidden, so the row shows nothing until a bind finds data.
            hideContent();
        }

        private void hideContent() {
            recyclerView.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        }

        private void showContent() {
            recyclerView.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
        }

        public void bindAlbums(PvrAlbumsListModel model) {
            // Shown only when the response has error type 0 and at least one album; otherwise it
            // is hidden, which also hides whatever a recycled holder showed before.
            if (model != null && model.getErrorType() == 0 && model.getAlbums() != null && model.getAlbums().size() > 0) {
                title.setText(R.string.title_albums);
                PvrAlbumAdapter adapter = new PvrAlbumAdapter(context, model.getAlbums(), R.layout.row_list_pvr_album, null);
                recyclerView.setAdapter(adapter);
                showContent();
            } else {
                hideContent();
            }
        }

        public void bindRecordings(RecordingsListRecentModel model) {
            // Same rule as for albums: no error and a non-empty list, or else the section is
            // hidden.
            if (model != null && model.getErrorType() == 0 && model.getRecordings() != null && model.getRecordings().size() > 0) {
                title.setText(R.string.title_recent_recording_content);
                PvrRecordingAdapter adapter = new PvrRecordingAdapter(context, model.getRecordings());
                recyclerView.setAdapter(adapter);
                showContent();
            } else {
                hideContent();
            }
        }

        public void bindSchedules(SchedulesListModel model) {
            // Same rule as for albums: no error and a non-empty list, or else the section is
            // hidden.
            if (model != null && model.getErrorType() == 0 && model.getSchedules() != null && model.getSchedules().size() > 0) {
                title.setText(R.string.title_recording_content);
                PvrScheduleAdapter adapter = new PvrScheduleAdapter(context, model.getSchedules());
                recyclerView.setAdapter(adapter);
                showContent();
            } else {
                hideContent();
            }
        }

        public void bindCurrentSchedules(SchedulesListModel model) {
            // Unlike the other binds, this one does not check the error type, only that the list
            // is non-empty.
            if (model != null && model.getSchedules() != null && model.getSchedules().size() > 0) {
                // The current time is compared directly with the schedule timestamps, so both must
                // use the same unit.
                long currentTime = JalaliCalendar.getInstance().getCurrentTime();
                // Keep only the schedules that are being recorded right now
                List<PvrScheduleMobileModel> filteredList = new ArrayList<>();
                for (PvrScheduleMobileModel schedule : model.getSchedules()) {
                    // Both ends are inclusive. With start 100 and end 200, the times 100, 150 and
                    // 200 keep the schedule, while 201 drops it.
                    if (currentTime >= schedule.getStartTimestamp() && currentTime <= schedule.getEndTimestamp())
                        filteredList.add(schedule);
                }
                if (filteredList.size() > 0) {
                    PvrRecordingProcessList adapter = new PvrRecordingProcessList(context, filteredList);
                    recyclerView.setAdapter(adapter);
                    // Only the list is made visible; the title is neither set nor shown here, so
                    // for this row it stays hidden.
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    hideContent();
                }
            } else {
                hideContent();
            }
        }
    }

}
