package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class RegisterInvoiceStatus {

	/**
	 * Only code, message and description; there is no clientMessage field.
	 */
	@c_2(a = "code")
	public String code;
	@c_2(a = "message")
	public String message;
	@c_2(a = "description")
	public String description;

}
