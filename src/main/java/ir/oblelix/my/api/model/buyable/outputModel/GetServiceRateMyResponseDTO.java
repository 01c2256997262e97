/*
 * Holds the amounts of one price and serves as the price of each payment method entry in
 * GetServicesServiceFamilyDurationPaymentMethodResponseDTO.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

public class GetServiceRateMyResponseDTO {

    /**
     * Boxed Double, so a missing key reads back as null, and callers must check for that before
     * unboxing any amount.
     */
    @SerializedName("vatAmount")
    private Double vatAmount;
    @SerializedName("itemAmount")
    private Double itemAmount;
    @SerializedName("discountAmount")
    private Double discountAmount;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("toBePaidAmount")
    private Double toBePaidAmount;

    public Double getItemAmount () {return itemAmount;}

    public Double getDiscountAmount () {return discountAmount;}

    public Double getAmount () {return amount;}

    public Double getVatAmount () {return vatAmount;}

    public Double getToBePaidAmount () {return toBePaidAmount;}
}
