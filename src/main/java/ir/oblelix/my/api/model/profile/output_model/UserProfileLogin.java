/*
 * Profile record with public fields that uses the same JSON keys as GetProfileData, so one JSON
 * profile can be parsed into either class. Two keys map to differently named fields.
 */
package ir.oblelix.my.api.model.profile.output_model;

import com.google.gson.annotations.SerializedName;

public class UserProfileLogin {

    @SerializedName("address")
    public String address;

    @SerializedName("addressTwoCharCountryCode")
    public String addressTwoCharCountryCode;

    @SerializedName("apartmentNumber")
    public String apartmentNumber;

    @SerializedName("birthDay")
    public String birthDay;

    @SerializedName("birthMonth")
    public String birthMonth;

    @SerializedName("birthYear")
    public String birthYear;

    @SerializedName("cellPhone")
    public String cellPhone;

    @SerializedName("cellPhoneTwoCharCountryCode")
    public String cellPhoneTwoCharCountryCode;

    /**
     * The JSON key cityCode fills the field city, so code reading this class must use city, not
     * cityCode.
     */
    @SerializedName("cityCode")
    public Integer city;

    @SerializedName("email")
    public String email;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("gender")
    public String gender;

    @SerializedName("language")
    public String language;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("latitude")
    public String latitude;

    @SerializedName("longitude")
    public String longitude;

    @SerializedName("postalCode")
    public String postalCode;

    /**
     * A primitive, so it defaults to false when the key is absent.
     */
    @SerializedName("profileCompleted")
    public boolean profileCompleted;

    /**
     * The JSON key provinceCode fills the field province and may be null when the key is absent.
     */
    @SerializedName("provinceCode")
    public Integer province;

    @SerializedName("streetNumber")
    public String streetNumber;

    @SerializedName("userCode")
    public String userCode;
}
