/*
 * Holds the price breakdown of a rate response as boxed Double values, so any amount whose key is
 * absent stays null rather than 0. It reads the same five keys as GetServiceRateMyResponseDTO.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

public class GetServiceRateData {

    @SerializedName("itemAmount")
    private Double itemAmount;
    @SerializedName("discountAmount")
    private Double discountAmount;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("vatAmount")
    private Double vatAmount;
    @SerializedName("toBePaidAmount")
    private Double toBePaidAmount;

    public Double getItemAmount () {return itemAmount;}

    public Double getDiscountAmount () {return discountAmount;}

    public Double getAmount () {return amount;}

    public Double getVatAmount () {return vatAmount;}

    public Double getToBePaidAmount () {return toBePaidAmount;}
}
