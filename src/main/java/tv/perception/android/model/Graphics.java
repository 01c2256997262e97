/*
 * Adds a numeric id and a GraphicsType read from JSON to the ApiImage fields, exposed only through
 * getters.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import tv.perception.android.enums.GraphicsType;

public class Graphics extends ApiImage {

    @JsonProperty("id")
    private int id;
    @JsonProperty("type")
    private GraphicsType type;

    public GraphicsType getType() {
        return type;
    }

    public int getId() {
        return id;
    }

}
