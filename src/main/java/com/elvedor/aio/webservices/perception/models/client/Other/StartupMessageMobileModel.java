package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.a.a.c_2;

public class StartupMessageMobileModel {
    @c_2(a = "startupMessageId")
    private int startupMessageId;

    @c_2(a = "message")
    private String message;

    @c_2(a = "title")
    private String title;

    @c_2(a = "showOnce")
    private boolean showOnce;

    @c_2(a = "actions")
    private StartupMessageActionMobieModel[] actions;

    /**
     * This returns the stored array itself, so edits by a caller are seen by later readers. It is
     * null if never set.
     */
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
