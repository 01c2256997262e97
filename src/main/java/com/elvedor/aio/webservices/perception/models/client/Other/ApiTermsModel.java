/*
 * Holds an id and short title for a terms entry, bound by Gson from JSON keys of the same names
 * and read only through getters.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiTermsModel extends JsonArgs {

    @SerializedName("id")
    private int id ;

    @SerializedName("shortTitle")
    private String shortTitle ;

    public int getId() {
        return id;
    }

    public String getShortTitle() {
        return shortTitle;
    }
}
