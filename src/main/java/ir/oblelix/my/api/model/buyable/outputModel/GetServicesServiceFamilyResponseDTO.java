package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.a.c_2;

import java.util.Map;

public class GetServicesServiceFamilyResponseDTO {

    @c_2(a = "service")
    private String serviceAltCode;
    @c_2(a = "from")
    private Long fromDate;
    @c_2(a = "to")
    private Long toDate;
    @c_2(a = "active")
    private Boolean isActive;
    @c_2(a = "autoDCB")
    private Boolean isAutoDCB;
    @c_2(a = "autoDD")
    private Boolean isAutoDD;
    @c_2(a = "autoDTB")
    private Boolean isAutoDTB;
    /**
     * Keyed by Integer duration. Look entries up with an Integer, since a Long key never matches.
     */
    @c_2(a = "dur")
    private Map<Integer,GetServicesServiceFamilyDurationResponseDTO> durationMap;
    @c_2(a = "arType")
    private MyPaymentChannelTypeEnum autoRenewalType;

    public String getServiceAltCode () {return serviceAltCode;}

    /**
     * Boxed Long, so a missing date reads as null rather than 0.
     */
    public Long getFromDate () {return fromDate;}

    public Long getToDate () {return toDate;}

    /**
     * Only this flag maps null to false; the other Boolean getters may return null.
     */
    public Boolean isActive () {return isActive != null ? isActive : false;}

    /**
     * Returns the boxed value as is, so using it directly in a condition throws
     * NullPointerException when unset.
     */
    public Boolean isAutoDCB () {return isAutoDCB;}

    public Boolean isAutoDD () {return isAutoDD;}

    public Boolean isAutoDTB () {return isAutoDTB;}

    public Map<Integer, GetServicesServiceFamilyDurationResponseDTO> getDurationMap ()
    {
        return durationMap;
    }

    public MyPaymentChannelTypeEnum getAutoRenewalType () {return autoRenewalType;}
}
