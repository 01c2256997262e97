/*
 * Verify-and-pay result with a transaction code and two flags. The flags are primitive booleans,
 * so a missing key reads as false rather than null.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class DCBVerifyAndPayData {

	@SerializedName("transactionCode")
	public String transactionCode;

	/**
	 * A field and a method both use the name isWalletBalanceIncreased, which Java allows because
	 * fields and methods are looked up separately.
	 */
	@SerializedName("isWalletBalanceIncreased")
	public boolean isWalletBalanceIncreased;

	@SerializedName("isSimCharged")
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
