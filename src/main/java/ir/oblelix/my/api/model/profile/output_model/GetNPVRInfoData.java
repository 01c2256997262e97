/*
 * Data block of the storage-info reply, giving total and remaining space as boxed longs.
 */
package ir.oblelix.my.api.model.profile.output_model;

import com.google.gson.annotations.SerializedName;

public class GetNPVRInfoData {

    /**
     * Long lets an absent key stay null, so unboxing it directly would throw.
     */
    @SerializedName("totalSpace")
    private Long totalSpace;

    @SerializedName("remainSpace")
    private Long remainSpace;

    public Long getTotalSpace() {
        return totalSpace;
    }

    public Long getRemainSpace() {
        return remainSpace;
    }
}
