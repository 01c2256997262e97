/*
 * Field names map one-to-one to JSON keys, so renaming a Java field is safe but changing a
 * SerializedName value changes the wire format. The class serves both GetProfileModel's reply and
 * UpdateUserProfileArgs' request.
 */
package ir.oblelix.my.api.model.profile.output_model;

import com.google.gson.annotations.SerializedName;

/*
    User profile data, read from the server and also sent back to it
    when the profile is updated.
    Setters return this so they can be chained.
 */

public class GetProfileData {

    /**
     * Only some fields have setters: address, the three birth parts, cellPhone, cityCode, email,
     * firstName, gender, lastName and provinceCode. The rest can be set only by deserialization.
     */
    @SerializedName("address")
    private String address;

    @SerializedName("addressTwoCharCountryCode")
    private String addressTwoCharCountryCode;

    @SerializedName("apartmentNumber")
    private String apartmentNumber;

    /**
     * The birth date is kept as three separate strings, with no check that they form a real date,
     * so callers must keep them consistent when setting them.
     */
    @SerializedName("birthDay")
    private String birthDay;

    @SerializedName("birthMonth")
    private String birthMonth;

    @SerializedName("birthYear")
    private String birthYear;

    @SerializedName("cellPhone")
    private String cellPhone;

    @SerializedName("cellPhoneTwoCharCountryCode")
    private String cellPhoneTwoCharCountryCode;

    /**
     * Boxed Integer, so a profile without a city code keeps null. Under Gson's default settings a
     * null field is left out of the serialized update body.
     */
    @SerializedName("cityCode")
    private Integer cityCode;

    @SerializedName("email")
    private String email;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("gender")
    private String gender;

    @SerializedName("language")
    private String language;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("postalCode")
    private String postalCode;

    /**
     * Primitive boolean, so it reads false when the key is absent and is always written when the
     * object is serialized.
     */
    @SerializedName("profileCompleted")
    private boolean profileCompleted;

    @SerializedName("provinceCode")
    private Integer provinceCode;

    @SerializedName("streetNumber")
    private String streetNumber;

    @SerializedName("userCode")
    private String userCode;

    public String getAddress() {
        return address;
    }

    /**
     * Each setter assigns and returns this, so a chain such as setFirstName(a).setLastName(b)
     * updates one object in place.
     */
    public GetProfileData setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getAddressTwoCharCountryCode() {
        return addressTwoCharCountryCode;
    }

    public String getApartmentNumber() {
        return apartmentNumber;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public GetProfileData setBirthDay(String birthDay) {
        this.birthDay = birthDay;
        return this;
    }

    public String getBirthMonth() {
        return birthMonth;
    }

    public GetProfileData setBirthMonth(String birthMonth) {
        this.birthMonth = birthMonth;
        return this;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public GetProfileData setBirthYear(String birthYear) {
        this.birthYear = birthYear;
        return this;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public GetProfileData setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
        return this;
    }

    public String getCellPhoneTwoCharCountryCode() {
        return cellPhoneTwoCharCountryCode;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public GetProfileData setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public GetProfileData setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public GetProfileData setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getGender() {
        return gender;
    }

    public GetProfileData setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public String getLanguage() {
        return language;
    }

    public String getLastName() {
        return lastName;
    }

    public GetProfileData setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Like cityCode, this is read as an Integer and may be null when the server omits it.
     */
    public Integer getProvinceCode() {
        return provinceCode;
    }

    public GetProfileData setProvinceCode(Integer provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getUserCode() {
        return userCode;
    }

    /**
     * Reflects the server's flag as last read. The class itself never recomputes it when other
     * fields change.
     */
    public boolean isProfileCompleted() {
        return profileCompleted;
    }
}
