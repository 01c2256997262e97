/*
 * Carries three phone-number pattern strings read from JSON keys "mciPattern", "iranianPattern"
 * and "testPattern", with a getter and setter for each. No pattern is compiled or checked here, so
 * callers receive the raw strings. @Expose matters only when Gson is built to exclude fields
 * without that annotation; otherwise every field is mapped anyway.
 */
package ir.oblelix.my.json.model.pattern;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cellphone {

    @SerializedName("mciPattern")
    @Expose
    private String mciPattern;
    @SerializedName("iranianPattern")
    @Expose
    private String iranianPattern;
    @SerializedName("testPattern")
    @Expose
    private String testPattern;

    public String getMciPattern() {
        return mciPattern;
    }

    public void setMciPattern(String mciPattern) {
        this.mciPattern = mciPattern;
    }

    public String getIranianPattern() {
        return iranianPattern;
    }

    public void setIranianPattern(String iranianPattern) {
        this.iranianPattern = iranianPattern;
    }

    public String getTestPattern() {
        return testPattern;
    }

    public void setTestPattern(String testPattern) {
        this.testPattern = testPattern;
    }

}
