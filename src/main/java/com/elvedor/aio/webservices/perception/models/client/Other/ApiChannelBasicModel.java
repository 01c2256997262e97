/*
 * Minimal channel reference decoded from JSON: an int id and a name, with id 0 and name null when
 * the keys are missing.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiChannelBasicModel extends JsonArgs {
    @SerializedName("id") private int id;
    @SerializedName("name") private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
