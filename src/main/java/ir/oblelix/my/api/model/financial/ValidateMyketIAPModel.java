/*
 * Reply holder for IAP validation whose status code is sorted into a broad success check and two
 * narrower checks. Setters and chaining with-methods let it be built by hand as well as by Gson.
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.financial.outputFinancial.ValidateMyketIAPData;
import ir.oblelix.my.api.model.financial.outputFinancial.ValidateMyketIAPStatus;

public class ValidateMyketIAPModel {

	private static final String TRUE = "0";
	/**
	 * Codes "32" and "34" still count as success in isSuccess, and each one has its own check
	 * below.
	 */
	private static final String USED_IN_PAST = "32";
	private static final String USE_FOR_ANOTHER_USER = "34";
	@SerializedName("status")
	private ValidateMyketIAPStatus status;
	@SerializedName("data")
	private ValidateMyketIAPData data;

	public ValidateMyketIAPStatus getStatus() {
		return status;
	}

	public void setStatus(ValidateMyketIAPStatus status) {
		this.status = status;
	}

	public ValidateMyketIAPModel withStatus(ValidateMyketIAPStatus status) {
		this.status = status;
		return this;
	}

	public ValidateMyketIAPData getData() {
		return data;
	}

	public void setData(ValidateMyketIAPData data) {
		this.data = data;
	}

	public ValidateMyketIAPModel withData(ValidateMyketIAPData data) {
		this.data = data;
		return this;
	}

	/**
	 * Accepts "0", "32" or "34". For example, code "34" makes this method and isUsedByAnotherUser
	 * return true while isUsedPast returns false, so callers test the narrower methods after this
	 * one to tell a plain "0" apart. A null status or null code throws NullPointerException.
	 */
	public boolean isSuccess() {
		return status.getCode().equals(TRUE)
				|| status.getCode().equals(USED_IN_PAST)
				|| status.getCode().equals(USE_FOR_ANOTHER_USER);

	}

	public boolean isUsedPast() {
		return status.getCode().equals(USED_IN_PAST);
	}

	public boolean isUsedByAnotherUser() {
		return status.getCode().equals(USE_FOR_ANOTHER_USER);
	}

}
