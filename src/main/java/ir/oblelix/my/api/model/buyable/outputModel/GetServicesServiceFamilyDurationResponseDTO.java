/*
 * Describes one duration option of a service family: its invoice mode and, for each payment
 * channel, the id and price to use.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class GetServicesServiceFamilyDurationResponseDTO {

    @SerializedName("invoiceMode")
    private GetServiceRateModeEnum invoiceMode;
    /**
     * Gson reads each JSON object key here as a MyPaymentChannelTypeEnum constant name, so the key
     * "WALLET" maps to WALLET.
     */
    @SerializedName("paymentMethod")
    private Map<MyPaymentChannelTypeEnum,GetServicesServiceFamilyDurationPaymentMethodResponseDTO>
            paymentMethodMap;

    public GetServiceRateModeEnum getInvoiceMode () {return invoiceMode;}

    public Map<MyPaymentChannelTypeEnum, GetServicesServiceFamilyDurationPaymentMethodResponseDTO> getPaymentMethodMap () {return paymentMethodMap;}
}
