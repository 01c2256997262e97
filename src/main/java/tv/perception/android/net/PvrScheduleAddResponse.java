/*
 * Carries the id of a newly added PVR schedule; scheduleId reads as 0 when the key is absent.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings({"unused"})
public class PvrScheduleAddResponse extends ApiResponse {

    @JsonProperty("scheduleId")
    private int scheduleId;

    public int getScheduleId() {
        return scheduleId;
    }
}
