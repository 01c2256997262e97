/*
 * Requests package lists filtered by the types array, with image size details, session and locale,
 * for the resource path in RESOURCE_ADDRESS.
 */
package com.elvedor.aio.webservices.perception.models.client.packages;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.ImageSizeInfoArgs;

public class PackagesListArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/packages/list";

    public PackagesListArgs(String[] types, String sessionId, String locale) {
        this.types = types;
        this.imageInfo = imageInfo;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    /**
     * Stores all four values as given and keeps both arrays by reference, so later edits by the
     * caller show up here.
     */
    public PackagesListArgs(String[] types,
                            ImageSizeInfoArgs[] imageInfo,
                            String sessionId,
                            String locale) {
        this.types = types;
        this.imageInfo = imageInfo;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public String[] types;
    public ImageSizeInfoArgs[] imageInfo;
    public String sessionId;
    public String locale;
}
