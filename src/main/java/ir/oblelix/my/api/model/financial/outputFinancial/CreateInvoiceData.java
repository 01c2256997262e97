/*
 * Invoice figures and an invoice id that Gson reads from a reply, plus a map from payment channel
 * to SKU string. There are only getters, so the values come only from parsing.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.buyable.outputModel.MyPaymentChannelTypeEnum;

import java.util.Map;

public class CreateInvoiceData {

	/**
	 * The amounts are boxed Doubles, so any key missing from the reply stays null, and unboxing it
	 * throws NullPointerException.
	 */
	@SerializedName("itemAmount")
	private Double itemAmount;
	@SerializedName("discountAmount")
	private Double discountAmount;
	@SerializedName("amount")
	private Double amount;
	@SerializedName("vatAmount")
	private Double vatAmount;
	@SerializedName("toBePaidAmount")
	private Double toBePaidAmount;
	@SerializedName("invoiceId")
	private String invoiceId;
	/**
	 * The field is named skus but is read from the "sku" key. Gson turns each JSON object key into
	 * a MyPaymentChannelTypeEnum constant, and the map stays null when the key is missing.
	 */
	@SerializedName("sku")
	private Map<MyPaymentChannelTypeEnum, String> skus;

	public Double getItemAmount() {
		return itemAmount;
	}

	public Double getDiscountAmount() {
		return discountAmount;
	}

	public Double getAmount() {
		return amount;
	}

	public Double getVatAmount() {
		return vatAmount;
	}

	public Double getToBePaidAmount() {
		return toBePaidAmount;
	}

	public String getInvoiceId() {
		return invoiceId;
	}

	public Map<MyPaymentChannelTypeEnum, String> getSKUs() {
		return skus;
	}
}
