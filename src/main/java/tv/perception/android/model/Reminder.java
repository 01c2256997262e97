/*
 * Represents a programme reminder, built from an EPG entry or from a bookmark, or read from JSON.
 * The factory methods copy times and a name and take the remind-ahead time from ProfileStore. For
 * EPG entries they also look up channel capabilities and reuse the id of a stored reminder that
 * hashes the same. hashCode covers every saved field except id, which lets that lookup and
 * getUniqueId identify a reminder that has no id yet. An id of 0 marks a reminder without one, and
 * a remindAheadTime of -1 means the profile default is read on first use.
 */
package tv.perception.android.model;

import android.support.v4.util.Pair;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tv.perception.android.App;
import tv.perception.android.R;
import tv.perception.android.data.AppConfig2;
import tv.perception.android.data.ProfileStore;
import tv.perception.android.data.ChannelRepository2;
import tv.perception.android.helper.Logger;
import tv.perception.android.helper.TimeFormatter;
import tv.perception.android.reminders.ReminderStore;
import tv.perception.android.search.mvp.SearchStringBuilder;
import tv.perception.android.enums.Feature;

@JsonIgnoreProperties("type")
public class Reminder implements Serializable, Comparable<Reminder> {

    public static final String TAG = "Reminder";

    private static final long serialVersionUID = -3407496902616354129L;

    @JsonProperty("reminderId")
    private int id;

    /**
     * The default -1 stands until a channel is set; setChannelId also refreshes channelName.
     */
    private int channelId = -1;

    private String channelName;

    public static Reminder getReminderForEpg(Epg epg) {
        Reminder reminder = new Reminder();
        reminder.setChannelId(epg.getChannelId());
        // An entry named with the NoData string gets the generic Reminder title instead. Otherwise
        // a non-empty description is appended after the Comma string and a space, so name News and
        // description Weather give News, Weather.
        if (epg.getName().equals(App.getContext().getString(R.string.NoData))) {
            reminder.setName(App.getContext().getString(R.string.Reminder));
        } else if (epg.getDescription() != null && epg.getDescription().length() > 0) {
            String divider = App.getContext().getString(R.string.Comma) + " ";
            reminder.setName(epg.getName() + divider + epg.getDescription());
        } else {
            reminder.setName(epg.getName());
        }
        reminder.setStartTime(epg.getStart());
        // Make sure there are no reminders that last more than 24h
        reminder.setEndTime(Math.min(epg.getEnd(), reminder.getStartTime() + 86400000L));
        reminder.setRemindAheadTime(ProfileStore.getRemindAheadTime());

        reminder.images = epg.getImages();
        reminder.setReminderAdvancedProperties(epg);

        // set id, if same reminder exists
        for (Reminder existingReminder : ReminderStore.getReminders(true)) {
            if (existingReminder.hashCode() == reminder.hashCode()) {
                reminder.setId(existingReminder.getId());
            }
        }

        return reminder;
    }

    /**
     * Bookmark reminders span five minutes from the bookmark time. They skip the EPG-based flags
     * and the stored-id lookup.
     */
    public static Reminder getReminderForBookmark(int channelId, Bookmark bookmark) {
        Reminder reminder = new Reminder();
        reminder.setChannelId(channelId);
        reminder.setName(bookmark.getDescription());
        reminder.setStartTime(bookmark.getTimestamp());
        reminder.setEndTime(bookmark.getTimestamp() + 300000); // 5 mins
        reminder.setRemindAheadTime(ProfileStore.getRemindAheadTime());

        return reminder;
    }

    @JsonProperty("startTime")
    private long startTime;

    @JsonProperty("endTime")
    private long endTime;

    @JsonProperty("name")
    private String name;

    @JsonProperty("remindAheadTime")
    private long remindAheadTime = -1;

    @JsonProperty("dismissed")
    private boolean dismissed;

    @JsonProperty("images")
    private ArrayList<ApiImage> images;

    private Epg epg;

    private boolean isPlayable;

    private boolean isPvrEnabled;

    private boolean isPlatformPvrEnabled;

    private long pltvTimespan;

