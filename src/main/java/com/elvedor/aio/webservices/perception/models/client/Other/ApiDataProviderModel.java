package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

import java.util.List;

/**
 * There are two identifiers: the int id and the String internalId. Nothing links them here.
 */
public class ApiDataProviderModel extends JsonArgs {
    @c_2(a = "id") private int id;
    @c_2(a = "internalId") private String internalId;
    @c_2(a = "maxRating") private int maxRating;
    @c_2(a = "name") private String name;
    @c_2(a = "urls") private List<String> urls;

    public int getId() {
        return id;
    }

    public String getInternalId() {
        return internalId;
    }

    public int getMaxRating() {
        return maxRating;
    }

    public String getName() {
        return name;
    }

    /**
     * The list is returned by reference. Edits to it reach this model.
     */
    public List<String> getUrls() {
        return urls;
    }
}
