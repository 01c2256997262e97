package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class DDVerifyAndPayData {

	@c_2(a = "transactionCode")
	public String transactionCode;
	/**
	 * Primitive booleans read false when unset, the same as an explicit false. isServiceSwaped
	 * keeps its spelling in both field and getter.
	 */
	@c_2(a = "isSubscriptionBilled")
	public boolean isSubscriptionBilled;
	@c_2(a = "isSubscriptionUpdated")
	public boolean isSubscriptionUpdated;
	@c_2(a = "isServiceSwaped")
	public boolean isServiceSwaped;
	@c_2(a = "isWalletCharged")
	public boolean isWalletCharged;

	public String getTransactionCode() {
		return transactionCode;
	}

	public boolean isSubscriptionBilled() {
		return isSubscriptionBilled;
	}

	public boolean isSubscriptionUpdated() {
		return isSubscriptionUpdated;
	}

	public boolean isServiceSwaped() {
		return isServiceSwaped;
	}

	public boolean isWalletCharged() {
		return isWalletCharged;
	}
}
