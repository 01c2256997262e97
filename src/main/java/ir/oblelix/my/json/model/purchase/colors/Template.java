/*
 * Pairs a template id with its list of color strings from JSON; both stay null when their keys are
 * missing.
 */
package ir.oblelix.my.json.model.purchase.colors;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Template {

    @SerializedName("id")
    private String id;

    @SerializedName("colors")
    private List<String> colors = null;

    public String getId() {
        return id;
    }

    public List<String> getColors() {
        return colors;
    }
}
