/*
 * Holds the isSuccess flag from the data part, which is separate from the status code that the
 * model's own isSuccess checks.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class ValidateMyketIABData {

	@SerializedName("isSuccess")
	private Boolean isSuccess;

	public Boolean isSuccess() {
		return isSuccess;
	}
}
