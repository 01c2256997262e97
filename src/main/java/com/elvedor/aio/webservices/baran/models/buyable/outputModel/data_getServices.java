package com.elvedor.aio.webservices.baran.models.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The account's services: the mandatory and the optional list (either may be null).
 */
public class data_getServices {
    @SerializedName("mandatoryServices")
    private List<services_getMandatoryServiceList> msl;
    @SerializedName("optionalServices")
    private List<services_getOptionalServiceList> osl;

    public List<services_getMandatoryServiceList> getMsl() {
        return msl;
    }

    public List<services_getOptionalServiceList> getOsl() {
        return osl;
    }
}
