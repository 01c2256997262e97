/*
 * Request for the device-list call, carrying only a session identifier and a locale alongside the
 * endpoint path.
 */
package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class DevicesListArgs extends JsonArgs{
    public static final String RESOURCE_ADDRESS = "client/devices/list";

    public String sessionId;
    public String locale;

    public DevicesListArgs(String sessionId, String locale){
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
