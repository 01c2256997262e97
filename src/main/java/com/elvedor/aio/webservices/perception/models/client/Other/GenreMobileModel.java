package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelEntity;
import com.google.a.a.c_2;

public class GenreMobileModel extends JsonArgs implements ChannelEntity {


    @c_2(a = "id")
    private int id;
    @c_2(a = "name")
    private String name;

    /**
     * Returns 0, while LanguageMobileModel returns 1. This is the only behavioural difference
     * between the two types.
     */
    @Override
    public int getEntityType() {
        return 0;

    }

    /**
     * Autoboxed int, so never null.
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
