/*
 * Gson-mapped country with code, name, dial code and flag strings read from upper-case keys, each
 * having a getter, a setter and a with method that sets the field and returns this.
 */
package ir.oblelix.my.json.model.countries.output_model;

import com.google.gson.annotations.SerializedName;

public class Country {


    @SerializedName(value = "CODE")
    private String cODE;
    @SerializedName(value = "NAME")
    private String nAME;
    @SerializedName(value = "DIAL_CODE")
    private String dIALCODE;
    @SerializedName(value = "FLAG")
    private String fLAG;

    public String getCODE() {
        return cODE;
    }

    public void setCODE(String cODE) {
        this.cODE = cODE;
    }

    /**
     * Returning this allows chains such as new Country().withCODE(a).withNAME(b), which fill two
     * fields in one expression.
     */
    public Country withCODE(String cODE) {
        this.cODE = cODE;
        return this;
    }

    public String getNAME() {
        return nAME;
    }

    public void setNAME(String nAME) {
        this.nAME = nAME;
    }

    public Country withNAME(String nAME) {
        this.nAME = nAME;
        return this;
    }

    public String getDIALCODE() {
        return dIALCODE;
    }

    public void setDIALCODE(String dIALCODE) {
        this.dIALCODE = dIALCODE;
    }

    public Country withDIALCODE(String dIALCODE) {
        this.dIALCODE = dIALCODE;
        return this;
    }

    public String getFLAG() {
        return fLAG;
    }

    public void setFLAG(String fLAG) {
        this.fLAG = fLAG;
    }

    public Country withFLAG(String fLAG) {
        this.fLAG = fLAG;
        return this;
    }

    /**
     * Returns only the name, so wherever a Country is turned into text it shows as its name, or
     * null when NAME was absent.
     */
    @Override
    public String toString(){
        return nAME;
    }

}
