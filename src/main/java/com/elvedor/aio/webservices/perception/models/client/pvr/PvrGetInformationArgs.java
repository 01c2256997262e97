/*
 * Request arguments for the PVR information call, carrying only the session and locale, with no
 * profileGuid unlike the album requests.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class PvrGetInformationArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/pvr/getInformation";

    public PvrGetInformationArgs(String sessionId, String locale) {
        this.sessionId= sessionId;
        this.locale= locale;
    }

    public String sessionId;

    public String locale;
}
