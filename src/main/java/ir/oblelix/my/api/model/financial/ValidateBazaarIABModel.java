package ir.oblelix.my.api.model.financial;

import com.google.a.a.c_2;

import ir.oblelix.my.api.model.financial.outputFinancial.ValidateBazaarIABData;
import ir.oblelix.my.api.model.financial.outputFinancial.ValidateBazaarIABStatus;

public class ValidateBazaarIABModel {

    private static final String TRUE = "0";


    @c_2(a = "status")
    private ValidateBazaarIABStatus status;
    @c_2(a = "data")
    private ValidateBazaarIABData data;


    public ValidateBazaarIABStatus getStatus() {
        return status;
    }

    public ValidateBazaarIABData getData() {
        return data;
    }


    public boolean isSuccess() {
        return status.getCode().equals(TRUE);
    }

}
