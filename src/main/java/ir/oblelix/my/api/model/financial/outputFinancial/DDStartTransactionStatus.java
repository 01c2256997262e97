package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class DDStartTransactionStatus {

	/**
	 * All fields are public Strings and stay null until set.
	 */
	@c_2(a = "code")
	public String code;
	@c_2(a = "message")
	public String message;
	@c_2(a = "description")
	public String description;
	@c_2(a = "clientMessage")
	public String clientMessage;

}
