package tv.perception.android.data;

import tv.perception.android.model.Profile;

/**
 * The profile the user is watching as, kept as its JSON (Profile.getJson) in the preferences. Age
 * protection and reminder defaults follow it; without a selected profile nothing is protected.
 */
public class ProfileStore {
    private static final String KEY_SELECTED_PROFILE = "selected_profile";

    private static Profile getSelectedProfile() {
        return Profile.fromJson(Preferences.getPreferences().getString(KEY_SELECTED_PROFILE, null));
    }

    public static long getCurrentProfileGuid() {
        Profile profile = getSelectedProfile();
        return profile != null ? profile.getGuid() : 0;
    }

    /**
     * True when the selected profile's age limit covers content of this age.
     */
    public static boolean isAgeProtected(int contentRestrictionAge) {
        Profile profile = getSelectedProfile();
        return profile != null && profile.isContentRestricted(contentRestrictionAge);
    }

    /**
     * How long before a programme its reminder fires, from the selected profile; 0 (at the start)
     * without one.
     */
    public static long getRemindAheadTime() {
        Profile profile = getSelectedProfile();
        return profile != null ? profile.getDefaultReminderTime() : 0;
    }
}