    /**
     * Zero is the unassigned id, so such reminders fall back to hashCode in getUniqueId.
     */
    public boolean isLocal() {
        return id == 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int newId) {
        Logger.log("[REMINDER]", "setId:" + newId);
        this.id = newId;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * Also reads the channel's short medium name from ChannelRepository2 at once, overwriting any
     * channelName set earlier.
     */
    @JsonSetter("channelId")
    public void setChannelId(int channelId) {
        this.channelId = channelId;
        channelName = ChannelRepository2.getChannel(channelId).getNameMedium(true);
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    /**
     * Null becomes the empty string, and longer names are cut to 255 characters, so a
     * 300-character name keeps only its first 255.
     */
    public void setName(String name) {
        this.name = name;

        if (this.name == null) {
            this.name = "";
        } else if (this.name.length() > 255) {
            this.name = this.name.substring(0, 255);
        }
    }

    /**
     * -1 is the unset marker. The first call stores the profile's current value, so later profile
     * changes no longer affect this reminder.
     */
    public long getRemindAheadTime() {
        if (remindAheadTime == -1) {
            remindAheadTime = ProfileStore.getRemindAheadTime();
        }
        return remindAheadTime;
    }

    public void setRemindAheadTime(long remindAheadTime) {
        this.remindAheadTime = remindAheadTime;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    /**
     * Only the first image is used; a null or empty list, or a null first entry, yields null.
     */
    public String getImageUrl() {
        return images != null && images.size() > 0 && images.get(0) != null ? images.get(0).getUrl() : null;
    }

    public String getImageUrl(boolean shared, boolean useFallback, boolean useSquareAsFallback) {
        return getImageUrl() != null ?
                getImageUrl() : (useFallback && channelId > 0 ? ChannelRepository2.getChannel(channelId).getImageUrl(shared, useSquareAsFallback) : null);
    }

    /**
     * The Boolean is true when the URL is the reminder's own image and false when it comes from
     * the channel. The result is null when neither applies.
     */
    public Pair<String, Boolean> getImageUrlCropped(boolean shared, boolean useFallback, boolean useSquareAsFallback) {
        return getImageUrl() != null ?
                new Pair<>(getImageUrl(), true) : (useFallback && channelId > 0 ? new Pair<>(ChannelRepository2.getChannel(channelId).getImageUrl(shared, useSquareAsFallback), false) : null);
    }

    public Epg getEpg() {
        return epg;
    }

    public void setEpg(Epg epg) {
        this.epg = epg;
    }

    public boolean isPlayable() {
        return isPlayable;
    }

    public void setPlayable(boolean playable) {
        isPlayable = playable;
    }

    public boolean isPvrEnabled() {
        return isPvrEnabled;
    }

    public void setPvrEnabled(boolean pvrEnabled) {
        isPvrEnabled = pvrEnabled;
    }

    public boolean isPlatformPvrEnabled() {
        return isPlatformPvrEnabled;
    }

    public void setPlatformPvrEnabled(boolean platformPvrEnabled) {
        isPlatformPvrEnabled = platformPvrEnabled;
    }

    public long getPltvTimespan() {
        return pltvTimespan;
    }

    public void setPltvTimespan(long pltvTimespan) {
        this.pltvTimespan = pltvTimespan;
    }

    /**
     * Orders by start time, earliest first.
     */
    @Override
    public int compareTo(Reminder reminder) {
        return startTime < reminder.startTime ? -1 : (startTime > reminder.startTime ? 1 : 0);
    }

    public boolean canBeSaved() {
        return !getName().isEmpty() && channelId != 0;
    }

    /**
     * setChannelId fills channelName from the repository, so setChannelName must come after it to
     * keep the copied name. The image list is shared, not copied. epg, the playable and PVR flags
     * and the timespan are left at their defaults.
     */
    public Reminder getClone() {
        Reminder reminder = new Reminder();
        reminder.setId(id);
        reminder.setName(name);
        reminder.setChannelId(channelId);
        reminder.setChannelName(channelName);
        reminder.setStartTime(startTime);
        reminder.setEndTime(endTime);
        reminder.setRemindAheadTime(remindAheadTime);
        reminder.setDismissed(dismissed);
        reminder.images = images;
        return reminder;
    }

    /**
     * Compares the saved fields but not channelName or images. Because it goes through
     * getRemindAheadTime, an unset -1 on either side is first replaced by the profile value.
     */
    public boolean isSameAs(Reminder reminder) {
        return id == reminder.getId()
                && channelId == reminder.getChannelId()
                && getName().equals(reminder.getName())
                && startTime == reminder.getStartTime()
                && endTime == reminder.getEndTime()
                && getRemindAheadTime() == reminder.getRemindAheadTime()
                && dismissed == reminder.isDismissed();
    }

    public int getUniqueId() {
        return id != 0 ? id : hashCode();
    }

    /**
     * Reads the raw remindAheadTime, so an unset -1 adds -1 / 1000 = 0. Times are divided by 1000,
     * so values that differ only within the same thousand hash alike. Overflow in the
     * multiplications simply wraps.
     */
    @Override
    public int hashCode() {
        int result = channelId + 31;
        result *= 11;
        result += channelName == null ? 0 : channelName.hashCode();
        result *= 13;
        result += name == null ? 0 : name.hashCode();
        result *= 17;
        result += (int) (startTime / 1000);
        result *= 31;
        result += (int) (endTime / 1000);
        result *= 11;
        result += (int) (remindAheadTime / 1000);
        result *= 17;
        result += dismissed ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        return "ID:" + id
                + " channelId:" + channelId
                + " name:" + name
                + " from:" + TimeFormatter.format(startTime, null)
                + " to:" + TimeFormatter.format(endTime, null)
                + " dismissed:" + dismissed
                + " remindAheadTime:" + remindAheadTime
                + " uniqueId:" + getUniqueId();
    }

    /**
     * With a null epg only the platform PVR flag is set, and the other flags keep their previous
     * values.
     */
    public void setReminderAdvancedProperties(Epg epg) {

        if (epg != null) {
            setEpg(epg);
            setPlayable(ChannelRepository2.getChannel(epg.getChannelId()).isPlayable());
            setPvrEnabled(ChannelRepository2.getChannel(epg.getChannelId()).isPvrPlayable());
            setPltvTimespan(ChannelRepository2.getChannel(epg.getChannelId()).getPltvTimespan());
        }
        setPlatformPvrEnabled(AppConfig2.isFeatureEnabled(Feature.PVR));
    }

    /**
     * Returns one or two word lists that SearchStringBuilder builds from the name, called first
     * with false and then with true. The second list is added only when it differs from the first.
     */
    public List getSearchStrings() {
        List searchStrings = new ArrayList<List>();

        searchStrings.add(SearchStringBuilder.build(getName(), false));

        List<String> name = SearchStringBuilder.build(getName(), true);
        if (!searchStrings.contains(name)) {
            searchStrings.add(name);
        }

        return searchStrings;
    }
}
