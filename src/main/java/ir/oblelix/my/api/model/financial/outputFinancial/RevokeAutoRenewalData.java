package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class RevokeAutoRenewalData {

	@c_2(a = "isAutoRenewalRevoked")
	private boolean isAutoRenewalRevoked;

	/**
	 * The getter name is issAutoRenewalRevoked. It reads false when unset.
	 */
	public boolean issAutoRenewalRevoked() {
		return isAutoRenewalRevoked;
	}

}
