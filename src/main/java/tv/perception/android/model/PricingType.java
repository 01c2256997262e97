/*
 * Lists two pricing modes, BYPASS_PURCHASE and PRICE, with no fields or methods.
 */
package tv.perception.android.model;

public enum PricingType {
	
	BYPASS_PURCHASE,
	PRICE
}
