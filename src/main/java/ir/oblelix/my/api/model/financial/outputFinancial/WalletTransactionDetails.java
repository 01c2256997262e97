package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class WalletTransactionDetails {

	@c_2(a = "serviceBilled")
	private Boolean serviceBilled;
	@c_2(a = "serviceSwapped")
	private Boolean serviceSwapped;

	/**
	 * These is-getters return boxed Booleans that may be null.
	 */
	public Boolean isServiceBilled() {
		return serviceBilled;
	}

	public Boolean isServiceSwapped() {
		return serviceSwapped;
	}

}
