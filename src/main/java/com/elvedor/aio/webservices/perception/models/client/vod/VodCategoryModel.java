/*
 * Combines two category responses and reports the error of the first one whose error type is
 * non-zero, checking model 1 before model 2. Either model may be null and is then skipped.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;

public class VodCategoryModel {

	private VodGetCategoryModel vodGetCategoryModel1 = null;
	private VodGetCategoryModel vodGetCategoryModel2 = null;
	
	public VodCategoryModel(VodGetCategoryModel model1, VodGetCategoryModel model2) {
		
		vodGetCategoryModel1 = model1;
		vodGetCategoryModel2 = model2;
	}
	
	/**
	 * Returns the details of the same model that getErrorType picks, or null when both models are
	 * null or report 0. For example, model 1 at 0 and model 2 at 3 yields model 2's details.
	 */
	public ErrorDetailsModel getErroDetailsModel(){
		ErrorDetailsModel erroModel = null;

		if(vodGetCategoryModel1 != null && vodGetCategoryModel1.getErrorType() != 0)
			erroModel = vodGetCategoryModel1.getErrorDetails();
		
		else if(vodGetCategoryModel2 != null && vodGetCategoryModel2.getErrorType() != 0)
			erroModel =  vodGetCategoryModel2.getErrorDetails();

		return erroModel;
	}
	
	public int getErrorType(){
		int errorType = 0;
		
		if(vodGetCategoryModel1 != null && vodGetCategoryModel1.getErrorType() != 0)
			errorType = vodGetCategoryModel1.getErrorType();
		
		else if(vodGetCategoryModel2 != null && vodGetCategoryModel2.getErrorType() != 0)
			errorType =  vodGetCategoryModel2.getErrorType();

		return errorType;
	}
	
	public VodGetCategoryModel getvodGetCategoryModel1(){

		return vodGetCategoryModel1;
	}
	
	public VodGetCategoryModel getvodGetCategoryModel2(){
		
		return vodGetCategoryModel2;
	}
}
