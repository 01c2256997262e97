/*
 * Carries one recording album from the web service: its id, name, recording count, type and owning
 * profile guid. Values are set once, either through the constructor or by Gson from the annotated
 * keys, and the class has no setters.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class PvrAlbumMobileModel extends JsonArgs {

    @SerializedName("albumId")
    private String albumId;

    @SerializedName("name")
    private String name;

    @SerializedName("totalRecordings")
    private int totalRecordings;

    @SerializedName("type")
    private String type;

    @SerializedName("ownerProfileGuid")
    private long ownerProfileGuid;

    /**
     * Copies each argument into its field unchanged with no checks, so a null id or name reaches
     * the getters as null.
     */
    public PvrAlbumMobileModel(String albumId, String name, int totalRecordings, String type, long ownerProfileGuid) {
        this.albumId = albumId;
        this.name = name;
        this.totalRecordings = totalRecordings;
        this.type = type;
        this.ownerProfileGuid = ownerProfileGuid;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getName() {
        return name;
    }

    public long getOwnerProfileGuid() {
        return ownerProfileGuid;
    }

    public int getTotalRecordings() {
        return totalRecordings;
    }

    public String getType() {
        return type;
    }
}
