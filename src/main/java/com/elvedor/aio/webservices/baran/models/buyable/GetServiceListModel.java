/*
 * Gson-mapped response for the service list. It exposes the optional and mandatory service lists
 * from its data block, and its success check compares the status code with "0".
 */
package com.elvedor.aio.webservices.baran.models.buyable;

import com.elvedor.aio.webservices.baran.models.buyable.outputModel.data_getServices;
import com.elvedor.aio.webservices.baran.models.buyable.outputModel.services_getMandatoryServiceList;
import com.elvedor.aio.webservices.baran.models.buyable.outputModel.services_getOptionalServiceList;
import com.elvedor.aio.webservices.baran.models.buyable.outputModel.status_getServiceList;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetServiceListModel {

    private static final String TRUE = "0";


    @SerializedName("data")
    public data_getServices data1;
    @SerializedName("status")
    public status_getServiceList status1;


    /**
     * Returns null rather than throwing when the response had no data block, so callers must
     * handle null as well as whatever getOsl yields.
     */
    public List<services_getOptionalServiceList> getOptionalServices () {
        return data1 != null ? data1.getOsl() : null;
    }


    public List<services_getMandatoryServiceList> getMandatoryServices () {
        return data1 != null ? data1.getMsl() : null;
    }


    public boolean isSuccess () {
        // Unlike the list getters, this does not guard against a missing status and throws
        // NullPointerException in that case.
        return status1.code.equals(TRUE);
    }

}
