/*
 * Marks an optional entry, taking all its fields and getters from BaseListService.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

public class ListServiceGetOptionalListService extends BaseListService {

}
