/*
 * One action of a startup message: a label, a link and a type string, set only by Gson and read
 * through getters. Unlike most models here, it does not extend JsonArgs.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.gson.annotations.SerializedName;

public class StartupMessageActionMobieModel {
    @SerializedName("label")
    private String label;

    @SerializedName("link")
    private String link;

    @SerializedName("type")
    private String type;

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }
}
