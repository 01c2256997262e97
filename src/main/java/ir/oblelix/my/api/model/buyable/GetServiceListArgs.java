/*
 * Request type with no fields; Gson writes it as an empty JSON object.
 */
package ir.oblelix.my.api.model.buyable;

public class GetServiceListArgs {
}
