/*
 * Jackson fills the three private fields from the matching JSON keys, and the class declares no
 * getters or setters.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class MprClassification implements Serializable {
    private static final long serialVersionUID = -8027327523451558806L;

    @JsonProperty("shortName")
    private String shortName;
    @JsonProperty("longName")
    private String longName;
    @JsonProperty("identifier")
    private String identifier;
}
