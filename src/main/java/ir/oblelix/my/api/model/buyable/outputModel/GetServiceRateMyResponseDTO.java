package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.a.c_2;

/**
 * Holds the same amounts as the rate data, in a different field order. Every getter may return
 * null, so check before unboxing.
 */
public class GetServiceRateMyResponseDTO {

    @c_2(a = "vatAmount")
    private Double vatAmount;
    @c_2(a = "invoitemAmounticeMode")
    private Double itemAmount;
    @c_2(a = "discountAmount")
    private Double discountAmount;
    @c_2(a = "amount")
    private Double amount;
    @c_2(a = "toBePaidAmount")
    private Double toBePaidAmount;

    public Double getItemAmount () {return itemAmount;}

    public Double getDiscountAmount () {return discountAmount;}

    public Double getAmount () {return amount;}

    public Double getVatAmount () {return vatAmount;}

    public Double getToBePaidAmount () {return toBePaidAmount;}
}
