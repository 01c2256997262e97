/*
 * Holds PVR schedules and, after parsing, removes those whose channel is not among ChannelStore's
 * channel indexes.
 */
package tv.perception.android.net;

import android.util.SparseIntArray;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import tv.perception.android.data.ChannelStore;
import tv.perception.android.model.PvrSchedule;

@SuppressWarnings({"unused"})
public class PvrSchedulesResponse extends ApiResponse {

    @JsonProperty("schedules")
    private ArrayList<PvrSchedule> schedules;

    public ArrayList<PvrSchedule> getSchedules() {
        return schedules;
    }

    @Override
    public void afterProcess() {
        super.afterProcess();

        if (schedules != null) {
            // Matches are collected first and removed after the loop, since removing inside a
            // for-each loop would throw ConcurrentModificationException.
            ArrayList<PvrSchedule> removedSchedules = new ArrayList<>();
            SparseIntArray storedIds = ChannelStore.getChannelIndexes();
            for (PvrSchedule schedule : schedules) {
                // An unknown channel id returns the default -1, and any negative stored value also
                // counts as missing.
                if (storedIds.get(schedule.getChannelId(), -1) < 0) {
                    removedSchedules.add(schedule);
                }
            }

            schedules.removeAll(removedSchedules);
        }
    }
}
