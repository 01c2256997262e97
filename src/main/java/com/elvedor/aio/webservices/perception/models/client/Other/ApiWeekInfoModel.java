package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * Three day numbers as ints. This class neither checks their range nor maps them to calendar
 * constants.
 */
public class ApiWeekInfoModel extends JsonArgs {

    @c_2(a = "firstDay")
    private int firstDay ;

    @c_2(a = "firstWeekendDay")
    private int firstWeekendDay ;

    @c_2(a = "lastWeekendDay")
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
