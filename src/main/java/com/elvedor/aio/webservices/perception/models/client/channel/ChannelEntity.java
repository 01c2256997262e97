/*
 * Shared shape of a list entry: an int kind code, a possibly null boxed id, and a name.
 */
package com.elvedor.aio.webservices.perception.models.client.channel;

public interface ChannelEntity {
    public static final int TYPE_CHANNEL = 2;
    public static final int TYPE_GENRE = 0;
    public static final int TYPE_LANGS = 1;

    int getEntityType();

    Integer getId();

    String getName();
}
