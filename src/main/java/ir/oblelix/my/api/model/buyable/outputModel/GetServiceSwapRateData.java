/*
 * Holds a swap quote's amounts as int fields plus the target service id. Unlike the Double-based
 * rate classes, absent numeric keys read as 0, not null.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

public class GetServiceSwapRateData {

    @SerializedName("itemAmount")
    public int itemAmount;
    @SerializedName("discountAmount")
    public int discountAmount;
    @SerializedName("amount")
    public int amount;
    @SerializedName("vatAmount")
    public int vatAmount;
    @SerializedName("toBePaidAmount")
    public int toBePaidAmount;
    @SerializedName("toServiceId")
    public String toServiceId;

    /**
     * Returns itemAmount, since the getter names do not match the JSON keys one for one.
     */
    public int get_productAmount () {return itemAmount;}

    public int get_discountAmount () {return discountAmount;}

    public int get_amount () {return amount;}

    public int get_vatAmount () {return vatAmount;}

    public int get_toBePaidAmount () {return toBePaidAmount;}

    public String get_toServiceId () {return toServiceId;}
}
