/*
 * Carries the device manufacturer and model with the session and locale for the resource path in
 * RESOURCE_ADDRESS. The constructor copies each value into its public field without checks.
 */
package com.elvedor.aio.webservices.perception.models.client.log;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class LogClientArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/log/logClient";
    public String manufacturer;
    public String model;
    public String sessionId;
    public String locale;

    public LogClientArgs(String manufacturer, String model, String sessionId, String locale) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
