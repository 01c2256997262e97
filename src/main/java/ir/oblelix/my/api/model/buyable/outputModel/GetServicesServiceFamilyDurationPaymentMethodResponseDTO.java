/*
 * Pairs an id with a price breakdown for one payment channel, and is the value type of a
 * duration's payment method map.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

public class GetServicesServiceFamilyDurationPaymentMethodResponseDTO {


    @SerializedName("id")
    private String id;
    @SerializedName("price")
    private GetServiceRateMyResponseDTO price;

    public String getId () {return id;}

    public GetServiceRateMyResponseDTO getPrice () {return price;}
}
