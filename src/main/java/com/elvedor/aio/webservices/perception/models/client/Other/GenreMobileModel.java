/*
 * Adapts a genre read from JSON, an int id and a name, to ChannelEntity, reporting TYPE_GENRE as
 * its entity type.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelEntity;
import com.google.gson.annotations.SerializedName;

public class GenreMobileModel extends JsonArgs implements ChannelEntity {


    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    @Override
    public int getEntityType() {
        return TYPE_GENRE;

    }

    /**
     * Boxes the int id into an Integer, so the result is never null and reads 0 when the key was
     * absent.
     */
    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }


}
