/*
 * Holds a locale read from JSON: its id, name, decimal and group separator strings, a default flag
 * and its CurrencyModel array.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.gson.annotations.SerializedName;

public class LocaleModel {

    @SerializedName("localeId")
    private String localeId;
    @SerializedName("name")
    private String name;
    /**
     * The JSON key "default" is a Java keyword, so it can only be bound through the annotation
     * onto a field with a different name.
     */
    @SerializedName("default")
    private boolean defautl;
    @SerializedName("decimalSeparator")
    private String decimalSeparator;
    @SerializedName("groupSeparator")
    private String groupSeparator;
    @SerializedName("currencies")
    private CurrencyModel[] currencies;


    public CurrencyModel[] getCurrencies() {
        return currencies;
    }

    public String getDecimalSeparator() {
        return decimalSeparator;
    }

    public String getGroupSeparator() {
        return groupSeparator;
    }

    public String getLocaleId() {
        return localeId;
    }

    public String getName() {
        return name;
    }


}
