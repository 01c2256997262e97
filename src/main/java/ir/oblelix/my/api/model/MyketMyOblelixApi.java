package ir.oblelix.my.api.model;

import d.b.a_2;
import d.b.i;
import d.b.k;
import d.b.o;
import d.b_2;

import ir.oblelix.my.api.model.financial.ValidateMyketIABArgs;
import ir.oblelix.my.api.model.financial.ValidateMyketIABModel;
import ir.oblelix.my.api.model.financial.ValidateMyketIAPArgs;
import ir.oblelix.my.api.model.financial.ValidateMyketIAPModel;

/**
 * Both validations send a JSON body and pass the access token as the Token header. They differ
 * only in path and in their argument and result types.
 */
public interface MyketMyOblelixApi {


    /**
     * validate current Myket IAP
     *
     * @param args        request body
     * @param accessToken value of the Token header
     */
    @k(a = "Content-Type: application/json")
    @o(a = "financial/iap/myket")
    b_2<ValidateMyketIAPModel> validateMyketIAP(@a_2 ValidateMyketIAPArgs args, @i(a = "Token") String accessToken);


    /**
     * validate current Myket IAB
     *
     * @param args        request body
     * @param accessToken value of the Token header
     */
    @k(a = "Content-Type: application/json")
    @o(a = "financial/iab/myket")
    b_2<ValidateMyketIABModel> validateMyketIAB(@a_2 ValidateMyketIABArgs args, @i(a = "Token") String accessToken);




}
