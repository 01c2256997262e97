package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiGraphicInfoArgs;

/**
 * A class that carries arguments to pass to the API
 */
public class ClientGetGraphicsArgs extends JsonArgs {



    //region public Attributes
    public ApiGraphicInfoArgs graphicsInfo[];
    public String locale;

    //endregion public Attributes

    //region Constructors
    public ClientGetGraphicsArgs(ApiGraphicInfoArgs graphicsInfo[], String locale) {
        // Keeps a reference to the caller's array, so later changes to it show up when this object
        // is converted to JSON.
        this.graphicsInfo = graphicsInfo;
        this.locale = locale;
    }

    //endregion Constructors

    public static final String RESOURCE_ADDRESS = "client/getGraphics";
}
