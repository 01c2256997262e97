/*
 * Marks a mandatory entry, taking all its fields and getters from BaseListService.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

@SuppressWarnings("WeakerAccess")
public class ListServiceGetMandatoryListService extends BaseListService {

}
