package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class ValidateMyketIABData {

	@c_2(a = "isSuccess")
	private Boolean isSuccess;

	/**
	 * Returns a boxed Boolean that may be null; unboxing null throws.
	 */
	public Boolean isSuccess() {
		return isSuccess;
	}
}
