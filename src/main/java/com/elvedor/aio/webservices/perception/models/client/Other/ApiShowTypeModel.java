/*
 * Pairs a show type's int id with its name, both bound by Gson from JSON; ApiShowModel.getType()
 * returns this shape.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiShowTypeModel extends JsonArgs {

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
