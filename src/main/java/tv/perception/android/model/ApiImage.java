package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * An image as the server describes it: its URL and its size in pixels. Channel images, graphics
 * and locales extend it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiImage implements Serializable {
    private static final long serialVersionUID = -2209372862351465021L;

    @JsonProperty("url")
    private String url;
    @JsonProperty("width")
    private int width;
    @JsonProperty("height")
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }
}
