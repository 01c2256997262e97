/*
 * Holds one text pair read from JSON: the text id and its value, both strings that read null when
 * their keys are absent.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class LocalizedTextResponseValueModel extends JsonArgs {

    @SerializedName("textId")
    private String textId;
    @SerializedName("value")
    private String value;

    public String getTextId() {
        return textId;
    }

    public String getValue() {
        return value;
    }
}
