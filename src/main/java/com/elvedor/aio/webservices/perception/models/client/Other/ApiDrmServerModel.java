package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.a.a.c_2;

/**
 * Both values read null until filled.
 */
public class ApiDrmServerModel {
    @c_2(a = "serverUrl") private String serverUrl;
    @c_2(a = "type") private String type;

    public String getServerUrl() {
        return serverUrl;
    }

    public String getType() {
        return type;
    }
}
