package com.elvedor.aio.logic.util;

/**
 * Records screen views and user events. No analytics service is wired into this app, so the
 * records go to the log under the tag "Analytics".
 */
public final class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void trackScreen(String screenName) {
        Logger.log("Analytics", "screen " + screenName);
    }

    public void trackEvent(String category, String action) {
        Logger.log("Analytics", "event " + category + "/" + action);
    }

    public void trackEvent(String category, String action, String label, long value) {
        Logger.log("Analytics", "event " + category + "/" + action + " label=" + label + " value=" + value);
    }

    public void track(String category, String action) {
        trackEvent(category, action);
    }
}
