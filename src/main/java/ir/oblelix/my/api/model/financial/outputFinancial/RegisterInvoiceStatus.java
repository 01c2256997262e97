/*
 * Status strings for an invoice registration reply, filled by Gson and left null when a key is
 * missing.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class RegisterInvoiceStatus {

	@SerializedName("code")
	public String code;
	@SerializedName("message")
	public String message;
	@SerializedName("description")
	public String description;

}
