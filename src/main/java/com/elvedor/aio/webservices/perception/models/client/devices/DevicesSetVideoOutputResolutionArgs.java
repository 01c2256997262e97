/*
 * Request that sets the video output resolution, pairing the chosen resolution string with the
 * session identifier and locale.
 */
package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class DevicesSetVideoOutputResolutionArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/devices/setVideoOutputResolution";
    public String resolution;
    public String sessionId;
    public String locale;

    /**
     * Parameter order matches field order: resolution first, then sessionId, then locale.
     */
    public DevicesSetVideoOutputResolutionArgs(String resolution, String sessionId, String locale){
        this.resolution = resolution;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
