/*
 * Bundles the parameters of a library entry listing for the resource path in RESOURCE_ADDRESS.
 * They are held as public fields that the constructor sets once.
 */
package com.elvedor.aio.webservices.perception.models.client.library.entries;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.ImageSizeInfoArgs;

public class LibraryEntriesListArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/library/entries/list";

    /**
     * Each argument is stored unchanged with no checks, so null strings or arrays stay null. The
     * filterByType and imageInfo arrays are kept by reference, not copied, so later changes the
     * caller makes to them show up in this object.
     */
    public LibraryEntriesListArgs(String libraryType,
                                  String folderId,
                                  String[] filterByType,
                                  int positionFrom,
                                  int positionTo,
                                  ImageSizeInfoArgs[] imageInfo,
                                  long profileGuid,
                                  String sessionId,
                                  String locale) {
        this.libraryType = libraryType;
        this.folderId = folderId;
        this.filterByType = filterByType;
        this.positionFrom = positionFrom;
        this.positionTo = positionTo;
        this.imageInfo = imageInfo;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public String libraryType;

    public String folderId;

    public String[] filterByType;

    /**
     * positionFrom and positionTo are taken as given; nothing here checks their order or sign.
     */
    public int positionFrom;

    public int positionTo;

    public ImageSizeInfoArgs[] imageInfo;

    public long profileGuid;

    public String sessionId;
    public String locale;
}
