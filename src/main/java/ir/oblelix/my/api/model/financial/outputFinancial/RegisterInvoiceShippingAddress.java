package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class RegisterInvoiceShippingAddress {

	/**
	 * Codes, numbers and phones are all Strings, so leading zeros are kept. Each is null until
	 * set.
	 */
	@c_2(a = "provinceCode")
	public String provinceCode;
	@c_2(a = "cityCode")
	public String cityCode;
	@c_2(a = "streetNumber")
	public String streetNumber;
	@c_2(a = "apartmentNumber")
	public String apartmentNumber;
	@c_2(a = "postalCode")
	public String postalCode;
	@c_2(a = "phone")
	public String phone;
	@c_2(a = "cellPhone")
	public String cellPhone;
	@c_2(a = "address")
	public String address;

}
