/*
 * Dispatches each message passed to a(...) by the string stored under "type". typeNotification
 * goes to the subclass through handleNotification. typeUpdate and typeUpdateViaLink write version
 * bounds and an update-link flag into Preferences, where other code can read them later. A message
 * with no entries or no type changes nothing, and so does typeMessage or any unrecognised type.
 */
package com.elvedor.aio.logic.core.receivers;

import com.elvedor.aio.logic.storage.Preferences;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.b_2;

public abstract class RemoteControl extends FirebaseMessagingService {


    @Override
    public void a (b_2 remoteMessage) {
        // Both a null result and an empty result from a() end the handler at once, so the get
        // calls below only run on a non-empty value.
        if (remoteMessage.a() != null && remoteMessage.a().size() != 0) {
            String type = (String) remoteMessage.a().get("type");
            // A message without a type is ignored here, because switching on a null String would
            // throw NullPointerException.
            if (type == null) {
                return;
            }
            String minAppVersion;
            String latestAppVersion;
            String linkUrl;
            switch (type) {
                // typeMessage is matched but takes no action, the same outcome as a type no case
                // lists.
                case "typeMessage":
                    break;
                case "typeNotification":
                    handleNotification(remoteMessage);
                    break;
                case "typeUpdate":
                    minAppVersion = (String) remoteMessage.a().get("minAppVersion");
                    latestAppVersion = (String) remoteMessage.a().get("latestAppVersion");

                    Preferences.put("minAppVersion", minAppVersion);
                    // isViaLinkUpdate is reset to false so that a link flag left by an earlier
                    // typeUpdateViaLink message stops applying; the stored updateLink itself is
                    // left as it was.
                    Preferences.put("isViaLinkUpdate", false);
                    Preferences.put("latestAppVersion", latestAppVersion);
                    break;
                case "typeUpdateViaLink":
                    minAppVersion = (String) remoteMessage.a().get("minAppVersion");
                    latestAppVersion = (String) remoteMessage.a().get("latestAppVersion");
                    linkUrl = (String) remoteMessage.a().get("linkUrl");

                    Preferences.put("isViaLinkUpdate", true);
                    Preferences.put("updateLink", linkUrl);
                    Preferences.put("minAppVersion", minAppVersion);
                    Preferences.put("latestAppVersion", latestAppVersion);
                    break;
            }
        }
    }


    /**
     * Subclasses decide what happens with typeNotification messages; the message is passed on
     * unchanged.
     */
    public abstract void handleNotification (b_2 remoteMessage);
}
