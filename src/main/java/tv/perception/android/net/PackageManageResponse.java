package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import tv.perception.android.helper.AndroidVersion;

@SuppressWarnings("unused")
public class PackageManageResponse extends ApiResponse {

    //region [MARK] Variables
    @JsonProperty("informationMessage") private String informationMessage;
    @JsonProperty("subscribed") private boolean subscribed;
    @JsonProperty("success") private boolean success;
    //endregion

    //region [MARK] Getters & Setters
    @JsonSetter("message")
    public void setMessage(String m) {
        // JSON "message" and "informationMessage" fill the same field, and whichever is read last
        // wins.
        this.informationMessage = m;
    }

    public String getInformationMessage() {
        return informationMessage;
    }

    //endregion

    //region [MARK] Protected methods
    @Override public void afterProcess() {
        super.afterProcess();

        // Below 4.6 an unsuccessful result becomes 41 when subscribed and 42 otherwise. This runs
        // after super.afterProcess(), so the base handling never sees these codes.
        if (AndroidVersion.getVersion() < 4.6f) {
            /*
			 * For earlier versions, turn an unsuccessful result into the
			 * error code matching the subscription state.
			 */
            if (!success) {
                if (subscribed) {
                    errorType = 41;
                } else {
                    errorType = 42;
                }
            }

        }
    }
    //endregion

}
