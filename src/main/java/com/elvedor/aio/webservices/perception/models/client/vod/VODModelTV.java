/*
 * Holds category names and category model objects as parallel lists, where index i of each belongs
 * together. calculateUnfinishedVOD removes the first VodGetContentModel, and createUnfinishedList
 * splits its contents by last-playback progress into finished and unfinished watch models
 * reinserted at that index, with names kept aligned. Contents with no matching playback entry join
 * neither group.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiLastPlaybackModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ExtendedVodContentMobileModel;

import java.util.ArrayList;
import java.util.List;

public class VODModelTV{
	
	private List<String>vodCategoryName;
	private List<Object>vodCategoryModels;
	
	/**
	 * The name list is stored by reference, so the insertions and removals below also change the
	 * caller's list; the models are copied into a fresh list in argument order.
	 */
	public VODModelTV(List<String> name, Object...vodCategoryModelList) {
		
		vodCategoryName = name;
		vodCategoryModels = new ArrayList<Object>();
		
	    int size = vodCategoryModelList.length;
	    for (int i = 0; i < size; i++) {
	    	vodCategoryModels.add(vodCategoryModelList[i]);
	      }
	   }
	
	
	private void createUnfinishedList(VodGetContentModel contModel, List<ApiLastPlaybackModel> listOfApiLastPlaybackModel, int index, String name) {
		List<ExtendedVodContentMobileModel>contentList = contModel.getContents();
		List<ExtendedVodContentMobileModel>unfinishedList = new ArrayList<ExtendedVodContentMobileModel>();
		List<ExtendedVodContentMobileModel>contentSelected = new ArrayList<ExtendedVodContentMobileModel>();
		List<Integer>positions = new ArrayList<Integer>();
		 
			for (ExtendedVodContentMobileModel contentModel : contentList) {
				// match each content with its last playback to compute the watched percentage
				  for(ApiLastPlaybackModel listmodel : listOfApiLastPlaybackModel) {
					if (contentModel.getId() == listmodel.getContentId()) {
						long duration = contentModel.getDuration();
						// This is a whole-number percentage using integer division: a position of
						// 5800 out of 6000 gives 96 and counts as finished, while 5700 gives 95
						// and stays unfinished. A zero duration gives 0.
						long percent = duration > 0 ? (listmodel.getPosition()*100L)/duration : 0;
						
						// more than 95% watched counts as finished
						if (percent > 95) {
							contentSelected.add(contentModel);
						}
						else {
							unfinishedList.add(contentModel);
							positions.add((int)percent);
						}
						break;
					}
				}
			}
	
		// The finished model takes the removed model's slot and keeps that slot's name; with
		// nothing finished, the slot's name is removed so both lists stay the same length.
		if(contentSelected.size() > 0) {
			VODWatchModel vodWatchModel = new VODWatchModel(contentSelected);
			vodCategoryModels.add(index, vodWatchModel);
		}
		else 
			vodCategoryName.remove(index);
		
		// This is inserted at the same index, so the unfinished model, under the passed name,
		// lands before the finished one: names [A,B] with B's model replaced become [A,name,B].
		if(unfinishedList.size() > 0) {
			VODWatchModel vodWatchModel = new VODWatchModel(positions,unfinishedList);
			vodCategoryModels.add(index, vodWatchModel);
			vodCategoryName.add(index, name);
		}
	}
	
	public void calculateUnfinishedVOD(List<ApiLastPlaybackModel> listOfApiLastPlaybackModel, String name) {
	
		for (int i=0; i<vodCategoryModels.size(); i++) {
			if (vodCategoryModels.get(i) instanceof VodGetContentModel) {
				VodGetContentModel contModel= (VodGetContentModel)vodCategoryModels.remove(i);
				createUnfinishedList(contModel, listOfApiLastPlaybackModel, i, name);
				break;
		   }
		 }
		
	}
	
	public int getSize() {
		return vodCategoryModels.size();
	}
	
	public String getVodCategoryName(int index) {
		return vodCategoryName.get(index);
	}

	public Object vodGetCategoryModel(int index) {
		return vodCategoryModels.get(index);
	}
	

}
