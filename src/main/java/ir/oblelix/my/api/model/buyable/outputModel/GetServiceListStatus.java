package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.a.c_2;

/**
 * Status triple; any of the three strings may be null.
 */
public class GetServiceListStatus {

    @c_2(a = "code")
    public String code;
    @c_2(a = "description")
    public String description;
    @c_2(a = "message")
    public String message;
}
