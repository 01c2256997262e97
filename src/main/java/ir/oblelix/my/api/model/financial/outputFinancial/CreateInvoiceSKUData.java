/*
 * Pairs a type string with an SKU string, both read by Gson from keys of the same name and exposed
 * only through getters.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class CreateInvoiceSKUData {

	@SerializedName("type")
	private String type;
	@SerializedName("sku")
	private String sku;

	public String getType() {
		return type;
	}

	public String getSku() {
		return sku;
	}
}
