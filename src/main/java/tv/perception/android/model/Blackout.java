/*
 * Models a channel blackout window as a Mask. The JSON supplies start and end delays, a channel id
 * and a message, while the start and end times are computed by patchDelaysWithCurrentTime. It
 * never needs a password and is never restricted or protected. create copies all six fields into a
 * new instance.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import tv.perception.android.helper.TimeFormatter;

public class Blackout extends Mask implements Serializable {

    private static final long serialVersionUID = -522066227500251222L;

    /**
     * Not read from JSON; only patchDelaysWithCurrentTime and create set it, and setEndTime can
     * also set the end time.
     */
    private long startTime;
    private long endTime;
    @JsonProperty("startTimeDelay")
    private long startTimeDelay;
    @JsonProperty("endTimeDelay")
    private long endTimeDelay;
    @JsonProperty("channelId")
    private int channelId;
    @JsonProperty("message")
    private String message;

    /**
     * Copies the computed start and end as well as the delays, so the copy can be patched again
     * without changing the source. The message String is shared between the two.
     */
    public static Blackout create(Blackout source) {
        Blackout clone = new Blackout();
        clone.startTime = source.startTime;
        clone.endTime = source.endTime;
        clone.startTimeDelay = source.startTimeDelay;
        clone.endTimeDelay = source.endTimeDelay;
        clone.channelId = source.channelId;
        clone.message = source.message;

        return clone;
    }

    /*
    Convenience
     */
    public int getChannelId() {
        return channelId;
    }

    @Override
    public boolean needsPassword() {
        return false;
    }

    @Override
    public boolean isRestricted() {
        return false;
    }

    @Override
    public boolean isProtected() {
        return false;
    }

    /*
    Getters and setters
     */
    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getMessage() {
        return message;
    }

    public long getStartTimeDelay() {
        return startTimeDelay;
    }

    public long getEndTimeDelay() {
        return endTimeDelay;
    }

    /**
     * The delays are offsets from the given time. Example: currentTime 1000000 with delays 0 and
     * 60000 gives start 1000000 and end 1060000. Each call replaces the earlier times instead of
     * adding to them.
     */
    public void patchDelaysWithCurrentTime(long currentTime) {
        startTime = currentTime + startTimeDelay;
        endTime = currentTime + endTimeDelay;
    }

    @Override
    public String toString() {
        return "Channel ID:" + channelId
                + " date:" + TimeFormatter.formatDate(startTime)
                + " startTime:" + TimeFormatter.formatTime(startTime)
                + " endTime:" + TimeFormatter.formatTime(endTime)
                + " startDelay:" + startTimeDelay
                + " endDelay:" + endTimeDelay
                + " message:" + message;
    }
}
