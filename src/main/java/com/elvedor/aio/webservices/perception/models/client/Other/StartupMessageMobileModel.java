/*
 * A startup message with an id, a title, its text, a showOnce flag and its actions, all filled by
 * Gson from the annotated keys.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.gson.annotations.SerializedName;

public class StartupMessageMobileModel {
    @SerializedName("startupMessageId")
    private int startupMessageId;

    @SerializedName("message")
    private String message;

    @SerializedName("title")
    private String title;

    @SerializedName("showOnce")
    private boolean showOnce;

    /**
     * Each element is a StartupMessageActionMobieModel. getActions returns this same array, which
     * is null when the actions key is absent.
     */
    @SerializedName("actions")
    private StartupMessageActionMobieModel[] actions;

    public StartupMessageActionMobieModel[] getActions() {
        return actions;
    }

    public String getMessage() {
        return message;
    }

    public int getStartupMessageId() {
        return startupMessageId;
    }

    public String getTitle() {
        return title;
    }
}
