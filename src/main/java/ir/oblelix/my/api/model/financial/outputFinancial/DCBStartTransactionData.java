package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class DCBStartTransactionData {

	/**
	 * The field is public, so it can change without the getter. Both read the same value.
	 */
	@c_2(a = "verificationId")
	public String verificationId;

	public String get_verificationId() {
		return verificationId;
	}

}
