package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.a.a.c_2;

public class CurrencyModel {

    @c_2(a = "currencyId")
    private String currencyId;
    @c_2(a = "symbol")
    private String symbol;
    @c_2(a = "symbolSeparator")
    private String symbolSeparator;
    /**
     * fractionDigits reads 0 both when unset and when the currency has no minor unit. This class
     * cannot tell the two cases apart.
     */
    @c_2(a = "fractionDigits")
    private int fractionDigits;
    @c_2(a = "symbolPosition")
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
