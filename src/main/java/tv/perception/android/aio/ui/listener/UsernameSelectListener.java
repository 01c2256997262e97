package tv.perception.android.aio.ui.listener;

import com.elvedor.aio.webservices.perception.models.client.Other.ProfileBasicMobileModel;

/**
 * A profile was picked in the user name chooser. Screens that open the chooser only for other
 * reasons keep the default, which does nothing.
 */
public interface UsernameSelectListener {

    default void onUsernameSelected(ProfileBasicMobileModel profile) {
    }
}
