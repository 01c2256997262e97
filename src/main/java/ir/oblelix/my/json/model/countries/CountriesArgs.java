/*
 * Locale argument whose constructor turns every underscore into a hyphen, so "en_US" becomes
 * "en-US"; the locale passed in must be non-null.
 */
package ir.oblelix.my.json.model.countries;

public class CountriesArgs {
    private String locale;

    public CountriesArgs(String locale) {
        this.locale = locale.replace("_", "-");
    }

    public String getLocale() {
        return locale;
    }

}
