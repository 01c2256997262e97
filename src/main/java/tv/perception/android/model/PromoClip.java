package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A promotional clip of a VOD pricing option: its id and its duration.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PromoClip implements Serializable {
    private static final long serialVersionUID = 6391734425153000815L;

    @JsonProperty("id")
    private int id;
    @JsonProperty("duration")
    private long duration;
}
