/*
 * Describes a spot in the EPG grid, made of one or more channel IDs and a start and end time. A
 * single time is stored as equal start and end. Each static get wraps one new position in a new
 * list. modifyToMax widens the range in place.
 */
package tv.perception.android.model;

import java.util.ArrayList;

public class EpgPosition {
    /**
     * The single-channel constructors add to this list, and the list constructor replaces it with
     * a copy.
     */
    private ArrayList<Integer> channelIds = new ArrayList<>();
    private long start;
    private long end;

    public EpgPosition(int channelId, long timeSelect) {
        this(channelId, timeSelect, timeSelect);
    }

    public EpgPosition(int channelId, long timeStart, long timeEnd) {
        channelIds.add(channelId);
        this.start = timeStart;
        this.end = timeEnd;
    }

    public EpgPosition(ArrayList<Integer> channelIds, long timeStart, long timeEnd) {
        // Copies the list, so later changes to the caller's list do not reach this position.
        this.channelIds = new ArrayList<>(channelIds);
        this.start = timeStart;
        this.end = timeEnd;
    }

    public static ArrayList<EpgPosition> get(int channelId, long timeSelect) {
        return get(channelId, timeSelect, timeSelect);
    }

    public static ArrayList<EpgPosition> get(int channelId, long timeStart, long timeEnd) {
        ArrayList<EpgPosition> list = new ArrayList<>();
        list.add(new EpgPosition(channelId, timeStart, timeEnd));
        return list;
    }

    public static ArrayList<EpgPosition> get(ArrayList<Integer> channelIds, long timeSelect) {
        return get(channelIds, timeSelect, timeSelect);
    }

    public static ArrayList<EpgPosition> get(ArrayList<Integer> channelIds, long timeStart, long timeEnd) {
        ArrayList<EpgPosition> list = new ArrayList<>();
        list.add(new EpgPosition(channelIds, timeStart, timeEnd));
        return list;
    }

    /**
     * Widens the range to cover both spans. Example: start 100 and end 200, then modifyToMax(150,
     * 300), gives 100 to 300. The range never shrinks.
     */
    public void modifyToMax(long start, long end) {
        this.start = Math.min(this.start, start);
        this.end = Math.max(this.end, end);
    }

    /**
     * Returns the internal list itself, so a caller that changes it changes this position.
     */
    public ArrayList<Integer> getChannelIds() {
        return channelIds;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }
}
