/*
 * Describes one selectable stream quality read from JSON. Equality, hashing and ordering all go by
 * its default bitrate alone.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import tv.perception.android.enums.StreamType;

@JsonIgnoreProperties({"videoCodec", "pictureType", "resolution", "hd"})
public class QualityLevel implements Serializable, Comparable<QualityLevel> {

    private static final long serialVersionUID = 3514585681758701623L;

    @JsonProperty("qualityId")
    private int id;

    @JsonProperty("defaultBitrate")
    private long bitrate;

    @JsonProperty("name")
    private String name;

    @JsonProperty("streamType")
    private StreamType streamType;

    public int getId() {
        return id;
    }

    public long getBitrate() {
        return bitrate;
    }

    public String getName() {
        return name;
    }

    public StreamType getStreamType() {
        return streamType;
    }

    // Two levels with equal bitrate are equal even when id, name or stream type differ.
    @Override
    public boolean equals(Object o) {
        return (o instanceof QualityLevel)
                && (bitrate == ((QualityLevel) o).bitrate);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit bitrate into an int the same way Long.hashCode does, which keeps it
        // consistent with equals.
        return (int) (bitrate ^ (bitrate >>> 32));
    }

    @Override
    public int compareTo(QualityLevel qualityLevel) {
        // Sorts the highest bitrate first: 3000 compared with 1500 gives -1.
        return bitrate > qualityLevel.bitrate ? -1 : bitrate < qualityLevel.bitrate ? 1 : 0;
    }
}
