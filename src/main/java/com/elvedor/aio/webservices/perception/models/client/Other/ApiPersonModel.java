package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

/**
 * A person credited on a show, with the roles ("ACTOR", "DIRECTOR", ...) they have on it.
 */
public class ApiPersonModel extends JsonArgs {

    @SerializedName("name")
    private String name;

    @SerializedName("surname")
    private String surname;

    @SerializedName("types")
    private String[] type;

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    /**
     * The roles; null when the server sent none.
     */
    public String[] getType() {
        return type;
    }
}
