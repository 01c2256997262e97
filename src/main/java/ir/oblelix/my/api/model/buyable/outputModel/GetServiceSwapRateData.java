package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.a.c_2;

/**
 * Amounts are primitive int, so a missing value reads as 0 rather than null, and fractions cannot
 * be held.
 */
public class GetServiceSwapRateData {

    @c_2(a = "itemAmount")
    public int itemAmount;
    @c_2(a = "discountAmount")
    public int discountAmount;
    @c_2(a = "amount")
    public int amount;
    @c_2(a = "vatAmount")
    public int vatAmount;
    @c_2(a = "toBePaidAmount")
    public int toBePaidAmount;
    @c_2(a = "toServiceId")
    public String toServiceId;

    /**
     * Returns itemAmount; there is no separate product amount field.
     */
    public int get_productAmount () {return itemAmount;}

    public int get_discountAmount () {return discountAmount;}

    public int get_amount () {return amount;}

    public int get_vatAmount () {return vatAmount;}

    public int get_toBePaidAmount () {return toBePaidAmount;}

    public String get_toServiceId () {return toServiceId;}
}
