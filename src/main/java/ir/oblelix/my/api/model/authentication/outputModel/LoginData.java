/*
 * Data part of a login response: token, authentication flag and user profile, each bound to its
 * JSON key. isAuthenticated stays false when the key is absent.
 */
package ir.oblelix.my.api.model.authentication.outputModel;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.profile.output_model.UserProfileLogin;

public class LoginData {
    @SerializedName("token")
    public String token;
    @SerializedName("isAuthenticated")
    public boolean isAuthenticated;
    @SerializedName("userProfile")
    public UserProfileLogin UserProfileLogin;
}
