/*
 * Data block of the award-info reply, carrying awarded days, awarded points and the count of
 * invited people. Each value has a plain getter and setter, and GetAwardInfoModel holds one
 * instance.
 */
package ir.oblelix.my.api.model.profile.output_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAwardInfoData {

    /**
     * With Integer rather than int, a key missing from the JSON leaves null instead of 0, so
     * callers must null-check before unboxing.
     */
    @Expose
    @SerializedName("awardedDays")
    private Integer awardedDays;

    @Expose
    @SerializedName("awardedPoints")
    private Integer awardedPoints;

    @Expose
    @SerializedName("invitedPeopleCount")
    private Integer invitedPeopleCount;

    public Integer getAwardedDays() {
        return awardedDays;
    }

    public void setAwardedDays(Integer awardedDays) {
        this.awardedDays = awardedDays;
    }

    public Integer getAwardedPoints() {
        return awardedPoints;
    }

    public void setAwardedPoints(Integer awardedPoints) {
        this.awardedPoints = awardedPoints;
    }

    public Integer getInvitedPeopleCount() {
        return invitedPeopleCount;
    }

    public void setInvitedPeopleCount(Integer invitedPeopleCount) {
        this.invitedPeopleCount = invitedPeopleCount;
    }
}
