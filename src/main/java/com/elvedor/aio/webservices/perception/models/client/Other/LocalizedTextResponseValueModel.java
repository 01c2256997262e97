package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

public class LocalizedTextResponseValueModel extends JsonArgs {

    /**
     * Either field may be null when missing. The getters return them unchanged.
     */
    @c_2(a = "textId")
    private String textId;
    @c_2(a = "value")
    private String value;

    public String getTextId() {
        return textId;
    }

    public String getValue() {
        return value;
    }
}
