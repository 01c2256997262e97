/*
 * Carries the arguments for starting a recording on a channel now, adding duration, name and
 * protocol to the profile, session and locale fields that the other recordnow requests also send.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordnow;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RecordnowStartArgs extends JsonArgs {
	public static final String RESOURCE_ADDRESS = "client/pvr/recordnow/start";

	/**
	 * Each argument is stored exactly as given and nothing is checked, so a null name or protocol,
	 * or a zero or negative duration, reaches the fields unchanged.
	 */
	public RecordnowStartArgs(final int channelId, final long duration, final String name, final String protocol,
							  final long profileGuid, final String sessionId, final String locale) {
		this.channelId = channelId;
		this.duration = duration;
		this.name = name;
		this.protocol = protocol;
		this.profileGuid = profileGuid;
		this.sessionId = sessionId;
		this.locale = locale;
	}

	public int channelId;
	public long duration;
	public String name;
	public String protocol;
	public long profileGuid;
	public String sessionId;
	public String locale;
}
