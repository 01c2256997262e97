/*
 * Pairs a tag's int id with its name, bound by Gson from JSON and read through getters; absent
 * keys give 0 and null.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiTagModel extends JsonArgs {

    @SerializedName("id")
    private int id ;

    @SerializedName("name")
    private String name ;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
