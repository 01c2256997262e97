/*
 * Holds the arguments for deleting a schedule: the schedule identifier, plus profile, session and
 * locale, with RESOURCE_ADDRESS naming the matching path.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.schedules;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class SchedulesDeleteArgs extends JsonArgs {
	public static final String RESOURCE_ADDRESS = "client/pvr/schedules/delete";

	public SchedulesDeleteArgs(final int scheduleId, final long profileGuid, final String sessionId, final String locale) {
		this.scheduleId = scheduleId;
		this.profileGuid = profileGuid;
		this.sessionId = sessionId;
		this.locale = locale;
	}

	public int scheduleId;
	public long profileGuid;
	public String sessionId;
	public String locale;
}
