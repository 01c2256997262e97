/*
 * Holds the ticket string that Gson reads from a start-transaction reply.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class DDStartTransactionData {

	@SerializedName("ticket")
	public String ticket;

	public String getTicket() {
		return ticket;
	}
}
