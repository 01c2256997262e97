package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

import ir.oblelix.my.api.model.buyable.outputModel.MyPaymentChannelTypeEnum;

import java.util.Map;

public class CreateInvoiceData {

	/**
	 * Amounts are boxed Doubles and stay null until set, so unboxing one without a check can
	 * throw.
	 */
	@c_2(a = "itemAmount")
	private Double itemAmount;
	@c_2(a = "discountAmount")
	private Double discountAmount;
	@c_2(a = "amount")
	private Double amount;
	@c_2(a = "vatAmount")
	private Double vatAmount;
	@c_2(a = "toBePaidAmount")
	private Double toBePaidAmount;
	@c_2(a = "invoiceId")
	private String invoiceId;
	/**
	 * SKUs are keyed by payment channel. getSKUs returns this same map, not a copy, and it may be
	 * null.
	 */
	@c_2(a = "sku")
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
