/*
 * Holds the id string that Gson reads from a start-transaction reply.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class DTBStartTransactionData {

	@SerializedName("id")
	public String id;

	public String getId() {
		return id;
	}
}
