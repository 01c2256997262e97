/*
 * Request for the maximum-screensaver-delay call; it adds only the endpoint path and no
 * parameters.
 */
package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class DevicesGetMaxScreensaverDelayArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/devices/getMaxScreensaverDelay";
}
