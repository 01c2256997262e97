/*
 * Returns the new reminder's id. After parsing, it remaps errorType 29 to -302 when the error
 * refers to the startTime argument.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings({"unused"})
public class ReminderAddResponse extends ApiResponse {

    @JsonProperty("reminderId")
    private int reminderId;

    public int getReminderId() {
        return reminderId;
    }

    @Override
    public void afterProcess() {
        super.afterProcess();

        // equals is called on the literal, so a null argument reference simply fails the test.
        if (errorType == 29 && "startTime".equals(getError().getArgumentReference())) {
            errorType = -302;
        }
    }
}
