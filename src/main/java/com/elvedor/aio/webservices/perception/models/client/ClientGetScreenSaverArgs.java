package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.ImageSizeAndThemeInfoArgs;

/**
 * A class that carries arguments to pass to the API
 */
public class ClientGetScreenSaverArgs extends JsonArgs {
    //region public Attributes
    public ImageSizeAndThemeInfoArgs screensaverImages;
    public String sessionId;
    public String locale;

    //endregion public Attributes

    //region Constructors
    public ClientGetScreenSaverArgs(ImageSizeAndThemeInfoArgs screensaverImages, String sessionId, String locale) {
        // The screensaver image info is a single object rather than an array. It is stored by
        // reference, with no null check.
        this.screensaverImages = screensaverImages;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    //endregion Constructors

    public static final String RESOURCE_ADDRESS = "client/getScreenSaver";
}
