/*
 * Names the device-settings request path in RESOURCE_ADDRESS and carries only sessionId and
 * locale, both null until assigned.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles.settings.device;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class DeviceSetAspectRatioArgs extends JsonArgs {

    public static final String RESOURCE_ADDRESS = "client/profiles/settings/device/setAspectRatio";

    public String sessionId;
    public String locale;

}
