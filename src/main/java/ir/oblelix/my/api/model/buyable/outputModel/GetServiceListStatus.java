/*
 * Holds the code, description and message strings that Gson reads from a service-list response
 * status.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

public class GetServiceListStatus {

    @SerializedName("code")
    public String code;
    @SerializedName("description")
    public String description;
    @SerializedName("message")
    public String message;
}
