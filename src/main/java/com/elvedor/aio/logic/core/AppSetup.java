package com.elvedor.aio.logic.core;

import android.content.Context;

import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.logic.network.channel.request.ChannelListRequest;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.logic.storage.Preferences;
import com.elvedor.aio.logic.util.LocaleHelper;

/**
 * Run by every screen when it is created: makes the stored settings and session available, puts
 * the chosen language into the screen's resources and, for a signed-in user, reads the channel
 * list when it is not there yet (or always, with reload).
 */
public final class AppSetup {

    /** Request id of the channel list read at start-up. */
    public static final int REQUEST_CHANNELS = 10314;

    private AppSetup() {
    }

    public static void setup(boolean reload, Context context) {
        Preferences.init(context);
        LocaleHelper.applyLocale(context);
        if (SessionManager.getInstance().isLoggedIn() && (reload || !ChannelRepository.isLoaded())) {
            RequestManager.getInstance(context).send(new ChannelListRequest(REQUEST_CHANNELS));
        }
    }
}
