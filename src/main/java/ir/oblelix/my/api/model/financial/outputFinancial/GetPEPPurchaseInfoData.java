/*
 * Nine public strings that Gson reads from a purchase-info reply, each also returned by an
 * underscore-named getter. Values that look numeric, such as amount and timeStamp, stay strings,
 * so callers parse them if they need numbers.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class GetPEPPurchaseInfoData {

	@SerializedName("invoiceNumber")
	public String invoiceNumber;
	@SerializedName("invoiceDate")
	public String invoiceDate;
	@SerializedName("amount")
	public String amount;
	@SerializedName("terminalCode")
	public String terminalCode;
	@SerializedName("merchantCode")
	public String merchantCode;
	@SerializedName("redirectAddress")
	public String redirectAddress;
	@SerializedName("timeStamp")
	public String timeStamp;
	@SerializedName("action")
	public String action;
	/**
	 * The sign is passed through unchanged. Nothing here computes or checks it.
	 */
	@SerializedName("sign")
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
