/*
 * Holds the arguments for listing schedules, which need only a time zone plus profile, session and
 * locale, with RESOURCE_ADDRESS naming the matching path.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.schedules;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class SchedulesListArgs extends JsonArgs {
	public static final String RESOURCE_ADDRESS = "client/pvr/schedules/list";

	public SchedulesListArgs(final String timeZone, final long profileGuid, final String sessionId, final String locale) {
		this.timeZone = timeZone;
		this.profileGuid = profileGuid;
		this.sessionId = sessionId;
		this.locale = locale;
	}

	public String timeZone;
	public long profileGuid;
	public String sessionId;
	public String locale;
}
