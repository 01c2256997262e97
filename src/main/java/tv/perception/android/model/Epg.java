/*
 * Holds one EPG programme as Jackson reads it from the server's JSON, mapping keys such as
 * startTimestamp and endTimestamp onto start and end. getDuration derives the length from those
 * two times, and isProtected asks ProfileStore whether the current profile's age limit covers this
 * programme's age.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

import tv.perception.android.data.ProfileStore;

/**
 * One programme of a channel's EPG. Start and end are epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Epg implements Serializable {
    private static final long serialVersionUID = -1744629861472066187L;

    @JsonProperty("channelId")
    private int channelId;
    @JsonProperty("startTimestamp")
    private long start;
    @JsonProperty("endTimestamp")
    private long end;
    @JsonProperty("name")
    private String name;
    @JsonProperty("description")
    private String description;
    @JsonProperty("images")
    private ArrayList<ApiImage> images;
    @JsonProperty("contentRestrictionAge")
    private int contentRestrictionAge;

    public int getChannelId() {
        return channelId;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    /**
     * Both times are epoch ms, so a programme from 20:00 to 21:30 gives 5,400,000.
     */
    public long getDuration() {
        return end - start;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<ApiImage> getImages() {
        return images;
    }

    public int getContentRestrictionAge() {
        return contentRestrictionAge;
    }

    /**
     * Protected when the current profile's age limit covers this programme's age.
     */
    public boolean isProtected() {
        // When the JSON has no contentRestrictionAge, the field keeps its default of 0, and that 0
        // is what ProfileStore is asked about.
        return ProfileStore.isAgeProtected(contentRestrictionAge);
    }
}
