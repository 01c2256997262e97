/*
 * Request body with one voucher string under the key "voucher". It has a getter and a setter that
 * returns this for chaining.
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class UseServiceVoucherArgs {

    public String getVoucher() {
        return voucher;
    }

    public UseServiceVoucherArgs setVoucher(String voucher) {
        this.voucher = voucher;
        return this;
    }

    /**
     * Declared after its accessors; field order here does not affect the JSON key, which comes
     * from the annotation.
     */
    @SerializedName(value = "voucher")
    private String voucher;

}
