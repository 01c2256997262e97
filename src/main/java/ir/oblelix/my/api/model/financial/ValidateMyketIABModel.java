package ir.oblelix.my.api.model.financial;

import com.google.gson.a.c_2;

import ir.oblelix.my.api.model.financial.outputFinancial.ValidateMyketIABData;
import ir.oblelix.my.api.model.financial.outputFinancial.ValidateMyketIABStatus;

public class ValidateMyketIABModel {

	private static final String TRUE = "0";
	@c_2(a = "status")
	private ValidateMyketIABStatus status;

	@c_2(a = "data")
	private ValidateMyketIABData data;

	public ValidateMyketIABStatus getStatus() {
		return status;
	}

	public ValidateMyketIABData getData() {
		return data;
	}

	/**
	 * Only code "0" counts as success. A null status or code throws NullPointerException.
	 */
	public boolean isSuccess() {
		return status.getCode().equals(TRUE);
	}
}
