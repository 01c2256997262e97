/*
 * Holds three int day markers, the first day and the first and last weekend days, bound by Gson
 * from JSON. The values are returned as received, with no range check, and read zero when their
 * keys are absent.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiWeekInfoModel extends JsonArgs {

    @SerializedName("firstDay")
    private int firstDay ;

    @SerializedName("firstWeekendDay")
    private int firstWeekendDay ;

    @SerializedName("lastWeekendDay")
    private int lastWeekendDay ;

    public int getFirstDay() {
        return firstDay;
    }

    public int getFirstWeekendDay() {
        return firstWeekendDay;
    }

    public int getLastWeekendDay() {
        return lastWeekendDay;
    }
}
