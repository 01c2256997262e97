/*
 * Keeps the stream protocol choices and the blackout list from a stream-play response parsed by
 * Jackson, which skips the keys listed below. Blackouts pass through setBlackouts, which rebases
 * each one's delays at time 0 as soon as the list is set.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.io.Serializable;
import java.util.ArrayList;

import tv.perception.android.enums.StreamProtocol;

/**
 * Each key named here is ignored when reading, so its value never reaches this object.
 */
@JsonIgnoreProperties({
        "timeRecorded",
        "currentRecording",
        "hasTeletext",
        "scrollingMessages",
        "currentEpg",
        "parseSubtitlesFromStream",
        "parseAudioTracksFromStream",
        "url",
        "validUntil",
        "playbackParameters",
        "subtitles",
        "audioStreams",
        "lastPlayedPosition",
        "errorMessage",
        "pictureType"
})
public class ApiStreamPlay implements Serializable {

    private static final long serialVersionUID = -1336478836870215119L;

    @JsonProperty("protocol")
    private StreamProtocol protocol;
    @JsonProperty("protocols")
    private ArrayList<StreamProtocol> protocols;
    // Jackson fills this through the JsonSetter method below, not by field.
    private ArrayList<Blackout> blackouts;

    /*
    Getters and Setters
     */
    public StreamProtocol getProtocol() {
        return protocol;
    }

    public ArrayList<StreamProtocol> getProtocols() {
        return protocols;
    }

    public ArrayList<Blackout> getBlackouts() {
        return blackouts;
    }

    @JsonSetter("blackouts")
    public void setBlackouts(ArrayList<Blackout> list) {
        this.blackouts = list;
        // A null list is stored as is. Patching at time 0 makes each start and end equal to its
        // delays, so they stay offsets until patched with a real time. Example: delays 30000 and
        // 90000 give start 30000 and end 90000.
        if (blackouts != null) {
            for (Blackout mask : blackouts) {
                mask.patchDelaysWithCurrentTime(0);
            }
        }
    }
}
