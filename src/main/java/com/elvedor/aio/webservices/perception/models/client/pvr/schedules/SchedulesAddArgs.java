/*
 * Carries the arguments for creating a recording schedule on a channel: start and end times, a
 * name, the days on which it repeats, a limit held in maxKeep, a shared flag and a time zone, plus
 * the profile, session and locale fields.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.schedules;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class SchedulesAddArgs extends JsonArgs {
	public static final String RESOURCE_ADDRESS = "client/pvr/schedules/add";

	public SchedulesAddArgs(final int channelId, final long startTime, final long endTime, final String name,
							final String[] repeatDays, final int maxKeep, final boolean shared,
							final String timeZone, final long profileGuid, final String sessionId, final String locale) {
		this.channelId = channelId;
		this.startTime = startTime;
		this.endTime = endTime;
		this.name = name;
		// The array is stored by reference, not copied, so later changes the caller makes to it
		// also show up in these arguments.
		this.repeatDays = repeatDays;
		this.maxKeep = maxKeep;
		this.shared = shared;
		this.timeZone = timeZone;
		this.profileGuid = profileGuid;
		this.sessionId = sessionId;
		this.locale = locale;
	}

	public int channelId;
	/**
	 * Stored unchanged, with no check that startTime comes before endTime.
	 */
	public long startTime;
	public long endTime;
	public String name;
	public String[] repeatDays;
	public int maxKeep;
	public boolean shared;
	public String timeZone;
	public long profileGuid;
	public String sessionId;
	public String locale;
}
