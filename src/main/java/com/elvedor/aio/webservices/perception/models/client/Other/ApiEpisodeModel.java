/*
 * Episode data decoded by Gson in which the Java names differ from the JSON keys:
 * episodeDescription reads "longDescription" and title reads "originalTitle", so renaming a Java
 * field leaves its key unchanged.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiEpisodeModel extends JsonArgs {
    @SerializedName("longDescription") private String episodeDescription;
    @SerializedName("number") private int number;
    @SerializedName("originalTitle") private String title;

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
