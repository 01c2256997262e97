package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class GetVoucherInformationData {

	@c_2(a = "lifeCycleState")
	private String lifeCycleState;
	/**
	 * Numeric fields are primitive longs. An unset amount, targetDays or date reads 0 and cannot
	 * be told from a real zero.
	 */
	@c_2(a = "amount")
	private long amount;
	@c_2(a = "targetDays")
	private long targetDays;
	@c_2(a = "productAltCode")
	private String productAltCode;
	/**
	 * Dates are held as raw longs with no conversion here. Setters store exactly what they are
	 * given.
	 */
	@c_2(a = "effectiveDate")
	private long effectiveDate;
	@c_2(a = "expirationDate")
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
