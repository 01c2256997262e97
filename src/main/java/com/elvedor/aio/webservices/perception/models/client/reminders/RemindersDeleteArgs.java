/*
 * Carries a request to delete one reminder, identified by reminderId; the constructor stores its
 * five parameters in the public fields in declaration order without checking them.
 */
package com.elvedor.aio.webservices.perception.models.client.reminders;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RemindersDeleteArgs extends JsonArgs {

    /**
     * Relative address of the delete endpoint.
     */
    public static final String RESOURCE_ADDRESS = "client/reminders/delete";

    public int reminderId;
    public String type;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public RemindersDeleteArgs(int reminderId, String type, long profileGuid, String sessionId, String locale) {
        this.reminderId = reminderId;
        this.type = type;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
