/*
 * Award entry decoded from JSON. nominated is an int while won is kept as a String, so the two
 * values are read through different types.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiAwardModel extends JsonArgs {
    @SerializedName("nominated") private int nominated;
    @SerializedName("type") private String type;
    @SerializedName("won") private String won;

    public int getNominated() {
        return nominated;
    }

    public String getType() {
        return type;
    }

    public String getWon() {
        return won;
    }
}
