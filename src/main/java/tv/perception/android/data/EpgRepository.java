package tv.perception.android.data;

import java.util.ArrayList;
import java.util.HashMap;

import tv.perception.android.model.Epg;

/**
 * EPG entries loaded in this session, per channel id and sorted by start time. The EPG responses
 * fill it.
 */
public class EpgRepository {
    private static final HashMap<Integer, ArrayList<Epg>> epgs = new HashMap<>();

    /**
     * The entry of the channel running at time (start included, end excluded), or null.
     */
    public static synchronized Epg getEpg(int channelId, long time) {
        ArrayList<Epg> list = epgs.get(channelId);
        if (list != null) {
            for (Epg epg : list) {
                if (epg.getStart() <= time && time < epg.getEnd()) {
                    return epg;
                }
            }
        }
        return null;
    }

    /**
     * The entries of the channel that run at some point from from to to, in order; null when no
     * EPG of the channel is loaded.
     */
    public static synchronized ArrayList<Epg> getEpgs(int channelId, long from, long to) {
        ArrayList<Epg> list = epgs.get(channelId);
        if (list == null) {
            return null;
        }
        ArrayList<Epg> result = new ArrayList<>();
        for (Epg epg : list) {
            if (epg.getEnd() > from && epg.getStart() <= to) {
                result.add(epg);
            }
        }
        return result;
    }
}
