/*
 * Request body with one string under the key "voucher". The setter returns this, so the object can
 * be created and filled in one expression.
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

public class GetVoucherInformationArgs {
    @SerializedName(value = "voucher")
    private String voucher;


    public GetVoucherInformationArgs setVoucher(String voucher) {
        this.voucher = voucher;
        return this;
    }
}
