/*
 * Gson reads the list response into this object: the errorDetails and errorType keys give the
 * outcome, and the schedules key becomes a list of schedule entries.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.schedules;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrScheduleMobileModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchedulesListModel {
	//region Variables
	@SerializedName("errorDetails")
	private ErrorDetailsModel errorDetails;

	@SerializedName("errorType")
	private int errorType;

	@SerializedName("schedules")
	private List<PvrScheduleMobileModel> schedules;
	//endregion

	//region Getters
	public ErrorDetailsModel getErrorDetails() {
		return this.errorDetails;
	}

	public int getErrorType() {
		return this.errorType;
	}

	/**
	 * Returns the field itself, so it is null when the response had no schedules key, and any
	 * change the caller makes to the list also changes this model.
	 */
	public List<PvrScheduleMobileModel> getSchedules() {
		return this.schedules;
	}
	//endregion
}
