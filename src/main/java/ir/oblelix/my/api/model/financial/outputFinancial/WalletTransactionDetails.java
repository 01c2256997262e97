/*
 * Two boxed flags read by Gson with only getters. A missing key returns null, so unboxing a getter
 * result without a check throws NullPointerException.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class WalletTransactionDetails {

	@SerializedName("serviceBilled")
	private Boolean serviceBilled;
	@SerializedName("serviceSwapped")
	private Boolean serviceSwapped;

	public Boolean isServiceBilled() {
		return serviceBilled;
	}

	public Boolean isServiceSwapped() {
		return serviceSwapped;
	}

}
