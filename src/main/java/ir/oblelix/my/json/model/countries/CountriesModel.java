/*
 * Gson-mapped country list read from the upper-case COUNTRIES key; setCOUNTRIES and the chaining
 * withCOUNTRIES both replace that same list.
 */
package ir.oblelix.my.json.model.countries;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.json.model.countries.output_model.Country;

import java.util.List;

public class CountriesModel {

    @SerializedName(value = "COUNTRIES")
    private List<Country> countries = null;

    public List<Country> getCountries() {
        return countries;
    }

    public void setCOUNTRIES(List<Country> countries) {
        this.countries = countries;}

    public CountriesModel withCOUNTRIES(List<Country> COUNTRIES) {
        this.countries = COUNTRIES;
        return this;
    }

}
