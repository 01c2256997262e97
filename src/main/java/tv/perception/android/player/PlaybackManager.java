package tv.perception.android.player;

import tv.perception.android.data.ChannelRepository2;
import tv.perception.android.enums.ContentType;
import tv.perception.android.model.Channel;
import tv.perception.android.model.Content;

/**
 * State of what the player plays, shared by the player's views: the channel or content, where
 * playback stands (for TV as the lag behind live, for VOD as the position from the start), seeks
 * asked for and the message on screen. The player screen starts playback and reports its progress
 * here.
 */
public class PlaybackManager {
    private static PlaybackManager instance;

    private ContentType contentType;
    private Content content;
    private int channelId;
    /**
     * TV: how far (ms) playback is behind live. VOD: the position (ms) from the start.
     */
    private long position;
    private long liveLag;
    private long pendingSeek;
    private long currentSeekPosition;
    private boolean playing;
    private boolean scrubbing;
    private boolean overlayAllowed;
    private boolean lastPositionHidden;
    private long lastPlaybackPosition;

    private int messageId;
    private String message;
    private long messageUntil;

    public static synchronized PlaybackManager getInstance() {
        if (instance == null) {
            instance = new PlaybackManager();
        }
        return instance;
    }

    /**
     * True while a channel plays, live or in timeshift.
     */
    public boolean isTv() {
        return contentType == ContentType.LIVE || contentType == ContentType.PLTV;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public Content getContent() {
        return content;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * TV: the epoch time being watched. VOD: ms from the start.
     */
    public long getPosition() {
        return isTv() ? System.currentTimeMillis() - liveLag : position;
    }

    public long getLiveLag() {
        return liveLag;
    }

    public long getVodDuration() {
        return content != null ? content.getDuration() : 0;
    }

    public long getPendingSeek() {
        return pendingSeek;
    }

    public long getCurrentSeekPosition() {
        return currentSeekPosition;
    }

    /**
     * The channel may be watched behind live: it has a timeshift window.
     */
    public boolean hasTimeshift() {
        Channel channel = isTv() ? ChannelRepository2.getChannel(channelId) : null;
        return channel != null && channel.getPltvTimespan() > 0;
    }

    /**
     * A channel that can only be watched live.
     */
    public boolean isLiveOnly() {
        return isTv() && !hasTimeshift();
    }

    public boolean isSeekable() {
        return isTv() ? hasTimeshift() : content != null;
    }

    public boolean isOverlayAllowed() {
        return overlayAllowed;
    }

    public long getLastPlaybackPosition() {
        return lastPlaybackPosition;
    }

    public boolean isLastPositionHidden() {
        return lastPositionHidden;
    }

    public void setScrubbing(boolean scrubbing) {
        this.scrubbing = scrubbing;
    }

    /**
     * Moves playback: TV to this lag behind live (0 is live), VOD to this position. fromUser marks
     * a seek the user asked for; play resumes playback after it.
     */
    public void seekTo(long positionMs, boolean fromUser, boolean play) {
        currentSeekPosition = positionMs;
        pendingSeek = 0;
        if (isTv()) {
            liveLag = Math.max(0, positionMs);
            contentType = liveLag > 0 ? ContentType.PLTV : ContentType.LIVE;
        } else {
            position = Math.max(0, Math.min(positionMs, getVodDuration()));
        }
        if (fromUser) {
            scrubbing = false;
        }
        if (play) {
            playing = true;
        }
    }

    /**
     * Shows a message over the player for durationMs; a message with the same id replaces the
     * one on screen.
     */
    public void showMessage(int id, String text, int durationMs) {
        messageId = id;
        message = text;
        messageUntil = System.currentTimeMillis() + durationMs;
    }
}
