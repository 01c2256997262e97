/*
 * Holds the duration count and the source and target service ids for a swap-rate request, all as
 * strings set by the constructor.
 */
package com.elvedor.aio.webservices.baran.models.buyable;

public class GetServiceSwapRateArgs {

    public String durationCount = "";
    public String fromServiceId = "";
    public String toServiceId = "";


    public GetServiceSwapRateArgs (String durationCount, String fromServiceId, String toServiceId) {
        this.durationCount = durationCount;
        this.fromServiceId = fromServiceId;
        this.toServiceId = toServiceId;
    }
}
