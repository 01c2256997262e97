/*
 * Builds request arguments by chaining the with-methods, then Gson writes them under the four
 * serialized keys. Each with-method sets one field and returns the same instance, so calls can be
 * made in any order. A field never set stays null.
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

public class ValidateMyketIABArgs {

	@SerializedName("packageName")
	private String packageName;
	/**
	 * The JSON keys match the field names exactly, so renaming a field alone does not change the
	 * request.
	 */
	@SerializedName("subscriptionId")
	private String subscriptionId;
	@SerializedName("invoiceId")
	private String invoiceId;
	@SerializedName("purchaseToken")
	private String purchaseToken;

	public String getInvoiceId() {
		return invoiceId;
	}

	/**
	 * This changes the current instance rather than returning a copy, so every holder of a shared
	 * args object sees the new value.
	 */
	public ValidateMyketIABArgs withInvoiceId(String invoiceId) {
		this.invoiceId = invoiceId;
		return this;
	}

	public String getPackageName() {
		return packageName;
	}

	public ValidateMyketIABArgs withPackageName(String packageName) {
		this.packageName = packageName;
		return this;
	}

	public String getSubscriptionId() {
		return subscriptionId;
	}

	public ValidateMyketIABArgs withSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
		return this;
	}

	public String getPurchaseToken() {
		return purchaseToken;
	}

	public ValidateMyketIABArgs withPurchaseToken(String purchaseToken) {
		this.purchaseToken = purchaseToken;
		return this;
	}

}
