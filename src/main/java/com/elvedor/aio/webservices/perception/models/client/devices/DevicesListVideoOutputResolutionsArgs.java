/*
 * Request for listing video output resolutions; like the other list requests here, it sends only a
 * locale.
 */
package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class DevicesListVideoOutputResolutionsArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/devices/listVideoOutputResolutions";
    public String locale;

    public DevicesListVideoOutputResolutionsArgs(String locale){
        this.locale = locale;
    }
}
