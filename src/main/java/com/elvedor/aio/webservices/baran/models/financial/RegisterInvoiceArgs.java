/*
 * Holds the inputs of an invoice registration: type, target service id, duration count and source
 * service id.
 */
package com.elvedor.aio.webservices.baran.models.financial;

public class RegisterInvoiceArgs {

    public String type = "";
    public String targetServiceId = "";
    /**
     * durationCount is an int here, while GetServiceSwapRateArgs carries it as a String, so it
     * must be converted when moving between them.
     */
    public int durationCount = 0;
    public String fromServiceId = "";


    public RegisterInvoiceArgs (String type, String targetServiceId, int durationCount, String fromServiceId) {
        this.type = type;
        this.targetServiceId = targetServiceId;
        this.durationCount = durationCount;
        this.fromServiceId = fromServiceId;
    }
}
