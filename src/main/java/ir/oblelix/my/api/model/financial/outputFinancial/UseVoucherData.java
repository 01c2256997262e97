/*
 * Voucher-use result with two amounts, a target service id and two flags, which Gson fills and
 * which setters can overwrite. All fields are boxed or strings, so a missing key leaves null
 * rather than 0 or false.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class UseVoucherData {

	/**
	 * Unboxing value or extraAddedValue to int without a null check throws NullPointerException
	 * when the key was missing.
	 */
	@SerializedName("value")
	private Integer value;
	@SerializedName("extraAddedValue")
	private Integer extraAddedValue;
	@SerializedName("targetServiceId")
	private String targetServiceId;
	/**
	 * The flags are Boolean, so "if (getIsSwapped())" throws on null. Compare with Boolean.TRUE to
	 * treat a missing flag as false.
	 */
	@SerializedName("isSwapped")
	private Boolean isSwapped;
	@SerializedName("isBilled")
	private Boolean isBilled;

	public Integer getValue() {
		return value;
	}

	public void setValue(Integer value) {
		this.value = value;
	}

	public Integer getExtraAddedValue() {
		return extraAddedValue;
	}

	public void setExtraAddedValue(Integer extraAddedValue) {
		this.extraAddedValue = extraAddedValue;
	}

	public String getTargetServiceId() {
		return targetServiceId;
	}

	public void setTargetServiceId(String targetServiceId) {
		this.targetServiceId = targetServiceId;
	}

	public Boolean getIsSwapped() {
		return isSwapped;
	}

	public void setIsSwapped(Boolean isSwapped) {
		this.isSwapped = isSwapped;
	}

	public Boolean getIsBilled() {
		return isBilled;
	}

	public void setIsBilled(Boolean isBilled) {
		this.isBilled = isBilled;
	}

}
