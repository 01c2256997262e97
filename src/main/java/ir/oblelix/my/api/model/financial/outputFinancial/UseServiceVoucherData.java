package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class UseServiceVoucherData {
    /**
     * Boxed Integer and Boolean fields may be null. Unboxing getValue, getExtraAddedValue or
     * getIsCharged without a check throws NullPointerException.
     */
    @c_2(a = "value")
    private Integer value;
    @c_2(a = "extraAddedValue")
    private Integer extraAddedValue;
    @c_2(a = "isCharged")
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
