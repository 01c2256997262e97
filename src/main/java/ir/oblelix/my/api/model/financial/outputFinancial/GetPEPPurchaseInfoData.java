package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class GetPEPPurchaseInfoData {

	@c_2(a = "invoiceNumber")
	public String invoiceNumber;
	@c_2(a = "invoiceDate")
	public String invoiceDate;
	/**
	 * Every field is a String, amount and timeStamp included. Callers must parse numbers
	 * themselves and expect null.
	 */
	@c_2(a = "amount")
	public String amount;
	@c_2(a = "terminalCode")
	public String terminalCode;
	@c_2(a = "merchantCode")
	public String merchantCode;
	@c_2(a = "redirectAddress")
	public String redirectAddress;
	@c_2(a = "timeStamp")
	public String timeStamp;
	@c_2(a = "action")
	public String action;
	/**
	 * Getters return the public fields unchanged, so a direct write to a field shows up through
	 * its getter.
	 */
	@c_2(a = "sign")
	public String sign;

	public String get_invoiceNumber() {
		return invoiceNumber;
	}

	public String get_invoiceDate() {
		return invoiceDate;
	}

	public String get_amount() {
		return amount;
	}

	public String get_terminalCode() {
		return terminalCode;
	}

	public String get_merchantCode() {
		return merchantCode;
	}

	public String get_redirectAddress() {
		return redirectAddress;
	}

	public String get_timeStamp() {
		return timeStamp;
	}

	public String get_action() {
		return action;
	}

	public String get_sign() {
		return sign;
	}
}
