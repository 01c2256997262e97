/*
 * Gson reads the start response into this object: the errorDetails and errorType keys describe the
 * outcome, and the recording key holds the recording that was started.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordnow;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrCurrentRecordingModel;
import com.google.gson.annotations.SerializedName;

public class RecordnowStartModel {
	//region Variables
	@SerializedName("errorDetails")
	private ErrorDetailsModel errorDetails;

	@SerializedName("errorType")
	private int errorType;

	@SerializedName("recording")
	private PvrCurrentRecordingModel recording;
	//endregion

	//region Getters
	public ErrorDetailsModel getErrorDetails() {
		return this.errorDetails;
	}

	public int getErrorType() {
		return this.errorType;
	}

	/**
	 * Null when the response had no recording key, so read errorType or test for null before using
	 * the result.
	 */
	public PvrCurrentRecordingModel getRecording() {
		return this.recording;
	}
	//endregion
}
