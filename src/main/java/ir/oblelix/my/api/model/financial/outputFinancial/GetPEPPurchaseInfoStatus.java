/*
 * Status strings for a purchase-info reply. The JSON key "description" fills errorDescription.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class GetPEPPurchaseInfoStatus {

	@SerializedName("code")
	public String code;
	@SerializedName("message")
	public String message;
	@SerializedName("description")
	public String errorDescription;

}
