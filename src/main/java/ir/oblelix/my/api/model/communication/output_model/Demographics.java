/*
 * Wraps one nested object read from the JSON key "country_of_residence". That snake_case key
 * differs from the Java field name, so the annotation must stay if the field is renamed.
 */
package ir.oblelix.my.api.model.communication.output_model;

import com.google.gson.annotations.SerializedName;

public class Demographics {

    @SerializedName(value = "country_of_residence")
    private CountryOfResidence countryOfResidence;

    public CountryOfResidence getCountryOfResidence() {
        return countryOfResidence;
    }

    public void setCountryOfResidence(CountryOfResidence countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

}
