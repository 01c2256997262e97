package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

/** Represents a response provided when logging in. */
public class LoginResponse extends ApiResponse {

    //region [MARK] Variables
    @JsonProperty("key")
    private String session;
    //endregion

    //region [MARK] Getters
    public String getSession() {
        // Taken from the JSON field key, and null when the response has none.
        return session;
    }
    //endregion

}
