/*
 * Service-voucher result with two amounts and a charge flag, readable and writable through getters
 * and setters. All three values use boxed types, so a key missing from the reply stays null.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class UseServiceVoucherData {
    /**
     * Unboxing getValue, getExtraAddedValue or getIsCharged into a primitive without a null check
     * throws NullPointerException when the reply left it out.
     */
    @SerializedName("value")
    private Integer value;
    @SerializedName("extraAddedValue")
    private Integer extraAddedValue;
    @SerializedName("isCharged")
    private Boolean isCharged;

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Integer getExtraAddedValue() {
        return extraAddedValue;
    }

    public void setExtraAddedValue(Integer extraAddedValue) {
        this.extraAddedValue = extraAddedValue;
    }

    public Boolean getIsCharged() {
        return isCharged;
    }

    public void setIsCharged(Boolean isCharged) {
        this.isCharged = isCharged;
    }

}
