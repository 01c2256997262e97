/*
 * Declares the two purchase validation calls that CafeMyOblelixApiHelper turns into a working
 * service; each takes an args object plus the caller's token, with the token parameter labeled
 * "Token".
 */
package ir.oblelix.my.api.model;

import e.b.a_2;
import e.b.i;
import e.b.k;
import e.b.o;
import e.b_2;

import ir.oblelix.my.api.model.financial.ValidateBazaarIABArgs;
import ir.oblelix.my.api.model.financial.ValidateBazaarIABModel;
import ir.oblelix.my.api.model.financial.ValidateBazaarIAPArgs;
import ir.oblelix.my.api.model.financial.ValidateBazaarIAPModel;

/**
 * Interface containing services for the payment validation API
 */

public interface CafeMyOblelixApi {

    /**
     * Uses the "financial/IAP/cafe" path; its result model also counts codes "32" and "34" as
     * success.
     */
    @k(a = "Content-Type: application/json")
    @o(a = "financial/IAP/cafe")
    b_2<ValidateBazaarIAPModel> validateBazaarIAP(@a_2 ValidateBazaarIAPArgs validateBazaarIAPArgs, @i(a = "Token") String auth);


    /**
     * Same shape on the "financial/IAB/cafe" path, but the IAB result model accepts only code "0".
     */
    @k(a = "Content-Type: application/json")
    @o(a = "financial/IAB/cafe")
    b_2<ValidateBazaarIABModel> validateBazaarIAB(@a_2 ValidateBazaarIABArgs validateBazaarIABArgs, @i(a = "Token") String auth);

}
