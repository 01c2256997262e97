/*
 * Request arguments for listing the PVR albums of one profile, addressed by RESOURCE_ADDRESS; the
 * constructor copies its three parameters into public fields.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class PvrAlbumsListArgs extends JsonArgs {

    /**
     * This is the same path as AlbumsListArgs.RESOURCE_ADDRESS, which adds an albumId field.
     */
    public static final String RESOURCE_ADDRESS = "client/pvr/albums/list";


    public PvrAlbumsListArgs(long profileGuid, String sessionId,String locale) {
        this.profileGuid = profileGuid;
        this.sessionId= sessionId;
        this.locale= locale;
    }

    public long profileGuid;

    public String sessionId;
    public String locale;
}
