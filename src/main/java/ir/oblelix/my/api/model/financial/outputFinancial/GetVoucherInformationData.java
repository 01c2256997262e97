/*
 * Voucher details read by Gson, with a setter for every field, so the object can also be built or
 * changed by hand. The numeric values are primitive longs, so none of them can be null.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class GetVoucherInformationData {

	@SerializedName("lifeCycleState")
	private String lifeCycleState;
	/**
	 * A missing key leaves 0, so an amount or day count of 0 cannot be told apart from an absent
	 * value.
	 */
	@SerializedName("amount")
	private long amount;
	@SerializedName("targetDays")
	private long targetDays;
	@SerializedName("productAltCode")
	private String productAltCode;
	/**
	 * Both dates are kept as raw long numbers, and no unit or conversion is applied here. A
	 * missing date also reads as 0.
	 */
	@SerializedName("effectiveDate")
	private long effectiveDate;
	@SerializedName("expirationDate")
	private long expirationDate;

	public String getLifeCycleState() {
		return lifeCycleState;
	}

	public void setLifeCycleState(String lifeCycleState) {
		this.lifeCycleState = lifeCycleState;
	}

	public long getAmount() {
		return amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	public long getTargetDays() {
		return targetDays;
	}

	public void setTargetDays(long targetDays) {
		this.targetDays = targetDays;
	}

	public String getProductAltCode() {
		return productAltCode;
	}

	public void setProductAltCode(String productAltCode) {
		this.productAltCode = productAltCode;
	}

	public long getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(long effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public long getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(long expirationDate) {
		this.expirationDate = expirationDate;
	}

}
