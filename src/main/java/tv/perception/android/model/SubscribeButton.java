/*
 * Holds a subscribe button's URL, text and description as read from JSON. It has no setters, so
 * the annotated fields are the only way its values are filled.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SubscribeButton implements Serializable {

    private static final long serialVersionUID = 7019291989062349094L;

    @JsonProperty("url")
    private String url;

    @JsonProperty("buttonText")
    private String buttonText;

    @JsonProperty("description")
    private String description;

    public String getButtonText() {
        return buttonText;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
