/*
 * Holds a season's number, title and description as Gson reads them from JSON, exposed only
 * through getters; the number reads zero and the strings null when their keys are missing.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiSeasonModel extends JsonArgs {

    @SerializedName("description")
    private String description ;

    @SerializedName("number")
    private int number ;

    @SerializedName("title")
    private String title ;

    public String getDescription() {
        return description;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }
}
