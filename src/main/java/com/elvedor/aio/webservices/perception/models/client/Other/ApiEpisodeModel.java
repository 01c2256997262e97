package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * The Java field names differ from the annotation keys. episodeDescription carries
 * "longDescription" and title carries "originalTitle", so renaming a field leaves its key
 * unchanged.
 */
public class ApiEpisodeModel extends JsonArgs {
    @c_2(a = "longDescription") private String episodeDescription;
    @c_2(a = "number") private int number;
    @c_2(a = "originalTitle") private String title;

    public String getEpisodeDescription() {
        return episodeDescription;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }
}
