package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class GetPEPPurchaseInfoStatus {

	@c_2(a = "code")
	public String code;
	@c_2(a = "message")
	public String message;
	/**
	 * The field is errorDescription, and there is no clientMessage here, unlike the DCB statuses.
	 */
	@c_2(a = "description")
	public String errorDescription;

}
