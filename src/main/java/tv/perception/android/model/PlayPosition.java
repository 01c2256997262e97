/*
 * Records where playback of a piece of content stopped: its content type, id, position and timing
 * values. Jackson reads it from JSON, or the subclasses copy it from another PlayPosition. Two
 * JSON setters accept the type under different keys, and both map an alias name (TV or CHANNEL) to
 * ContentType.PLTV. compareTo puts the most recent entry first, and canBeShown is the hook that
 * subclasses override with password checks.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.io.Serializable;

import tv.perception.android.enums.ContentType;

public class PlayPosition implements Serializable, Comparable<PlayPosition> {
	private static final long serialVersionUID = -7911073301068434365L;

	@JsonProperty("contentId") private int contentId;
    /**
     * Filled by setContentType, setType or the full constructor; null when the name matches no
     * ContentType.
     */
    private ContentType playPositionType;
	@JsonProperty("position") private long position;
	/**
	 * Neither this nor timeAdded is mapped from JSON; only the full constructor or the setters
	 * fill them.
	 */
	private long validUntil;
	private long timeAdded;
	/**
	 * Boxed, so a missing lastModified key stays null. compareTo and getLastModified treat that
	 * null differently from 0.
	 */
	@JsonProperty("lastModified") private Long lastModified;

	public PlayPosition() {

	}

	public PlayPosition(ContentType playPositionType, int contentId, long currentPosition, long validUntil, long timeAdded) {
		this.playPositionType = playPositionType;
		this.contentId = contentId;
		this.position = currentPosition;
		this.validUntil = validUntil;
		this.timeAdded = timeAdded;
	}

    @JsonSetter("contentType")
    public void setContentType(String typeName) {
        // TV maps to PLTV. Any other name must equal a ContentType constant exactly, otherwise the
        // type becomes null.
        if ("TV".equals(typeName)) {
            playPositionType = ContentType.PLTV;
        } else {
            try {
                playPositionType = ContentType.valueOf(typeName);
            } catch (IllegalArgumentException e) {
                playPositionType = null;
            }
        }
    }

    public ContentType getType() {
        return playPositionType;
    }

    @JsonSetter("type")
    public void setType(String typeName) {
        try {
            // Same rule for the type key, with CHANNEL as the alias for PLTV.
            playPositionType = "CHANNEL".equals(typeName) ? ContentType.PLTV : ContentType.valueOf(typeName);
        } catch (IllegalArgumentException e) {
            playPositionType = null;
        }
    }

	public int getContentId() {
		return contentId;
	}

    public void setContentId(int channelId) {
        this.contentId = channelId;
    }

    public long getPosition() {
		return position;
	}

    public void setPosition(long currentPosition) {
        this.position = currentPosition;
    }

	public long getValidUntil() {
		return validUntil;
	}

    public void setValidUntil(long validUntil) {
        this.validUntil = validUntil;
    }

    public long getTimeAdded() {
        return timeAdded;
    }

    public void setTimeAdded(long timeAdded) {
        this.timeAdded = timeAdded;
    }

    public boolean canBeShown() {
        // Base entries are always shown; the PVR, TV and VOD subclasses override this.
        return true;
    }

    @Override
	public String toString() {
		return playPositionType + " " + contentId;
	}

    public long getLastModified() {
        // A missing value reads as 0.
        return lastModified != null ? lastModified : 0L;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    @Override
    public int compareTo(PlayPosition another) {
        int result;

        // lastModified decides only when both sides have it; if either is null, timeAdded decides.
        // Larger values sort first: 200 against 100 gives -1, so the newer entry comes earlier in
        // a sorted list.
        if (lastModified != null && another.lastModified != null) {
            result = lastModified > another.lastModified ? -1 : lastModified < another.lastModified ? 1 : 0;
        } else {
            result = this.timeAdded > another.timeAdded ? -1 : this.timeAdded < another.timeAdded ? 1 : 0;
        }

        return result;
    }
}
