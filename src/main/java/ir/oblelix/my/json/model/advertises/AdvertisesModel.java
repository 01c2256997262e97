/*
 * Gson-mapped root that groups advertisement entries in a map from each JSON key under advertises
 * to its list of entries.
 */
package ir.oblelix.my.json.model.advertises;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class AdvertisesModel {

    @SerializedName(value = "advertises")
    private Map<String,List<AdvertiseModel>> advertises;

    public Map<String,List<AdvertiseModel>> getAdvertises() {
        return advertises;
    }
}
