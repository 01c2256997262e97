/*
 * Gson fills the fields by their serialized names; the getters return them unchanged, with no
 * arithmetic between the amounts.
 */
package com.elvedor.aio.webservices.baran.models.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the RegisterInvoice answer: the amounts of the invoice and its id.
 */
public class data_RegisterInvoice {
    /**
     * Plain int: a missing key reads as 0, and Gson fails on a value beyond the int range.
     */
    @SerializedName("amount")
    public int amount;
    @SerializedName("vatAmount")
    public int vatAmount;
    @SerializedName("toBePaidAmount")
    public int toBePaidAmount;
    @SerializedName("invoiceId")
    public String invoiceId;

    public int get_amount() {
        return amount;
    }

    public int get_vatAmount() {
        return vatAmount;
    }

    public int get_toBePaidAmount() {
        return toBePaidAmount;
    }

    public String get_invoiceId() {
        return invoiceId;
    }
}
