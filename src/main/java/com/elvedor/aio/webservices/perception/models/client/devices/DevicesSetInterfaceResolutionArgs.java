/*
 * Request that sets the interface resolution, pairing the chosen resolution string with the
 * session identifier and locale.
 */
package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class DevicesSetInterfaceResolutionArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/devices/setInterfaceResolution";

    public String resolution;
    public String sessionId;
    public String locale;

    /**
     * Parameter order matches field order: resolution first, then sessionId, then locale.
     */
    public DevicesSetInterfaceResolutionArgs(String resolution, String sessionId, String locale){
        this.resolution = resolution;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
