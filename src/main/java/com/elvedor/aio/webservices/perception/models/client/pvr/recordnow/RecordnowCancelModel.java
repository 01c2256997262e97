/*
 * Gson reads the cancel response into this object, mapping the JSON keys errorDetails and
 * errorType onto private fields that only the getters expose.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordnow;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class RecordnowCancelModel {
	//region Variables
	@SerializedName("errorDetails")
	private ErrorDetailsModel errorDetails;

	@SerializedName("errorType")
	private int errorType;
	//endregion

	//region Getters
	public ErrorDetailsModel getErrorDetails() {
		return this.errorDetails;
	}

	/**
	 * Returns 0 when the response had no errorType key.
	 */
	public int getErrorType() {
		return this.errorType;
	}
	//endregion
}
