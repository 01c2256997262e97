/*
 * Holds the arguments for the client/playback/listPositions call as public mutable fields, filled
 * once by the constructor in parameter order.
 */
package com.elvedor.aio.webservices.perception.models.client.playback;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class PlaybackListPositionsArgs extends JsonArgs {
    /**
     * Resource path for this call; being static, it belongs to the class and not to each argument
     * object.
     */
    public static final String RESOURCE_ADDRESS = "client/playback/listPositions";

    public String[] types;
    public int maxPositions;
    public long maxAge;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public PlaybackListPositionsArgs(String[] types, int maxPositions, long maxAge, long profileGuid, String sessionId, String locale) {
        this.types = types;
        this.maxPositions = maxPositions;
        this.maxAge = maxAge;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
