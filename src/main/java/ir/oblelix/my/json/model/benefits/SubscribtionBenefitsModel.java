/*
 * Gson-mapped wrapper around a list of benefit entries; setItems lets code replace the parsed list
 * afterwards.
 */
package ir.oblelix.my.json.model.benefits;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscribtionBenefitsModel {

    @SerializedName(value = "items")
    private List<BenefitsItem> items = null;


    public List<BenefitsItem> getItems() {
        return items;
    }

    public void setItems(List<BenefitsItem> items) {
        this.items = items;
    }
}
