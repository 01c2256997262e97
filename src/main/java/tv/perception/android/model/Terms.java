package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Terms of a package, kept by id in AppConfig2. Packages of older servers send only the text,
 * which Package.setTermsCompat wraps in one of these.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Terms implements Serializable {
    private static final long serialVersionUID = 4414283623061373046L;

    @JsonProperty("id")
    private int id;
    @JsonProperty("shortTitle")
    private String shortTitle;
    @JsonProperty("fullTitle")
    private String fullTitle;
    @JsonProperty("description")
    private String description;

    public void setDescription(String description) {
        this.description = description;
    }
}
