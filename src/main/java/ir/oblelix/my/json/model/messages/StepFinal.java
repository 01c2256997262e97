/*
 * Holds the final step's four text values, read by Gson from "success", "duration", "describtion"
 * and "action"; every value, including success and duration, stays a raw String.
 */
package ir.oblelix.my.json.model.messages;

import com.google.gson.annotations.SerializedName;

public class StepFinal {

    @SerializedName("success")
    private String success;
    @SerializedName("duration")
    private String duration;
    /**
     * The key is spelled "describtion" and must match the payload exactly; correcting the spelling
     * here alone would leave the field null.
     */
    @SerializedName("describtion")
    private String describtion;
    @SerializedName("action")
    private String action;

    public String getSuccess() {
        return success;
    }

    public String getDuration() {
        return duration;
    }

    public String getDescribtion() {
        return describtion;
    }

    public String getAction() {
        return action;
    }
}
