/*
 * Loads what the profile watched lately in two rounds. First, one post reads up to 30 saved
 * playback positions of recordings, live TV and on-demand titles from the last 30 days. The
 * positions are then split by type into id lists, and each non-empty list is resolved with its own
 * detail call. Programme positions also set the time window for the EPG lookup. A kind with no
 * positions is never requested and comes back as null in the result.
 */
package com.elvedor.aio.logic.network.recent.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.network.recent.response.RecentWatchResult;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiLastPlaybackModel;
import com.elvedor.aio.webservices.perception.models.client.playback.PlaybackListPositionsArgs;
import com.elvedor.aio.webservices.perception.models.client.playback.PlaybackListPositionsModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsGetArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsGetModel;
import com.elvedor.aio.webservices.perception.models.client.tv.TvGetEpgArgs;
import com.elvedor.aio.webservices.perception.models.client.tv.TvGetEpgModel;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetContentArgs;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetContentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the profile's saved playback positions and then the recordings, programmes and titles
 * they belong to, answered with a {@link RecentWatchResult}.
 */
public class RecentWatchRequest extends Request {

    /**
     * Type codes as they appear in a position; positions whose type matches none of the three are
     * ignored.
     */
    static final String TYPE_RECORDING = "PVR";
    static final String TYPE_PROGRAMME = "PLTV";
    static final String TYPE_VOD = "VOD";

    /** Positions of the last 30 days, at most this many. */
    private static final long MAX_AGE = 30L * 24 * 60 * 60 * 1000;
    /**
     * Caps how many positions the first call returns, and with it how many ids the follow-up calls
     * can carry.
     */
    private static final int MAX_POSITIONS = 30;

    public RecentWatchRequest(int requestId) {
        super(requestId);

    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        PerceptionClient client = PerceptionClient.getInstance();
        PlaybackListPositionsArgs args = new PlaybackListPositionsArgs(new String[]{TYPE_RECORDING, TYPE_PROGRAMME, TYPE_VOD},
                MAX_POSITIONS, MAX_AGE, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        PlaybackListPositionsModel positions = client.post(PlaybackListPositionsArgs.RESOURCE_ADDRESS, args, PlaybackListPositionsModel.class);

        // Ids are kept in position order with duplicates included, since nothing filters them.
        List<Integer> recordingIds = new ArrayList<>();
        List<Integer> channelIds = new ArrayList<>();
        List<Integer> vodIds = new ArrayList<>();
        // Starting at the extremes lets the first programme position set both bounds. When no
        // programme was watched they are never sent, because the EPG call is then skipped.
        long firstProgramme = Long.MAX_VALUE;
        long lastProgramme = Long.MIN_VALUE;
        // A null list counts as no positions, which gives three null parts.
        if (positions.getPositions() != null) {
            for (ApiLastPlaybackModel position : positions.getPositions()) {
                if (TYPE_RECORDING.equals(position.getType())) {
                    recordingIds.add(position.getContentId());
                } else if (TYPE_VOD.equals(position.getType())) {
                    vodIds.add(position.getContentId());
                } else if (TYPE_PROGRAMME.equals(position.getType())) {
                    // a programme position is the channel and the moment that was watched
                    channelIds.add(position.getContentId());
                    // Example: programme positions 5000, 2000 and 9000 give a window from 2000 to
                    // 9000. A single position gives a window of zero width.
                    firstProgramme = Math.min(firstProgramme, position.getPosition());
                    lastProgramme = Math.max(lastProgramme, position.getPosition());
                }
            }
        }

        // Each detail call runs only for a non-empty list, one after another on this thread. An
        // exception from any of them ends run with no partial result.
        RecordingsGetModel recordings = recordingIds.isEmpty() ? null : client.postRaw(RecordingsGetArgs.RESOURCE_ADDRESS,
                new RecordingsGetArgs(recordingIds.toArray(new Integer[0]), PerceptionClient.PROTOCOLS, PerceptionClient.IMAGE_HEIGHT,
                        PerceptionClient.IMAGE_WIDTH, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale()), RecordingsGetModel.class);
        // One window serves all channels: each channel is asked for the whole span between the
        // earliest and the latest watched moment, not just its own.
        TvGetEpgModel epg = channelIds.isEmpty() ? null : client.postRaw(TvGetEpgArgs.RESOURCE_ADDRESS,
                new TvGetEpgArgs(channelIds.toArray(new Integer[0]), firstProgramme, lastProgramme, null, true, false, false,
                        PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale()), TvGetEpgModel.class);
        VodGetContentModel vod = vodIds.isEmpty() ? null : client.postRaw(VodGetContentArgs.RESOURCE_ADDRESS,
                new VodGetContentArgs(vodIds.toArray(new Integer[0]), PerceptionClient.IMAGE_WIDTH, PerceptionClient.IMAGE_HEIGHT,
                        PerceptionClient.PROTOCOLS, null, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale()), VodGetContentModel.class);
        return new RecentWatchResult(getRequestId(), recordings, epg, vod);
    }
}
