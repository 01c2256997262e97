/*
 * Holds an error response read by Jackson. The key "errorMessage" maps to message,
 * "errorDescription" maps to description, and latestApiVersion and argumentReference keep their
 * own keys. The protected fields and setters let subclasses and callers fill or change these
 * values.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ErrorDetails {

    @JsonProperty("errorMessage")
    protected String message;
    @JsonProperty("errorDescription")
    protected String description;
    @JsonProperty("latestApiVersion")
    protected String latestApiVersion;
    @JsonProperty("argumentReference")
    protected String argumentReference;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLatestApiVersion() {
        return latestApiVersion;
    }

    public void setLatestApiVersion(String latestApiVersion) {
        this.latestApiVersion = latestApiVersion;
    }

    public String getArgumentReference() {
        return argumentReference;
    }

    public void setArgumentReference(String argumentReference) {
        this.argumentReference = argumentReference;
    }

    /**
     * Joins description, argument reference and user message in that order; a null field prints as
     * "null".
     */
    @Override
    public String toString() {
        return description + " - Argument: " + argumentReference + " User message: " + message;
    }

}
