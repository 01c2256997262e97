/*
 * Invoice registration result whose amounts are ints and whose invoice id is a string. Each value
 * is reachable as a public field and through an underscore-named getter.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class RegisterInvoiceData {

	/**
	 * Gson reads an int field with an exact-integer parse, so a fractional value such as 12.5
	 * fails parsing instead of being rounded. A missing key leaves 0.
	 */
	@SerializedName("itemAmount")
	public int itemAmount;

	@SerializedName("discountAmount")
	public int discountAmount;

	@SerializedName("amount")
	public int amount;

	@SerializedName("vatAmount")
	public int vatAmount;

	@SerializedName("toBePaidAmount")
	public int toBePaidAmount;

	@SerializedName("invoiceId")
	public String invoiceId;

	public int get_itemAmount() {
		return itemAmount;
	}

	public int get_discountAmount() {
		return discountAmount;
	}

	public int get_amount() {
		return amount;
	}

	public int get_vatAmount() {
		return vatAmount;
	}

	public int get_toBePaidAmount() {
		return toBePaidAmount;
	}

	public String get_invoiceId() {
		return invoiceId;
	}

}
