package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class ValidateMyketIABStatus {

	@c_2(a = "code")
	private String code;
	@c_2(a = "message")
	private String message;

	/**
	 * ValidateMyketIABModel.isSuccess calls equals on this code, so a null here makes that call
	 * throw.
	 */
	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
