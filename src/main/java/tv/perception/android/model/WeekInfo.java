/*
 * Carries three day numbers from JSON that describe the week layout: its first day and the first
 * and last weekend days. It has no setters, and toString prints all three.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class WeekInfo implements Serializable{

    private static final long serialVersionUID = -3788321680689370132L;

    @JsonProperty("firstDay")
    private int firstDay;

    @JsonProperty("firstWeekendDay")
    private int firstWeekendDay;

    @JsonProperty("lastWeekendDay")
    private int lastWeekendDay;

    public int getFirstDay() {
        return firstDay;
    }

    public int getFirstWeekendDay() {
        return firstWeekendDay;
    }

    public int getLastWeekendDay() {
        return lastWeekendDay;
    }

    @Override
    public String toString() {
        return "firstDay:" + firstDay + " firstWeekendDay:" + firstWeekendDay + " lastWeekendDay:" + lastWeekendDay;
    }
}
