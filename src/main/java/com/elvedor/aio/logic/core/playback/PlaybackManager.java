package com.elvedor.aio.logic.core.playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.epg.requests.EpgRequest;
import com.elvedor.aio.logic.events.PlaybackPositionEvent;
import com.elvedor.aio.logic.messages.player.PlayStateEvent;
import com.elvedor.aio.logic.messages.player.epg.ChannelStreamEvent;
import com.elvedor.aio.logic.messages.player.epg.ReplayStreamEvent;
import com.elvedor.aio.logic.request.data.report.PlaybackReportRequest;
import com.elvedor.aio.webservices.perception.models.client.channel.vod.ChannelsVodUrlArgs;
import com.elvedor.aio.webservices.perception.models.client.channel.vod.GetChannelsVodUrlModel;
import com.elvedor.aio.webservices.perception.models.client.channels.linear.LinearGetUrlModel;
import com.elvedor.aio.webservices.perception.models.client.channels.linear.LinearUrlArgs;

import org.greenrobot.eventbus.EventBus;

/**
 * State of what the player screens play: the channel, how far behind live it plays (delay, in
 * milliseconds; 0 is live), the programme start being watched and whether playback is paused.
 * Changes that need the server go out as requests whose answers arrive on EventBus:
 * the channel's programme guide ({@link #REQUEST_EPG}), the live stream ({@link #REQUEST_LIVE})
 * or the time-shifted stream ({@link #REQUEST_REPLAY}); pausing and resuming post a
 * PlayStateEvent ({@link #REQUEST_PLAY_STATE}).
 */
public final class PlaybackManager {

    public static final int REQUEST_EPG = 10001;
    public static final int REQUEST_REPLAY = 1000002;
    public static final int REQUEST_LIVE = 1000003;
    public static final int REQUEST_PLAY_STATE = 1000005;
    public static final int REQUEST_REPORT = 1310001;

    /** The programme guide asked for a channel spans this much before and after now. */
    private static final long EPG_SPAN = 24L * 60 * 60 * 1000;

    private static final PlaybackManager INSTANCE = new PlaybackManager();

    private int channelId;
    private long delay;
    private long timestamp;
    private long currentStart;
    private long pauseOffset;
    private boolean paused;
    private long pausedAt;

    private PlaybackManager() {
    }

    public static PlaybackManager getInstance() {
        return INSTANCE;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * Switches to a channel and asks for its programme guide around now.
     */
    public void setChannel(Context context, int channelId) {
        this.channelId = channelId;
        long now = System.currentTimeMillis();
        RequestManager.getInstance(context).send(new EpgRequest(REQUEST_EPG, new Integer[]{channelId}, now - EPG_SPAN, now + EPG_SPAN, true));
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getDelay() {
        return delay;
    }

    public long getCurrentStart() {
        return currentStart;
    }

    public void setCurrentStart(long currentStart) {
        this.currentStart = currentStart;
    }

    public long getPauseOffset() {
        return pauseOffset;
    }

    public void setPauseOffset(long pauseOffset) {
        this.pauseOffset = pauseOffset;
    }

    /**
     * Asks for the stream of the current channel, delay milliseconds behind live.
     */
    public void loadStream(Context context, long delay) {
        this.delay = Math.max(0, delay);
        this.paused = false;
        RequestManager.getInstance(context).send(new StreamRequest(channelId, this.delay));
    }

    /**
     * Plays the current channel the given distance behind live (the programme bar's seek).
     */
    public void play(Context context, long delay) {
        loadStream(context, delay);
    }

    public void fastForward(Context context, int seconds) {
        loadStream(context, delay - seconds * 1000L);
    }

    public void rewind(Context context, int seconds) {
        loadStream(context, delay + seconds * 1000L);
    }

    public void pause(Context context) {
        pause();
        EventBus.getDefault().post(new PlayStateEvent(REQUEST_PLAY_STATE, true));
    }

    /**
     * Playback goes on where it stopped, so the time spent paused adds to the delay.
     */
    public void resume(Context context) {
        start();
        EventBus.getDefault().post(new PlayStateEvent(REQUEST_PLAY_STATE, false));
    }

    public synchronized void pause() {
        if (!paused) {
            paused = true;
            pausedAt = System.currentTimeMillis();
        }
    }

    public synchronized void start() {
        if (paused) {
            delay += System.currentTimeMillis() - pausedAt;
            paused = false;
        }
    }

    /**
     * Tells the service that a content started playing (position 0).
     */
    public void report(Context context, int contentId, String contentType) {
        RequestManager.getInstance(context).send(new PlaybackReportRequest(REQUEST_REPORT, contentId, contentType, 0));
    }

    /**
     * Live when the delay is 0, otherwise the stream from (now - delay). The moment that plays is
     * posted on the main thread once the address is known.
     */
    private static final class StreamRequest extends Request {

        private static final String PLAYBACK_LIVE = "LIVE";
        private static final String PLAYBACK_TIMESHIFT = "PLTV";

        private final int channelId;
        private final long delay;

        StreamRequest(int channelId, long delay) {
            super(delay == 0 ? REQUEST_LIVE : REQUEST_REPLAY);
            this.channelId = channelId;
            this.delay = delay;
        }

        @Override
        protected ResponseEvent run(Context context) throws Exception {
            final long playing = System.currentTimeMillis() - delay;
            ResponseEvent answer;
            if (delay == 0) {
                LinearUrlArgs args = new LinearUrlArgs(0, PerceptionClient.TYPE_TV, PLAYBACK_LIVE, channelId, null, PerceptionClient.PROTOCOLS,
                        null, null, null, PerceptionClient.profileGuid(), 0, PerceptionClient.sessionId(), PerceptionClient.locale());
                LinearGetUrlModel model = PerceptionClient.getInstance().post(LinearUrlArgs.RESOURCE_ADDRESS, args, LinearGetUrlModel.class);
                answer = new ChannelStreamEvent(getRequestId(), model.getUrl());
            } else {
                ChannelsVodUrlArgs args = new ChannelsVodUrlArgs(playing, PerceptionClient.TYPE_TV, PLAYBACK_TIMESHIFT, channelId, null,
                        PerceptionClient.PROTOCOLS, null, null, null, PerceptionClient.profileGuid(), 0, PerceptionClient.sessionId(),
                        PerceptionClient.locale());
                GetChannelsVodUrlModel model = PerceptionClient.getInstance().post(ChannelsVodUrlArgs.RESOURCE_ADDRESS, args,
                        GetChannelsVodUrlModel.class);
                answer = new ReplayStreamEvent(getRequestId(), model.getUrl());
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new PlaybackPositionEvent(playing));
                }
            });
            return answer;
        }
    }
}
