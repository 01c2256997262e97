/*
 * Adds nothing to BaseService; its simple name is the same as java.util.Optional's.
 */
package ir.oblelix.my.json.model.services.output_model;

public class Optional extends BaseService {
}
