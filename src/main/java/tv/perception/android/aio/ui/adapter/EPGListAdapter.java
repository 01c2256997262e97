/*
 * Feeds a RecyclerView with EPG entries in which at most one row, the one at expandedIndex, uses
 * the expanded layout and every other row uses the collapsed one. setEntries installs the list,
 * picks the expanded row from targetTimestamp or the current time, and reports that index and its
 * start time to the two listeners. Tapping a collapsed row moves expandedIndex there and rebinds
 * the old and new rows so their view types swap. Expanded rows offer repeat, play, record,
 * reminder or resume depending on how the entry's times relate to now, and most actions require a
 * logged-in session.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.logic.util.DimensionUtils;
import com.elvedor.aio.logic.util.ImageLoader;
import com.elvedor.aio.logic.util.Logger;
import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.logic.manager.PlaybackStore;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiLastPlaybackModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;
import com.elvedor.aio.webservices.perception.models.client.Other.LanguageMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrScheduleMobileModel;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelListModel;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.DateListener;
import tv.perception.android.aio.ui.listener.EpgScrollListener;
import tv.perception.android.aio.ui.activity.AddReminderActivity;
import tv.perception.android.aio.ui.activity.AddScheduleActivity;
import tv.perception.android.aio.ui.activity.EPGListActivity;
import tv.perception.android.aio.ui.activity.EpgPlayActivity2;
import tv.perception.android.aio.ui.activity.LoginRegisterNewActivity;
import tv.perception.android.aio.ui.widget.SpacingItemDecoration2;

public class EPGListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives start timestamps: from setEntries for the expanded row, and from every bind of a
     * collapsed row that is not at position 0.
     */
    private EpgScrollListener syncListener;
    /**
     * Told the expanded index after each non-null setEntries, including -1 when no entry matched.
     */
    private DateListener expandListener;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setEntries runs; getItemCount then returns 0. The list is used by reference and
     * in order, because collapsed rows compare themselves with the entry just before them.
     */
    private List<EpgEntryMobileWithDescriptionModel> epgEntries;
    /**
     * Both lists stay null when the repository has no channel list, and the language lookup then
     * finds nothing.
     */
    private List<LanguageMobileModel> languages;
    private List<ChannelListElementModel> channels;

    /**
     * Position of the single expanded row, or -1 when none matched; getItemViewType compares every
     * position against it.
     */
    int expandedIndex;
    /**
     * A value of 0 means "expand the entry airing now" instead of a requested moment.
     */
    private long targetTimestamp;

    private PlaybackStore playbackStore;

    public EPGListAdapter(Context context, long targetTimestamp, DateListener expandListener, EpgScrollListener syncListener) {
        this.context = context;
        this.targetTimestamp = targetTimestamp;
        this.inflater = LayoutInflater.from(this.context);
        this.expandListener = expandListener;
        this.syncListener = syncListener;

        // Read only here, so language names come from the lists as they were when the adapter was
        // built.
        ChannelListModel channelListModel = ChannelRepository.getChannelList();
        if (channelListModel != null) {
            this.languages = channelListModel.getLanguages();
            this.channels = channelListModel.getChannels();
        }

        playbackStore = PlaybackStore.getInstance(context);
    }

    public class CollapseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_epg_date)
        TextView dateTxt;

        @BindView(R.id.img_epg_play)
        ImageButton playBtn;

        @BindView(R.id.txt_epg_time)
        TextView timeTxt;

        @BindView(R.id.txt_epg_title)
        TextView titleTxt;

        EpgEntryMobileWithDescriptionModel entry;

        public CollapseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the start time and title, and shows the play button only while the entry is
         * airing, with both ends inclusive. A date header appears when the start falls on a
         * different day from the previous entry. For example, an entry at 00:15 following one at
         * 23:30 the day before shows its date.
         */
        public void bind(EpgEntryMobileWithDescriptionModel userElement) {

            entry = userElement;

            long timestamp = userElement.getStartTimestamp();

            timeTxt.setText(DateFormatter.formatTime(timestamp));

            if (!TextUtils.isEmpty(userElement.getName())) {
                titleTxt.setText(userElement.getName());
            } else {
                titleTxt.setText(R.string.title_no_information);
            }

            long now = System.currentTimeMillis();

            if (timestamp <= now && now <= userElement.getEndTimestamp()) {
                playBtn.setVisibility(View.VISIBLE);
            } else {
                playBtn.setVisibility(View.GONE);
            }

            // Row 0 never shows a header and never reports its timestamp. Every later row reports
            // its start each time it is bound, so the listener sees times as rows scroll into
            // view.
            if (getAdapterPosition() != 0) {
                EpgEntryMobileWithDescriptionModel prevEntry = epgEntries.get(getAdapterPosition() - 1);
                if (!DateFormatter.isSameDay(timestamp, prevEntry.getStartTimestamp())) {
                    dateTxt.setVisibility(View.VISIBLE);
                    dateTxt.setText(DateFormatter.formatDate(timestamp));
                } else {
                    dateTxt.setVisibility(View.GONE);
                }
                syncListener.onTimestampChanged(timestamp);
            } else {
                dateTxt.setVisibility(View.GONE);
            }
        }

        /**
         * Example: row 3 expanded, tap on row 7. expandedIndex becomes 7 and rows 3 and 7 are
         * rebound. getItemViewType now returns collapsed for 3 and expanded for 7, so the
         * RecyclerView creates matching holders for both.
         */
        @OnClick({R.id.img_epg_play, R.id.root})
        public void onItemClick() {
            int previousIndex = expandedIndex;
            expandedIndex = getAdapterPosition();
            // the previously expanded row has to collapse again
            if (previousIndex >= 0) {
                notifyItemChanged(previousIndex);
            }
            notifyItemChanged(getAdapterPosition());
        }
    }

    public class ExpandHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_epg)
        ImageView imageView;

        @BindView(R.id.txt_epg_language)
        TextView languageTxt;

        @BindView(R.id.txt_epg_description)
        TextView descriptionTxt;

        @BindView(R.id.txt_epg_time)
        TextView timeTxt;

        @BindView(R.id.txt_epg_title)
        TextView titleTxt;

        @BindView(R.id.root_center)
        View centerContainer;

        @BindView(R.id.btn_center)
        TextView btnCenter;

        @BindView(R.id.root_right)
        View rightContainer;

        @BindView(R.id.root_left)
        View leftContainer;

        @BindView(R.id.btn_left)
        TextView btnLeft;

        @BindView(R.id.rv_epg_list_bookmark)
        RecyclerView rv_bookmarks;

        EpgEntryMobileWithDescriptionModel entry;

        public ExpandHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Added once per holder rather than in bind, so a recycled holder does not stack
            // spacing decorations.
            rv_bookmarks.addItemDecoration(new SpacingItemDecoration2(DimensionUtils.dpToPx(15, context)));
        }

        /**
         * Linear search. It finds the channel with the given id, then the language whose id equals
         * that channel's languageId, and the labelled break leaves both loops at the first match.
         * It returns null when the channel list is null, no channel has the id, or no language
         * matches.
         */
        private String findLanguageName(int channelId) {
            String name = null;

            if (channels != null) {
                mainLoop:
                for (ChannelListElementModel channel : channels) {
                    if (channel.getId() == channelId) {
                        for (LanguageMobileModel model : languages) {
                            if (channel.getLanguageId() == model.getId()) {
                                name = model.getName();
                                break mainLoop;
                            }
                        }
                    }
                }
            }

            return name;
        }

        public void bind(EpgEntryMobileWithDescriptionModel userElement) {

            // A fresh layout manager is set on every bind, so a recycled holder never keeps the
            // previous entry's one.
            rv_bookmarks.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

            entry = userElement;

            // Only null hides the list; an empty but non-null bookmark list still shows it with a
            // new adapter.
            if (userElement.getBookmarks() != null) {
                rv_bookmarks.setVisibility(View.VISIBLE);
                rv_bookmarks.setAdapter(new BookmarkEpgListAdapter(context, userElement.getBookmarks(), userElement.getChannelId(), userElement.getStartTimestamp()));
            } else {
                rv_bookmarks.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userElement.getName())) {
                titleTxt.setText(userElement.getName());
            } else {
                titleTxt.setText(R.string.title_no_information);
            }

            timeTxt.setText(DateFormatter.formatTimeRange(userElement.getStartTimestamp(), userElement.getEndTimestamp()));

            if (!TextUtils.isEmpty(userElement.getImageUrl())) {
                ImageLoader.load(context, imageView, userElement.getImageUrl());
            } else {
                imageView.setImageDrawable(null);
            }

            if (!TextUtils.isEmpty(userElement.getFullDescription())) {
                descriptionTxt.setText(userElement.getFullDescription());
            } else {
                descriptionTxt.setText(R.string.title_no_information);
            }

            String language = findLanguageName(userElement.getChannelId());
            if (!TextUtils.isEmpty(language)) {
                languageTxt.setText(language);
            } else {
                languageTxt.setText(R.string.title_no_information);
            }

            // The branch is chosen by the entry's times against now, and order matters at the
            // edges. Example with now at 20:00: 18:00 to 19:00 has ended (repeat only, center
            // hidden); 21:00 to 22:00 lies ahead (record and reminder, resume hidden); 19:30 to
            // 20:30 is airing (repeat and play). An entry ending exactly at 20:00 counts as ended,
            // and one starting exactly at 20:00 counts as upcoming.
            long now = System.currentTimeMillis();
            if (userElement.getEndTimestamp() <= now) {
                btnLeft.setText(R.string.action_repeat);
                btnLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_repeat_gray, 0, 0, 0);

                centerContainer.setVisibility(View.GONE);
            } else if (userElement.getStartTimestamp() >= now) {
                btnLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_record_grey, 0, 0, 0);
                btnCenter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reminder_gray, 0, 0, 0);

                btnCenter.setText(R.string.action_reminder);

                btnLeft.setText(R.string.action_record);

                centerContainer.setVisibility(View.VISIBLE);
                rightContainer.setVisibility(View.GONE);
            } else if (userElement.getStartTimestamp() <= now && now <= userElement.getEndTimestamp()) {
                btnLeft.setText(R.string.action_repeat);
                btnCenter.setText(R.string.action_play);

                btnLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_repeat_gray, 0, 0, 0);
                btnCenter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_green, 0, 0, 0);

                centerContainer.setVisibility(View.VISIBLE);
            }

            // the resume button is shown only when the last playback position lies inside this entry
            if (SessionManager.getSession().isLoggedIn()) {
                ApiLastPlaybackModel playback = playbackStore.getLastPlayback(userElement.getChannelId());

                // Example: entry 20:00 to 21:00 with a stored position of 20:40 shows the resume
                // area; a position of 21:05 hides it.
                if (playback != null
                        && userElement.getStartTimestamp() <= playback.getPosition()
                        && playback.getPosition() <= userElement.getEndTimestamp()) {
                    rightContainer.setVisibility(View.VISIBLE);
                } else {
                    rightContainer.setVisibility(View.GONE);
                }
            } else {
                rightContainer.setVisibility(View.GONE);
            }

        }

        @OnClick(R.id.root_right)
        public void onResumeClick() {
            // Assumes a stored playback exists, which holds when the resume area was made visible
            // by bind.
            ApiLastPlaybackModel playback = playbackStore.getLastPlayback(entry.getChannelId());

            // The offset into the entry is the stored position minus the entry start. For example,
            // 20:40 minus 20:00 resumes 40 minutes in.
            context.startActivity(EpgPlayActivity2.newIntent(context, entry.getChannelId(), playback.getPosition() - entry.getStartTimestamp(), entry.getStartTimestamp(), false));
        }

        @OnClick({R.id.btn_center, R.id.root_center})
        public void onRightBtnClick() {
            if (!ensureLoggedIn()) return;

            long now = System.currentTimeMillis();

            // Uses a strict comparison, while bind treats start == now as upcoming. An entry
            // starting exactly now shows the reminder label but plays when tapped.
            if (entry.getStartTimestamp() > now) {
                context.startActivity(AddReminderActivity.createIntent(context, entry));
            } else {
                context.startActivity(EpgPlayActivity2.newIntent(context, entry.getChannelId(), 0L, entry.getStartTimestamp(), false));
                playbackStore.savePlayback(new ApiLastPlaybackModel(entry.getChannelId(), "CHANNEL", entry.getStartTimestamp(), now));
                notifyItemChanged(expandedIndex);
            }
        }

        @OnClick({R.id.btn_left, R.id.root_left})
        public void onLeftBtnClick() {
            if (!ensureLoggedIn()) return;

            long now = System.currentTimeMillis();

            if (entry.getStartTimestamp() > now) {
                PvrScheduleMobileModel recordingSchedule = new PvrScheduleMobileModel(
                        entry.getName(),
                        entry.getChannelId(),
                        entry.getStartTimestamp(),
                        entry.getEndTimestamp(),
                        null,
                        true,
                        true);

                context.startActivity(AddScheduleActivity.createIntent(context, recordingSchedule, 7575));
            } else {
                // The offset is now minus start. For example, an entry that started at 19:30 opens
                // 30 minutes in at 20:00.
                context.startActivity(EpgPlayActivity2.newIntent(context, entry.getChannelId(), now - entry.getStartTimestamp(), entry.getStartTimestamp(), false));
                playbackStore.savePlayback(new ApiLastPlaybackModel(entry.getChannelId(), "CHANNEL", entry.getStartTimestamp(), now));
                notifyItemChanged(expandedIndex);

            }
        }
    }

    // opens the login screen when no user is logged in
    private boolean ensureLoggedIn() {
        boolean loggedIn;

        if (SessionManager.getSession().isLoggedIn()) {
            loggedIn = true;
        } else {
            Intent loginIntent = new Intent(context, LoginRegisterNewActivity.class);
            ((EPGListActivity) context).startActivityForResult(loginIntent, 8585);
            loggedIn = false;
        }

        return loggedIn;
    }

    /**
     * Returns the index of the first entry whose range contains now, with both ends inclusive.
     * When one entry ends exactly where the next starts, the earlier one wins. It returns -1 for a
     * null list or when nothing is airing.
     */
    public int findCurrentPosition() {
        int index = 0;

        if (epgEntries != null) {
            long now = System.currentTimeMillis();
            for (EpgEntryMobileWithDescriptionModel entry : epgEntries) {
                if (entry.getStartTimestamp() <= now && now <= entry.getEndTimestamp())
                    return index;
                index++;
            }

            return -1;
        } else {
            return -1;
        }

    }

    /**
     * The entries must be set and the position in range; List.get throws otherwise.
     */
    public EpgEntryMobileWithDescriptionModel getEntry(int position) {
        return epgEntries.get(position);
    }

    /**
     * A null list is ignored and the previous entries stay. expandedIndex is computed before
     * notifyDataSetChanged, so the rebind already sees the new view types.
     */
    public void setEntries(List<EpgEntryMobileWithDescriptionModel> epgEntries) {
        if (epgEntries != null) {
            this.epgEntries = epgEntries;
            this.expandedIndex = findTargetPosition();
            notifyDataSetChanged();
            Logger.debug("EPGListAdapter", "Expand index : " + this.expandedIndex);
            expandListener.onExpandPositionChanged(this.expandedIndex);
            if (this.expandedIndex >= 0) {
                syncListener.onTimestampChanged(this.epgEntries.get(this.expandedIndex).getStartTimestamp());
            }
        }
    }

    /**
     * Searches for an exact start match first, then for a range containing the target, and uses
     * now only when the target is 0. Example: target 20:15 with entries 20:00 to 20:30 and 20:15
     * to 20:45 picks the second by exact match, although the first also contains it. A non-zero
     * target with no match returns -1 and does not fall back to now.
     */
    private int findTargetPosition() {
        int index = 0;

        if (targetTimestamp != 0) {
            //if found an item that matches provided timestamp exactly, this is the target index
            for (EpgEntryMobileWithDescriptionModel entry : epgEntries) {
                if (entry.getStartTimestamp() == targetTimestamp) {
                    return index;
                }
                index++;
            }

            //if not found, search for one that contains target timestamp in its range
            index = 0;
            for (EpgEntryMobileWithDescriptionModel entry : epgEntries) {
                if (entry.getStartTimestamp() <= targetTimestamp && targetTimestamp <= entry.getEndTimestamp()) {
                    return index;
                }
                index++;
            }
        } else {
            long now = System.currentTimeMillis();
            for (EpgEntryMobileWithDescriptionModel entry : epgEntries) {
                if (entry.getStartTimestamp() <= now && now <= entry.getEndTimestamp()) {
                    return index;
                }
                index++;
            }
        }

        return -1;
    }

    /**
     * Scans from startIndex + 1 and returns the first i whose start is on the same day as entry i
     * + 1. The scan stops before the last index, so that entry is never returned, and it returns
     * -1 when no pair matches or the list is null.
     */
    public int findNextDateBoundary(int startIndex) {
        if (epgEntries != null) {
            int i = startIndex + 1;
            while (i < epgEntries.size() - 1) {
                if (DateFormatter.isSameDay(epgEntries.get(i).getStartTimestamp(), epgEntries.get(i + 1).getStartTimestamp()))
                    return i;
                i++;
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Scans downward from startIndex - 1 to 1 and returns the first i whose start is on the same
     * day as entry i - 1. Index 0 is never returned, and -1 means no match or no list.
     */
    public int findPreviousDateBoundary(int startIndex) {
        if (epgEntries != null) {
            int i = startIndex - 1;
            while (i > 0) {
                if (DateFormatter.isSameDay(epgEntries.get(i).getStartTimestamp(), epgEntries.get(i - 1).getStartTimestamp()))
                    return i;
                i--;
            }
            return -1;
        } else {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return epgEntries == null ? 0 : epgEntries.size();
    }

    // 0 = expanded row, 1 = collapsed row
    @Override
    public int getItemViewType(int position) {
        return ((position == expandedIndex)) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast relies on expandedIndex being unchanged since this holder was created. Any
        // change to it must be followed by notifyItemChanged on the affected rows, as onItemClick
        // does.
        if (getItemViewType(position) == 1) {
            ((CollapseHolder) holder).bind(getEntry(position));
        } else {
            ((ExpandHolder) holder).bind(getEntry(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView;
        RecyclerView.ViewHolder holder;

        // Type 1 gets the collapsed layout; any other value, in practice 0 for expandedIndex, gets
        // the expanded one.
        if (viewType == 1) {
            itemView = inflater.inflate(R.layout.row_list_epg_collapse, parent, false);
            holder = new CollapseHolder(itemView);

        } else {
            itemView = inflater.inflate(R.layout.row_list_epg_expand, parent, false);
            holder = new ExpandHolder(itemView);
        }

        return holder;
    }
}
