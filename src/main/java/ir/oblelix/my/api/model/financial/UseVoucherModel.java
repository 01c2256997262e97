/*
 * Holds a parsed voucher-use reply as a status part and a data part, which Gson fills from the
 * "status" and "data" keys, and reduces the status to a yes/no success check.
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.financial.outputFinancial.UseVoucherData;
import ir.oblelix.my.api.model.financial.outputFinancial.UseVoucherStatus;

public class UseVoucherModel {

	@SerializedName("status")
	private UseVoucherStatus status;

	@SerializedName("data")
	private UseVoucherData data;

	private static final String TRUE = "0";

	public UseVoucherStatus getStatus() {
		return status;
	}

	public void setStatus(UseVoucherStatus status) {
		this.status = status;
	}

	public UseVoucherData getData() {
		return data;
	}

	public void setData(UseVoucherData data) {
		this.data = data;
	}

	/**
	 * Success means the status code string equals "0". A null status or null code throws
	 * NullPointerException.
	 */
	public boolean isSuccess() {

		return status.getCode().equals(TRUE);

	}

}
