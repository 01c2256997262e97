/*
 * Describes one service family in a services response: its service code, active period, renewal
 * flags, integer-keyed duration options and automatic renewal channel. Gson fills it from short
 * JSON keys such as from, to, dur and arType.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class GetServicesServiceFamilyResponseDTO {

    @SerializedName("service")
    private String serviceAltCode;
    @SerializedName("from")
    private Long fromDate;
    @SerializedName("to")
    private Long toDate;
    @SerializedName("active")
    private Boolean isActive;
    @SerializedName("autoDCB")
    private Boolean isAutoDCB;
    @SerializedName("autoDD")
    private Boolean isAutoDD;
    @SerializedName("autoDTB")
    private Boolean isAutoDTB;
    /**
     * JSON object keys are strings, so Gson parses each one into an Integer; for example, a key of
     * "30" becomes 30.
     */
    @SerializedName("dur")
    private Map<Integer,GetServicesServiceFamilyDurationResponseDTO> durationMap;
    @SerializedName("arType")
    private MyPaymentChannelTypeEnum autoRenewalType;

    public String getServiceAltCode () {return serviceAltCode;}

    public Long getFromDate () {return fromDate;}

    public Long getToDate () {return toDate;}

    /**
     * Falls back to false when the active key was absent, while the other Boolean getters return
     * null in that case and must be checked before unboxing.
     */
    public Boolean isActive () {return isActive != null ? isActive : false;}

    public Boolean isAutoDCB () {return isAutoDCB;}

    public Boolean isAutoDD () {return isAutoDD;}

    public Boolean isAutoDTB () {return isAutoDTB;}

    public Map<Integer, GetServicesServiceFamilyDurationResponseDTO> getDurationMap ()
    {
        return durationMap;
    }

    public MyPaymentChannelTypeEnum getAutoRenewalType () {return autoRenewalType;}
}
