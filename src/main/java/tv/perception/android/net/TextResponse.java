/*
 * Carries a short title, a full title and a description parsed from the reply, each null when its
 * key is missing; nothing is done after parsing.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings({"unused"})
public class TextResponse extends ApiResponse {

    @JsonProperty("shortTitle")
    private String shortTitle;

    @JsonProperty("fullTitle")
    private String fullTitle;

    @JsonProperty("description")
    private String description;

    public String getShortTitle() {
        return shortTitle;
    }

    public String getFullTitle() {
        return fullTitle;
    }

    public String getDescription() {
        return description;
    }
}
