package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.a.a.c_2;

public class StartupMessageActionMobieModel {
    @c_2(a = "label")
    private String label;

    @c_2(a = "link")
    private String link;

    @c_2(a = "type")
    private String type;

    public String getLabel() {
        return label;
    }

    /**
     * link is returned unchanged, with no host prefix applied, unlike the VOD image getters.
     */
    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }
}
