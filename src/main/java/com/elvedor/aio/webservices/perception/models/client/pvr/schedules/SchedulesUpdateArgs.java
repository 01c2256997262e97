/*
 * Carries the arguments for changing an existing schedule, identified by scheduleId, with the same
 * timing, name, repeat days, maxKeep, shared and time zone fields as the add request, plus
 * profile, session and locale.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.schedules;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class SchedulesUpdateArgs extends JsonArgs {
	public static final String RESOURCE_ADDRESS = "client/pvr/schedules/update";

	public SchedulesUpdateArgs(final int scheduleId, final long startTime, final long endTime, final String name,
							   final String[] repeatDays, final int maxKeep, final boolean shared,
							   final String timeZone, final long profileGuid, final String sessionId, final String locale) {
		this.scheduleId = scheduleId;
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

	/**
	 * Unlike the add request, no channel is sent, so the schedule identifier alone picks the entry
	 * to change.
	 */
	public int scheduleId;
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
