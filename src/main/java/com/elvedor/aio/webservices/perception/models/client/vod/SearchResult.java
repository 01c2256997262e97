/*
 * Bundles a list of VOD content models and a list of channel list element models into one value.
 * The constructor stores both list references as passed, null included, and the two getters hand
 * back those same references.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.VodContentMobileModel;

import java.util.List;

public class SearchResult {
	
	private List<VodContentMobileModel> contents;
	private List<ChannelListElementModel> channelListModel;
	
	public SearchResult(List<VodContentMobileModel> contents, List<ChannelListElementModel> channelListModel) {
		super();
		this.contents = contents;
		this.channelListModel = channelListModel;
	}

	public List<ChannelListElementModel> getChannelListModel() {
		return channelListModel;
	}
	
	public List<VodContentMobileModel> getContents() {
		return contents;
	}

}
