/*
 * Gson reads showcase settings into this model: the name of the default showcase and a list of
 * showcase entries. Each field has a plain setter and a with-method that returns this, so calls
 * can be chained.
 */
package ir.oblelix.my.vitrin.model.config.showcase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowCaseConfigModel implements Serializable {

    @Expose
    @SerializedName("default_showcase")
    private String defaultShowcase;
    @Expose
    @SerializedName("showcases")
    private List<ShowCaseModel> showcases = null;

    public String getDefaultShowcase() {
        return defaultShowcase;
    }

    public void setDefaultShowcase(String defaultShowcase) {
        this.defaultShowcase = defaultShowcase;
    }

    public ShowCaseConfigModel withDefaultShowcase(String defaultShowcase) {
        this.defaultShowcase = defaultShowcase;
        return this;
    }

    public List<ShowCaseModel> getShowcases() {
        return showcases;
    }

    public void setShowcases(List<ShowCaseModel> showcases) {
        this.showcases = showcases;
    }

    public ShowCaseConfigModel withShowcases(List<ShowCaseModel> showcases) {
        this.showcases = showcases;
        return this;
    }

}
