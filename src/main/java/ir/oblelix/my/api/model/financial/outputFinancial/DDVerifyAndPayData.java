/*
 * Verify-and-pay result holding a transaction code and four outcome flags. Gson fills it, and each
 * value is reachable both as a public field and through a getter.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class DDVerifyAndPayData {

	@SerializedName("transactionCode")
	public String transactionCode;
	/**
	 * The flags are primitive booleans, so a key missing from the reply reads as false.
	 */
	@SerializedName("isSubscriptionBilled")
	public boolean isSubscriptionBilled;
	@SerializedName("isSubscriptionUpdated")
	public boolean isSubscriptionUpdated;
	/**
	 * The key must match the reply spelling "isServiceSwaped" exactly, or the flag stays false.
	 */
	@SerializedName("isServiceSwaped")
	public boolean isServiceSwaped;
	@SerializedName("isWalletCharged")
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
