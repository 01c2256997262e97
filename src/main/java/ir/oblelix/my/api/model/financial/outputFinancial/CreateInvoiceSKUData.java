package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

/**
 * Pairs a channel type string with its SKU; either may be null.
 */
public class CreateInvoiceSKUData {

	@c_2(a = "type")
	private String type;
	@c_2(a = "sku")
	private String sku;

	public String getType() {
		return type;
	}

	public String getSku() {
		return sku;
	}
}
