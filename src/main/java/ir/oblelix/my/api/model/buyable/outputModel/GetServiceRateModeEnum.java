/*
 * Names the invoice mode of a duration option, and Gson matches these constants by their exact
 * names in the JSON.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

public enum GetServiceRateModeEnum {

    ADD_SERVICE ,
    RENEW_SERVICE
}
