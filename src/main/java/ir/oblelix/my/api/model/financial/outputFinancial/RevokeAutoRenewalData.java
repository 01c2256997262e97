/*
 * Wraps one flag read from "isAutoRenewalRevoked". The getter is named issAutoRenewalRevoked, and
 * a missing key reads as false.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class RevokeAutoRenewalData {

	@SerializedName("isAutoRenewalRevoked")
	private boolean isAutoRenewalRevoked;

	public boolean issAutoRenewalRevoked() {
		return isAutoRenewalRevoked;
	}

}
