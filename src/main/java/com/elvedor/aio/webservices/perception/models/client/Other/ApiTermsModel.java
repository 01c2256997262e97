package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * Only the id and short title are kept. shortTitle may be null when unset.
 */
public class ApiTermsModel extends JsonArgs {

    @c_2(a = "id")
    private int id ;

    @c_2(a = "shortTitle")
    private String shortTitle ;

    public int getId() {
        return id;
    }

    public String getShortTitle() {
        return shortTitle;
    }
}
