/*
 * Request that sets the device timezone: the chosen timezoneId, then sessionId and locale, in the
 * constructor's parameter order.
 */
package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class DevicesSetTimezoneArgs extends JsonArgs{
    public static final String RESOURCE_ADDRESS = "client/devices/setTimezone";

    public String timezoneId;
    public String sessionId;
    public String locale;

    public DevicesSetTimezoneArgs(String timezoneId, String sessionId, String locale){
        this.timezoneId = timezoneId;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
