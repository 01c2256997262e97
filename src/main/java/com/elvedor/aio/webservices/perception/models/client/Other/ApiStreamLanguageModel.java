/*
 * Names a stream language with an id and an array of codes, bound by Gson from JSON; getCodes()
 * returns the array as stored, or null when the key is absent.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.gson.annotations.SerializedName;

public class ApiStreamLanguageModel {

    @SerializedName("codes")
    private String[] codes ;

    @SerializedName("id")
    private int id ;

    @SerializedName("name")
    private String name ;

    public String[] getCodes() {
        return codes;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
