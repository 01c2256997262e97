/*
 * Holds the arguments of an EPG request for a set of channel ids over the window from startTime to
 * endTime. It is a JsonArgs subclass: its public fields carry the values and RESOURCE_ADDRESS
 * gives the resource path. The one constructor sets every field except includePosition,
 * channelInfo, savePositions and logPlayback.
 */
package com.elvedor.aio.webservices.perception.models.client.tv;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.APIChannelInfoArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiSavePositionArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.ImageSizeInfoArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.LogPlaybackArgs;

public class TvGetEpgArgs extends JsonArgs {
	
	public static final String RESOURCE_ADDRESS = "client/tv/getEpg";
	
	public Integer[] channelId;
	public long startTime;
	public long endTime;
	public ImageSizeInfoArgs[] imageInfo;
	public boolean includeDescriptions;
	public boolean includeBookmarks;
	public boolean includeShow;
	/**
	 * The constructor does not set this, so it stays 0 unless a caller assigns it; channelInfo,
	 * savePositions and logPlayback below likewise stay null.
	 */
	public int includePosition;
	public APIChannelInfoArgs[] channelInfo;
	public ApiSavePositionArgs[] savePositions;
	public LogPlaybackArgs logPlayback;
	public long profileGuid;
	public String sessionId;
	public String locale;
	
	public TvGetEpgArgs(Integer[] channelId, long startTime, long endTime, 
			ImageSizeInfoArgs[] imageInfo,
			boolean includeDescriptions,
			boolean includeBookmarks,
			boolean includeShow,
			long profileGuid, 
			String sessionId, 
			String locale) {
		
		this.channelId = channelId;
		this.startTime = startTime;
		this.endTime = endTime;
		this.imageInfo = imageInfo;
		this.includeDescriptions = includeDescriptions;
		this.includeBookmarks = includeBookmarks;
		this.includeShow = includeShow;
		this.profileGuid = profileGuid;
		this.sessionId = sessionId;
		this.locale = locale;
	}
}
