/*
 * Holds the arguments for cancelling an immediate recording: the constructor stores channel,
 * profile, session and locale in public fields, and RESOURCE_ADDRESS gives the matching resource
 * path.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordnow;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RecordnowCancelArgs extends JsonArgs {
	public static final String RESOURCE_ADDRESS = "client/pvr/recordnow/cancel";

	public RecordnowCancelArgs(final int channelId, final long profileGuid, final String sessionId, final String locale) {
		this.channelId = channelId;
		this.profileGuid = profileGuid;
		this.sessionId = sessionId;
		this.locale = locale;
	}

	public int channelId;
	public long profileGuid;
	public String sessionId;
	public String locale;
}
