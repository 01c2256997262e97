/*
 * Gson reads the delete response into this object, mapping the errorDetails and errorType keys
 * onto private fields that the getters expose.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.schedules;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class SchedulesDeleteModel {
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
