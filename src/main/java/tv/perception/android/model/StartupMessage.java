/*
 * Holds a startup message read from JSON: an id, a title, the text, the action buttons and a flag
 * telling whether it is shown only once. Every setter returns the same object, so values can be
 * set in one chained call such as new StartupMessage().setId(5).setShowOnce(true).
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class StartupMessage implements Serializable {

    private static final long serialVersionUID = -5790127423516946291L;

    @JsonProperty("startupMessageId")
    private int id;

    @JsonProperty("title")
    private String title;

    @JsonProperty("message")
    private String message;

    @JsonProperty("actions")
    private ArrayList<StartupMessageAction> actions;

    @JsonProperty("showOnce")
    private boolean showOnce;

    public int getId() {
        return id;
    }

    public StartupMessage setId(int id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public StartupMessage setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public StartupMessage setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * May be null when the JSON had no actions, since no empty list is created here.
     */
    public ArrayList<StartupMessageAction> getActions() {
        return actions;
    }

    public StartupMessage setActions(ArrayList<StartupMessageAction> actions) {
        this.actions = actions;
        return this;
    }

    public boolean isShowOnce() {
        return showOnce;
    }

    public StartupMessage setShowOnce(boolean showOnce) {
        this.showOnce = showOnce;
        return this;
    }
}
