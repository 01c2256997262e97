/*
 * Gson reads the "templates" array into a list of Template objects; the list is null when the key
 * is absent.
 */
package ir.oblelix.my.json.model.purchase.colors;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColorsModel {

    @SerializedName("templates")
    private List<Template> templates = null;

    public List<Template> getTemplates() {
        return templates;
    }
}
