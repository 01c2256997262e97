/*
 * Holds the arguments for stopping an immediate recording: channel and protocol, plus profile,
 * session and locale, with RESOURCE_ADDRESS naming the matching path.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordnow;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RecordnowStopArgs extends JsonArgs {
	public static final String RESOURCE_ADDRESS = "client/pvr/recordnow/stop";

	/**
	 * The protocol is passed here as in the start request, but no duration or name is needed to
	 * stop.
	 */
	public RecordnowStopArgs(final int channelId, final String  protocol, final long profileGuid, final String sessionId, final String locale) {
		this.channelId = channelId;
		this.protocol = protocol;
		this.profileGuid = profileGuid;
		this.sessionId = sessionId;
		this.locale = locale;
	}

	public int channelId;
	public String protocol;
	public long profileGuid;
	public String sessionId;
	public String locale;
}
