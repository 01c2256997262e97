package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * Response listing the channel IDs that are invalid.
 */
public class InvalidChannelIdsResponse extends ApiResponse {
    //region [MARK] Variables
    @JsonProperty("invalidChannelIds") private ArrayList<Integer> invalidChannelIds;
    //endregion

    //region [MARK] Getters & Setters
    public ArrayList<Integer> getInvalidChannelIds() {
        // Null when the response has no invalidChannelIds field. The caller gets the stored list
        // itself.
        return invalidChannelIds;
    }
    //endregion
}
