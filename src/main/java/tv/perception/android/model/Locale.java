/*
 * Holds a locale read from JSON, built on ApiImage: its id, name, decimal and group separators,
 * default flag and right-to-left flag. The "currencies" key is ignored. Outside toString, only
 * localeId can be read.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(value = "currencies")
public class Locale extends ApiImage implements Serializable {
    private static final long serialVersionUID = -5342468135820644419L;

    @JsonProperty("localeId")
    private String localeId;
    @JsonProperty("name")
    private String name;
    @JsonProperty("decimalSeparator")
    private String decimalSeparator;
    @JsonProperty("groupSeparator")
    private String groupSeparator;
    /**
     * "default" is a Java keyword, so the JSON key is mapped onto a field with another name.
     */
    @JsonProperty("default")
    private boolean defaultLocale;
    @JsonProperty("rtl")
    private boolean rtl;

    public String getLocaleId() {
        return localeId;
    }

    @Override
    public String toString() {
        return "LocaleId:" + localeId + " name:" + name + " decimalSeparator:" + decimalSeparator + " groupSeparator:" + groupSeparator + " default:" + defaultLocale + " rtl:" + rtl;
    }
}
