/*
 * Holds the profiles parsed from the "profiles" key; getProfiles returns that same list, or null
 * when the key is missing.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import tv.perception.android.model.Profile;

public class ProfilesResponse extends ApiResponse {

    @JsonProperty("profiles")
    private ArrayList<Profile> profiles;

    public ArrayList<Profile> getProfiles() {
        return profiles;
    }
}
