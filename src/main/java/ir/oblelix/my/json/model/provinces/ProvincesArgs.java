/*
 * Stores a locale with underscores turned into hyphens, so "fa_IR" becomes "fa-IR".
 */
package ir.oblelix.my.json.model.provinces;

public class ProvincesArgs {

    private String locale;

    public ProvincesArgs(String locale) {
        // A null locale throws NullPointerException here.
        this.locale = locale.replace("_", "-");
    }

    public String getLocale() {
        return locale;
    }
}
