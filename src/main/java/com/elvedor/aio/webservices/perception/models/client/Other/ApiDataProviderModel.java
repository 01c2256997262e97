/*
 * Data provider entry decoded by Gson. It exposes an int id, a separate internalId held as a
 * String, a maxRating int and a list of urls.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiDataProviderModel extends JsonArgs {
    @SerializedName("id") private int id;
    @SerializedName("internalId") private String internalId;
    @SerializedName("maxRating") private int maxRating;
    @SerializedName("name") private String name;
    /**
     * The getter returns this same list object, so edits by a caller are visible through the
     * model.
     */
    @SerializedName("urls") private List<String> urls;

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

    public List<String> getUrls() {
        return urls;
    }
}
