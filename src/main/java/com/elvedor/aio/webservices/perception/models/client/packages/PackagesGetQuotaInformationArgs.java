/*
 * Requests quota details using only a session and locale, for the resource path in
 * RESOURCE_ADDRESS. The constructor stores both values unchanged.
 */
package com.elvedor.aio.webservices.perception.models.client.packages;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class PackagesGetQuotaInformationArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/packages/getQuotaInformation";

    public PackagesGetQuotaInformationArgs(String sessionId, String locale) {
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public String sessionId;
    public String locale;
}
