/*
 * Holds referral texts read from JSON keys "Title", "Body" and "NoTemplate"; the capital first
 * letters must match the payload, or the fields stay null.
 */
package ir.oblelix.my.json.model.referral;

import com.google.gson.annotations.SerializedName;

public class ReferralModel {

    @SerializedName("Title")
    private String title;

    @SerializedName("Body")
    private String body;

    @SerializedName("NoTemplate")
    private String noTemplate;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getNoTemplate() {
        return noTemplate;
    }
}
