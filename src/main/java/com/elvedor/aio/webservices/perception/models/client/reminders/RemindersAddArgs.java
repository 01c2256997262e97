/*
 * Holds the values for a request to add a reminder: the constructor copies its ten parameters, in
 * order, into the public fields of the same names, and the class adds nothing beyond them and the
 * resource constant. No range or null check is made; each value is stored exactly as given.
 */
package com.elvedor.aio.webservices.perception.models.client.reminders;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RemindersAddArgs extends JsonArgs {

    /**
     * Relative address of the add endpoint, shared by every instance.
     */
    public static final String RESOURCE_ADDRESS = "client/reminders/add";

    public int channelId;
    public long startTime;
    public long endTime;
    public String name;
    public long remindAheadTime;
    public boolean setDefaultReminderTime;
    public String type;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public RemindersAddArgs(int channelId, long startTime, long endTime, String name, long remindAheadTime,
                            boolean setDefaultReminderTime, String type, long profileGuid, String sessionId,
                            String locale) {
        this.channelId = channelId;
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
