/*
 * Names the device request path in RESOURCE_ADDRESS and carries only sessionId and locale, both
 * null until the caller assigns them.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles.settings.device;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class DeviceSetPreferSurroundSoundArgs extends JsonArgs {

    public static final String RESOURCE_ADDRESS = "client/profiles/settings/device/setPreferSurroundSound";

    public String sessionId;
    public String locale;

}
