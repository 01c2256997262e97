/*
 * Gson-mapped status block of a response, holding description, code and message as public strings
 * that stay null when their keys are absent.
 */
package ir.oblelix.my.api.model.registration.outputModel;

import com.google.gson.annotations.SerializedName;

public class SVCVIVRStatus {


    @SerializedName(value = "description")
    public String description;

    @SerializedName(value = "code")
    public String code;

    @SerializedName(value = "message")
    public String message;
}
