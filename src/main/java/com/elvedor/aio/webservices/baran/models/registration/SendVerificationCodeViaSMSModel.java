/*
 * Gson-mapped SMS verification response that carries only a status, whose code must equal "0" for
 * success.
 */
package com.elvedor.aio.webservices.baran.models.registration;

import com.elvedor.aio.webservices.baran.models.registration.outputModel.SVCVSMS_status_OutModel;
import com.google.gson.annotations.SerializedName;

public class SendVerificationCodeViaSMSModel {

    private static final String TRUE = "0";


    @SerializedName("status")
    private SVCVSMS_status_OutModel status;


    public boolean isSuccess () {
        // A missing status or a null code throws NullPointerException.
        return status.code.equals(TRUE);
    }

}
