/*
 * Holds the code, message and description strings of a services response status.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

public class GetServicesStatus {

    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
    @SerializedName("description")
    public String description;
}
