/*
 * Holds the code, description and message strings of a list-service response status.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

public class ListServiceStatus {

    @SerializedName("code")
    public String code;
    @SerializedName("description")
    public String description;
    @SerializedName("message")
    public String message;

}
