package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Response telling whether the user is from Iran.
 */
public class IsFromIranResponse extends ApiResponse {
    //region [MARK] Variables
    @JsonProperty("fromIran") private Boolean fromIran;
    //endregion

    //region [MARK] Getters & Setters
    public Boolean isFromIran() {
        // Boxed, so this is null when the field is absent, and unboxing it directly would throw.
        return fromIran;
    }
    //endregion
}
