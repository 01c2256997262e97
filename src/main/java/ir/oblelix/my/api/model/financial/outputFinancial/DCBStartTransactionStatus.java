/*
 * Status part of a start-transaction reply: four public strings that Gson fills from the matching
 * keys and leaves null when a key is missing.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class DCBStartTransactionStatus {

	@SerializedName("description")
	public String description;

	@SerializedName("clientMessage")
	public String clientMessage;

	@SerializedName("message")
	public String message;

	@SerializedName("code")
	public String code;
}
