package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.a.a.c_2;

public class ValidateBazaarIABStatus {

    @c_2(a = "code")
    private String code;
    @c_2(a = "message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
