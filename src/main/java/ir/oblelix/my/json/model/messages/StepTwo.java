/*
 * Holds the second step's title and description, filled by Gson from the "title" and "describtion"
 * keys and only read afterwards.
 */
package ir.oblelix.my.json.model.messages;

import com.google.gson.annotations.SerializedName;

public class StepTwo {

    @SerializedName("title")
    private String title;

    @SerializedName("describtion")
    private String describtion;

    public String getTitle() {
        return title;
    }

    public String getDescribtion() {
        return describtion;
    }
}
