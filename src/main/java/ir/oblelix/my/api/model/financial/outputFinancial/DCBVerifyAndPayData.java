package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class DCBVerifyAndPayData {

	@c_2(a = "transactionCode")
	public String transactionCode;

	/**
	 * Primitive booleans default to false, so an unset flag reads the same as an explicit false.
	 */
	@c_2(a = "isWalletBalanceIncreased")
	public boolean isWalletBalanceIncreased;

	@c_2(a = "isSimCharged")
	public boolean isSimCharged;

	public String get_transactionCode() {
		return transactionCode;
	}

	public boolean isWalletBalanceIncreased() {
		return isWalletBalanceIncreased;
	}

	public boolean isSimCharged() {
		return isSimCharged;
	}
}
