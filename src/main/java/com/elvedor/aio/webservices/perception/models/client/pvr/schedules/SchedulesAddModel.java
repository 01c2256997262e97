/*
 * Gson reads the add response into this object: the errorDetails and errorType keys give the
 * outcome, and scheduleId identifies the new schedule.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.schedules;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class SchedulesAddModel {
	//region Variables
	@SerializedName("errorDetails")
	private ErrorDetailsModel errorDetails;

	@SerializedName("errorType")
	private int errorType;

	@SerializedName("scheduleId")
	private int scheduleId;

	//endregion

	//region Getters
	public ErrorDetailsModel getErrorDetails() {
		return this.errorDetails;
	}

	public int getErrorType() {
		return this.errorType;
	}

	/**
	 * Returns 0 when the response had no scheduleId key, so check errorType before using this as
	 * the identifier for update or delete.
	 */
	public int getScheduleId() {
		return this.scheduleId;
	}
	//endregion
}
