package com.elvedor.aio.logic.util;

import com.elvedor.aio.logic.storage.Preferences;

/**
 * Switches for optional features, read from the preferences (set remotely through RemoteControl
 * style messages); a missing value means the feature is on.
 */
public final class FeatureFlags {

    private static final FeatureFlags INSTANCE = new FeatureFlags();

    private FeatureFlags() {
    }

    public static FeatureFlags getInstance() {
        return INSTANCE;
    }

    public boolean isMobilePaymentEnabled() {
        return Preferences.getBoolean("mobilePaymentEnabled", true);
    }
}
