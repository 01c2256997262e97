package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.a.c_2;

/**
 * Same three strings as the other status types; each may be null.
 */
public class GetServicesStatus {

    @c_2(a = "code")
    public String code;
    @c_2(a = "message")
    public String message;
    @c_2(a = "description")
    public String description;
}
