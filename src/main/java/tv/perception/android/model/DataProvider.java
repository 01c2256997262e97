/*
 * Holds an external data provider read from JSON: its id, name, internal id, maximum rating and a
 * list of URLs. It has only getters, so the values are fixed once Jackson has filled them.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class DataProvider implements Serializable {
    public static final String IMDB = "IMDB";
    public static final String RT = "RT";
    private static final long serialVersionUID = 6642477636048927170L;

    @JsonProperty("id")
    private int id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("internalId")
    private String internalId;
    @JsonProperty("maxRating")
    private int maxRating;
    @JsonProperty("urls")
    private ArrayList<String> urls;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getInternalId() {
        return internalId;
    }

    public ArrayList<String> getUrls() {
        return urls;
    }

    public int getMaxRating() {
        return maxRating;
    }
}
