/*
 * Holds the request parameters for the device-information call: the device's identity and software
 * details, plus session and locale. The endpoint path is kept in a static constant next to the
 * instance fields.
 */
package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class DevicesGetInformationArgs extends JsonArgs{
    public static final String RESOURCE_ADDRESS = "client/devices/getInformation";
    public String sessionId;
    public String locale;

    public String deviceName;
    public String manufacturer;
    public String model;
    public String systemVersion;
    /**
     * appVersion is a primitive int, so unlike the String fields beside it, it can never be null.
     */
    public int appVersion;
    public String mac;
    public String serial;
    public String timezoneId;

    /**
     * Parameter order differs from field order: sessionId and locale are declared first but come
     * last here, so positional callers must follow the constructor's order.
     */
    public DevicesGetInformationArgs(String deviceName, String manufacturer, String model,
                                     String systemVersion, int appVersion, String mac,
                                     String serial, String timezoneId, String sessionId,
                                     String locale){
        this.deviceName = deviceName;
        this.manufacturer = manufacturer;
        this.model = model;
        this.systemVersion = systemVersion;
        this.appVersion = appVersion;
        this.mac = mac;
        this.serial = serial;
        this.timezoneId = timezoneId;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
