package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class DTBStartTransactionData {

	/**
	 * Public field; getId returns the same value, null until set.
	 */
	@c_2(a = "id")
	public String id;

	public String getId() {
		return id;
	}
}
