/*
 * Carries the arguments for changing an immediate recording already under way, identified by
 * channel, with a new duration plus the profile, session and locale fields used by the other
 * recordnow requests.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordnow;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RecordnowUpdateArgs extends JsonArgs {
	public static final String RESOURCE_ADDRESS = "client/pvr/recordnow/update";

	public RecordnowUpdateArgs(final int channelId, final long duration, final long profileGuid, final String sessionId, final String locale) {
		this.channelId = channelId;
		this.duration = duration;
		this.profileGuid = profileGuid;
		this.sessionId = sessionId;
		this.locale = locale;
	}

	public int channelId;
	public long duration;
	public long profileGuid;
	public String sessionId;
	public String locale;
}
