/*
 * Status strings for a verify-and-pay reply, filled by Gson and left null when a key is missing.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class DCBVerifyAndPayStatus {

	@SerializedName("code")
	public String code;
	@SerializedName("message")
	public String message;
	@SerializedName("clientMessage")
	public String clientMessage;
	/**
	 * The JSON key "description" fills the field named errorDescription.
	 */
	@SerializedName("description")
	public String errorDescription;

}
