/*
 * Shipping address fields held as public strings with no getters. Codes and numbers are kept as
 * strings, which keeps any leading zeros, and Gson leaves any missing key null.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class RegisterInvoiceShippingAddress {

	@SerializedName("provinceCode")
	public String provinceCode;
	@SerializedName("cityCode")
	public String cityCode;
	@SerializedName("streetNumber")
	public String streetNumber;
	@SerializedName("apartmentNumber")
	public String apartmentNumber;
	@SerializedName("postalCode")
	public String postalCode;
	@SerializedName("phone")
	public String phone;
	@SerializedName("cellPhone")
	public String cellPhone;
	@SerializedName("address")
	public String address;

}
