/*
 * Carries the id of a newly added profile; profileGuid stays 0 when the key is absent.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ProfileAddResponse extends ApiResponse {

    @JsonProperty("profileGuid")
    private long profileGuid;

    public long getProfileGuid() {
        return profileGuid;
    }
}
