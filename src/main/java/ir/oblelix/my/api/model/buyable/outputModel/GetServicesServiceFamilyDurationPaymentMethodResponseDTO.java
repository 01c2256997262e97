package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.a.c_2;

/**
 * price reuses the rate response type, so its amounts may be null.
 */
public class GetServicesServiceFamilyDurationPaymentMethodResponseDTO {


    @c_2(a = "id")
    private String id;
    @c_2(a = "price")
    private GetServiceRateMyResponseDTO price;

    public String getId () {return id;}

    public GetServiceRateMyResponseDTO getPrice () {return price;}
}
