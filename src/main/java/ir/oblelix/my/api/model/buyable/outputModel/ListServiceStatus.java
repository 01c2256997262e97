package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.a.c_2;

/**
 * Status triple; code, description and message may each be null.
 */
public class ListServiceStatus {

    @c_2(a = "code")
    public String code;
    @c_2(a = "description")
    public String description;
    @c_2(a = "message")
    public String message;

}
