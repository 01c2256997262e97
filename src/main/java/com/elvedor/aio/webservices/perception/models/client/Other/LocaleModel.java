package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.a.a.c_2;

/**
 * Separators are strings rather than chars, so they may be longer than one character, or null.
 */
public class LocaleModel {

    @c_2(a = "localeId")
    private String localeId;
    @c_2(a = "name")
    private String name;
    @c_2(a = "default")
    private boolean defautl;
    @c_2(a = "decimalSeparator")
    private String decimalSeparator;
    @c_2(a = "groupSeparator")
    private String groupSeparator;
    /**
     * currencies may be null or empty, and the array is returned without copying.
     */
    @c_2(a = "currencies")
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
