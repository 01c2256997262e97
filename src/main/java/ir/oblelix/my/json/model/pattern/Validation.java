/*
 * Groups the validation patterns from JSON: a verification-code pattern string and a nested
 * Cellphone object holding the phone patterns. Gson fills both, and the setters let code replace
 * either one later.
 */
package ir.oblelix.my.json.model.pattern;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Validation {

    @SerializedName("verificationCodePattern")
    @Expose
    private String verificationCodePattern;
    /**
     * Null when the "cellphone" key is absent, so reading a phone pattern through it then throws
     * NullPointerException.
     */
    @SerializedName("cellphone")
    @Expose
    private Cellphone cellphone;

    public Cellphone getCellphone() {
        return cellphone;
    }

    public void setCellphone(Cellphone cellphone) {
        this.cellphone = cellphone;
    }

    public String getVerificationCodePattern() {
        return verificationCodePattern;
    }

    public void setVerificationCodePattern(String verificationCodePattern) {
        this.verificationCodePattern = verificationCodePattern;
    }
}
