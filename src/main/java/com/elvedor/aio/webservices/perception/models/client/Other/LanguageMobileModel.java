/*
 * Adapts a language read from JSON, an int id and a name, to ChannelEntity in the same way as
 * GenreMobileModel, differing only in the TYPE_LANGS entity type it reports.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelEntity;
import com.google.gson.annotations.SerializedName;

public class LanguageMobileModel extends JsonArgs implements ChannelEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;


    @Override
    public int getEntityType() {
        return TYPE_LANGS;

    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
