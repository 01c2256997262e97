/*
 * Status part of an IAB validation reply with only getters. The model compares getCode against
 * "0", and a missing code stays null.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class ValidateMyketIABStatus {

	@SerializedName("code")
	private String code;
	@SerializedName("message")
	private String message;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
