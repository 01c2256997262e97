package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class DDStartTransactionData {

	/**
	 * Public field behind getTicket; both read the same value, null until set.
	 */
	@c_2(a = "ticket")
	public String ticket;

	public String getTicket() {
		return ticket;
	}
}
