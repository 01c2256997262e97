/*
 * Declares the single callback through which a loaded profile model reaches its listener.
 */
package tv.perception.android.aio.ui.listeners;

import com.elvedor.aio.webservices.perception.models.client.Other.ProfileBasicMobileModel;

/**
 * The signed-in profile was loaded.
 */
public interface ProfileListener {

    void onProfileLoaded(ProfileBasicMobileModel profile);
}
