/*
 * Stores a locale with underscores turned into hyphens, so "en_US" becomes "en-US".
 */
package ir.oblelix.my.json.model.services;

public class ServicesArgs {

    private String locale;

    public ServicesArgs(String locale) {
        // A null locale throws NullPointerException here.
        this.locale = locale.replace("_", "-");
    }

    public String getLocale() {
        return locale;
    }
}
