/*
 * A named and identified rating that Jackson builds from JSON, including its list of
 * MprClassification entries; like those entries, it declares no accessors.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class MprRating implements Serializable {
    private static final long serialVersionUID = -1978223266404740778L;

    @JsonProperty("name")
    private String name;
    @JsonProperty("identifier")
    private String identifier;
    @JsonProperty("classifications")
    private ArrayList<MprClassification> classifications;
}
