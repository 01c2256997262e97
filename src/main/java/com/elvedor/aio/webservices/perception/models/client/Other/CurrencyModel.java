/*
 * Read-only description of one currency as delivered in JSON: its id, symbol, symbol separator and
 * symbol position strings, and a fraction digit count, each bound to a JSON key; LocaleModel holds
 * an array of these.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.gson.annotations.SerializedName;

public class CurrencyModel {

    @SerializedName("currencyId")
    private String currencyId;
    @SerializedName("symbol")
    private String symbol;
    @SerializedName("symbolSeparator")
    private String symbolSeparator;
    /**
     * fractionDigits is an int and reads 0 when its key is absent, which cannot be told apart from
     * an explicit 0.
     */
    @SerializedName("fractionDigits")
    private int fractionDigits;
    @SerializedName("symbolPosition")
    private String symbolPosition;

    public String getCurrencyId() {
        return currencyId;
    }

    public int getFractionDigits() {
        return fractionDigits;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getSymbolPosition() {
        return symbolPosition;
    }

    public String getSymbolSeparator() {
        return symbolSeparator;
    }
}
