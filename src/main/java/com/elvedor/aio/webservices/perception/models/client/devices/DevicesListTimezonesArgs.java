/*
 * Request for listing timezones; it carries only a locale, with no session identifier, beside its
 * endpoint path.
 */
package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class DevicesListTimezonesArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/devices/listTimezones";

    public String locale;

    public DevicesListTimezonesArgs(String locale){
        this.locale = locale;
    }
}
