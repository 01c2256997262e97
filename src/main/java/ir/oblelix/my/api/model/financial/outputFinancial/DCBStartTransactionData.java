/*
 * Carries the verificationId from a start-transaction reply. The field is public, so the getter
 * and direct access give the same value.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class DCBStartTransactionData {

	@SerializedName("verificationId")
	public String verificationId;

	public String get_verificationId() {
		return verificationId;
	}

}
