/*
 * Describes one action of a startup message, read from JSON as a type, a label and a link. Each
 * setter returns this object, so calls can be chained as in StartupMessage.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import tv.perception.android.enums.ActionType;

public class StartupMessageAction implements Serializable {

    private static final long serialVersionUID = -4328817026445643195L;

    @JsonProperty("type")
    private ActionType type;

    @JsonProperty("label")
    private String label;

    @JsonProperty("link")
    private String link;

    public ActionType getType() {
        return type;
    }

    public StartupMessageAction setType(ActionType type) {
        this.type = type;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public StartupMessageAction setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * Returned as stored, with no check that it is a valid link.
     */
    public String getLink() {
        return link;
    }

    public StartupMessageAction setLink(String link) {
        this.link = link;
        return this;
    }
}
