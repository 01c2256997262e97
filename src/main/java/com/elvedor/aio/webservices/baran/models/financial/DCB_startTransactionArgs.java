/*
 * Holds the cell phone and invoice id for a DCB start-transaction request, copied as given by the
 * constructor.
 */
package com.elvedor.aio.webservices.baran.models.financial;

public class DCB_startTransactionArgs {

    public String cellPhone = "";
    public String invoiceId = "";


    public DCB_startTransactionArgs (String cellPhone, String invoiceId) {
        this.cellPhone = cellPhone;
        this.invoiceId = invoiceId;
    }
}
