package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class RegisterInvoiceData {

	/**
	 * Amounts are ints, unlike the Doubles in CreateInvoiceData. Fractions cannot be held, and
	 * unset values read 0.
	 */
	@c_2(a = "itemAmount")
	public int itemAmount;

	@c_2(a = "discountAmount")
	public int discountAmount;

	@c_2(a = "amount")
	public int amount;

	@c_2(a = "vatAmount")
	public int vatAmount;

	@c_2(a = "toBePaidAmount")
	public int toBePaidAmount;

	@c_2(a = "invoiceId")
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
