package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * Response listing the content IDs that are invalid.
 */
public class InvalidContentIdsResponse extends ApiResponse {
    //region [MARK] Variables
    @JsonProperty("invalidContentIds") private ArrayList<Integer> invalidContentIds;
    //endregion

    //region [MARK] Getters & Setters
    public ArrayList<Integer> getInvalidContentIds() {
        // Null when the response has no invalidContentIds field. The caller gets the stored list
        // itself.
        return invalidContentIds;
    }
    //endregion
}
