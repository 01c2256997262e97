package ir.oblelix.my.json.model.benefits;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped benefit entry with a title and a description, read through getters; either is null
 * when its key is missing.
 */
public class BenefitsItem {

    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "description")
    private String description;


    public String getTitle() {
        return title;
    }


    public String getDescription() {
        return description;
    }
}
