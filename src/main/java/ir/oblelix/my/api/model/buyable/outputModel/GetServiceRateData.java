package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.a.c_2;

/**
 * Amounts are boxed Double, so each getter may return null. Unboxing that into a double throws
 * NullPointerException.
 */
public class GetServiceRateData {

    @c_2(a = "itemAmount")
    private Double itemAmount;
    @c_2(a = "discountAmount")
    private Double discountAmount;
    @c_2(a = "amount")
    private Double amount;
    @c_2(a = "vatAmount")
    private Double vatAmount;
    @c_2(a = "toBePaidAmount")
    private Double toBePaidAmount;

    public Double getItemAmount () {return itemAmount;}

    public Double getDiscountAmount () {return discountAmount;}

    public Double getAmount () {return amount;}

    public Double getVatAmount () {return vatAmount;}

    public Double getToBePaidAmount () {return toBePaidAmount;}
}
