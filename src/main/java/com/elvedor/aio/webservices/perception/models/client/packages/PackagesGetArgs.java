/*
 * Requests one package by packageId, along with image size details in imageInfo and the session
 * and locale, at the resource path in RESOURCE_ADDRESS.
 */
package com.elvedor.aio.webservices.perception.models.client.packages;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.ImageSizeInfoArgs;

public class PackagesGetArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/packages/get";

    /**
     * Values are stored as given, and the imageInfo array is kept by reference rather than copied.
     */
    public PackagesGetArgs(String packageId,
                           ImageSizeInfoArgs[] imageInfo,
                           String sessionId,
                           String locale) {
        this.packageId = packageId;
        this.imageInfo = imageInfo;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public String packageId;
    public ImageSizeInfoArgs[] imageInfo;
    public String sessionId;
    public String locale;
}
