/*
 * Carries a request for one terms entry, chosen by termsid, in a locale; unlike most requests
 * shown it holds no session id.
 */
package com.elvedor.aio.webservices.perception.models.client.terms;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class TermsGetArgs extends JsonArgs {

    public static final String RESOURCE_ADDRESS = "client/terms/get";

    public int termsid;
    public String locale;

    public TermsGetArgs(int termsid, String locale) {
        this.termsid = termsid;
        this.locale = locale;
    }
}
