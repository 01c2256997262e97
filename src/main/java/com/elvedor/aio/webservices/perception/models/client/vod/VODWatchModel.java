/*
 * Holds one of two groups of VOD contents. The one-argument constructor sets only the finished
 * list, and the two-argument one sets the unfinished list with a parallel positions list
 * (VODModelTV fills it with watched percentages). The group that was not set reads back as null
 * from its getter.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.ExtendedVodContentMobileModel;

import java.util.List;

public class VODWatchModel{

	private List<ExtendedVodContentMobileModel>finishedList;
	private List<Integer>positions;
	private List<ExtendedVodContentMobileModel>unfinishedList;
	
	public VODWatchModel(List<ExtendedVodContentMobileModel> listOfFinishedContent){
		finishedList = listOfFinishedContent;
	}

	public VODWatchModel(List<Integer> positions, List<ExtendedVodContentMobileModel>UnfinishedList){
		this.positions = positions;
		unfinishedList = UnfinishedList;
	}

	public List<ExtendedVodContentMobileModel> getFinishedList() {
		return finishedList;
	}

	public List<Integer> getPositions() {
		return positions;
	}

	public List<ExtendedVodContentMobileModel> getUnfinishedList() {
		return unfinishedList;
	}

}
