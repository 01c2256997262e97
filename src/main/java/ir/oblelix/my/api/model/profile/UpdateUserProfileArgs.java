/*
 * Request body for a profile update that nests a whole GetProfileData under the JSON key
 * userProfile.
 */
package ir.oblelix.my.api.model.profile;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.profile.output_model.GetProfileData;

public class UpdateUserProfileArgs {
    @SerializedName("userProfile")
    public GetProfileData userProfileData;
}
