/*
 * Carries three counts from a profile deletion reply: purchased VOD titles, recorded PVR content
 * and PVR schedules. Each is a primitive int, so a missing key reads as 0, the same as a real
 * zero.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ProfileDeleteResponse extends ApiResponse {

    @JsonProperty("vodPurchasedTitleCount")
    private int vodPurchasedTitleCount;

    @JsonProperty("pvrRecordedContentCount")
    private int pvrRecordedContentCount;

    @JsonProperty("pvrScheduleCount")
    private int pvrScheduleCount;

    public int getVodPurchasedTitleCount() {
        return vodPurchasedTitleCount;
    }

    public int getPvrRecordedContentCount() {
        return pvrRecordedContentCount;
    }

    public int getPvrScheduleCount() {
        return pvrScheduleCount;
    }
}
