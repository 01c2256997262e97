package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.a.a.c_2;

/**
 * Space used per quota category. spaceUsed is a long and stays 0 when unset.
 */
public class ApiQuotaCategoryModel {

    @c_2(a = "quotaCategoryId")
    private String quotaCategoryId;

    @c_2(a = "spaceUsed")
    private long spaceUsed ;

    public String getQuotaCategoryId() {
        return quotaCategoryId;
    }

    public long getSpaceUsed() {
        return spaceUsed;
    }
}
