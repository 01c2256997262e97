package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.a.a.c_2;

public class ValidateBazaarIABData {

    @c_2(a = "isSuccess")
    private Boolean isSuccess;

    public Boolean isSuccess() {
        return isSuccess;
    }
}
