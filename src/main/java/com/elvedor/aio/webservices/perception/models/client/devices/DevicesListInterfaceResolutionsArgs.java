/*
 * Request for listing interface resolutions. It sends a locale but, unlike the set requests, no
 * session identifier.
 */
package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class DevicesListInterfaceResolutionsArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/devices/listInterfaceResolutions";
    public String locale;

    public DevicesListInterfaceResolutionsArgs(String locale){
        this.locale = locale;
    }
}
