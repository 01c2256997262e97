/*
 * Records the space used by one quota category, bound by Gson from JSON; spaceUsed is a long and
 * reads zero when absent.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.gson.annotations.SerializedName;

public class ApiQuotaCategoryModel {

    @SerializedName("quotaCategoryId")
    private String quotaCategoryId;

    @SerializedName("spaceUsed")
    private long spaceUsed ;

    public String getQuotaCategoryId() {
        return quotaCategoryId;
    }

    public long getSpaceUsed() {
        return spaceUsed;
    }
}
