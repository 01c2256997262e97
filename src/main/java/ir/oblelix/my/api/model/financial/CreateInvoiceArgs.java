/*
 * Request body of four values under camelCase JSON keys. Three fields each have a getter, a void
 * setter and a chainable with-variant. additiveDCAltCode instead has a setter that itself returns
 * this, so it can end a chain, e.g. new
 * CreateInvoiceArgs().withType(t).withTargetDays(30).setAdditiveDCAltCode(c).
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

public class CreateInvoiceArgs {
    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "serviceFamily")
    private String serviceFamily;

    /**
     * Boxed Integer, so it can be left null; Gson's defaults then drop it from the JSON instead of
     * sending 0.
     */
    @SerializedName(value = "targetDays")
    private Integer targetDays;

    @SerializedName(value = "additiveDCAltCode")
    private String additiveDCAltCode;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CreateInvoiceArgs withType(String type) {
        this.type = type;
        return this;
    }

    public String getServiceFamily() {
        return serviceFamily;
    }

    public void setServiceFamily(String serviceFamily) {
        this.serviceFamily = serviceFamily;
    }

    public CreateInvoiceArgs withServiceFamily(String serviceFamily) {
        this.serviceFamily = serviceFamily;
        return this;
    }

    public Integer getTargetDays() {
        return targetDays;
    }

    public void setTargetDays(Integer targetDays) {
        this.targetDays = targetDays;
    }

    public CreateInvoiceArgs withTargetDays(Integer targetDays) {
        this.targetDays = targetDays;
        return this;
    }

    public String getAdditiveDCAltCode() {
        return additiveDCAltCode;
    }

    public CreateInvoiceArgs setAdditiveDCAltCode(String additiveDCAltCode) {
        this.additiveDCAltCode = additiveDCAltCode;
        return this;
    }
}
