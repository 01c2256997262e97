/*
 * Gson-mapped wrapper reading the JSON key list into a list of IPG entries, null when the key is
 * absent.
 */
package ir.oblelix.my.json.model.ipg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.json.model.ipg.output_model.IPG;

import java.util.List;

public class IPGModel {

    @SerializedName(value = "list")
    @Expose
    private List<IPG> ipg = null;


    public List<IPG> getIPG() {
        return ipg;
    }

}
