package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.a.c_2;

/**
 * Status pair with no description field; either string may be null.
 */
public class GetServiceSwapRateStatus {

    @c_2(a = "code")
    public String code;
    @c_2(a = "message")
    public String message;
}
