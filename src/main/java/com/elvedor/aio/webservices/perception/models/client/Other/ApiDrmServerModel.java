/*
 * DRM server settings from JSON, a server URL and a type string returned unchanged;
 * ClientPlatformInformationModel holds one as drmServer.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.gson.annotations.SerializedName;

public class ApiDrmServerModel {
    @SerializedName("serverUrl") private String serverUrl;
    @SerializedName("type") private String type;

    public String getServerUrl() {
        return serverUrl;
    }

    public String getType() {
        return type;
    }
}
