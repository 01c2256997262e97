/*
 * Carries a request to change an existing reminder, picked by reminderId, with the same time,
 * name, lead-time and default-time values as the add request plus a dismissed flag. The
 * constructor takes eleven parameters and stores each one, in declaration order, in the public
 * field of the same name.
 */
package com.elvedor.aio.webservices.perception.models.client.reminders;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RemindersUpdateArgs extends JsonArgs {

    /**
     * Relative address of the update endpoint, beside the add, delete and list addresses under
     * client/reminders.
     */
    public static final String RESOURCE_ADDRESS = "client/reminders/update";

    public int reminderId;
    public boolean dismissed;
    public long startTime;
    public long endTime;
    public String name;
    public long remindAheadTime;
    public boolean setDefaultReminderTime;
    public String type;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public RemindersUpdateArgs(int reminderId, boolean dismissed, long startTime, long endTime, String name,
                               long remindAheadTime, boolean setDefaultReminderTime, String type, long profileGuid,
                               String sessionId, String locale) {
        this.reminderId = reminderId;
        this.dismissed = dismissed;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.remindAheadTime = remindAheadTime;
        this.setDefaultReminderTime = setDefaultReminderTime;
        this.type = type;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
