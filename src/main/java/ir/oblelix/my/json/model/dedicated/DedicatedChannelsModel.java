/*
 * Gson-mapped list of dedicated channel assets that is also Serializable for Java serialization;
 * the list can be set directly or through the chaining withAssets.
 */
package ir.oblelix.my.json.model.dedicated;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DedicatedChannelsModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms readable across builds as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1987809645872791935L;
    @SerializedName("assets")
    @Expose
    private List<DedicatedChannelAsset> assets = null;

    public List<DedicatedChannelAsset> getAssets() {
        return assets;
    }

    public void setAssets(List<DedicatedChannelAsset> assets) {
        this.assets = assets;
    }

    public DedicatedChannelsModel withAssets(List<DedicatedChannelAsset> assets) {
        this.assets = assets;
        return this;
    }

}
