/*
 * Adds nothing to BaseService and gives a separate type with the same members.
 */
package ir.oblelix.my.json.model.services.output_model;

public class Mandatory extends BaseService {

}
