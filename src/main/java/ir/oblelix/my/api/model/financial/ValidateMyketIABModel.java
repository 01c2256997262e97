/*
 * Read-only reply holder with a status part and a data part. It has no setters, so only Gson fills
 * it from the matching keys.
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.financial.outputFinancial.ValidateMyketIABData;
import ir.oblelix.my.api.model.financial.outputFinancial.ValidateMyketIABStatus;

public class ValidateMyketIABModel {

	private static final String TRUE = "0";
	@SerializedName("status")
	private ValidateMyketIABStatus status;

	@SerializedName("data")
	private ValidateMyketIABData data;

	public ValidateMyketIABStatus getStatus() {
		return status;
	}

	public ValidateMyketIABData getData() {
		return data;
	}

	/**
	 * True only when the status code is "0". A null status or null code throws
	 * NullPointerException.
	 */
	public boolean isSuccess() {
		return status.getCode().equals(TRUE);
	}
}
