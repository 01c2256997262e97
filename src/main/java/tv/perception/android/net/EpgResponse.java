package tv.perception.android.net;

import android.util.SparseArray;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.util.ArrayList;

import tv.perception.android.model.Epg;

@SuppressWarnings("unused")
public class EpgResponse extends ApiResponse {
    //region [MARK] Variables
    private ArrayList<Epg> epgs = new ArrayList<Epg>();
    private SparseArray<ArrayList<Epg>> epgEntries = new SparseArray<ArrayList<Epg>>();

    @JsonProperty("totalContents") private int totalContents;

    //endregion

    //region [MARK] Construction
    public EpgResponse() {
    }

    public EpgResponse(ApiResponse r) {
        super(r);
    }

    /**
     * Returns the entries of the first channel, adding an empty list for the given
     * channel if there are no entries at all.
     *
     * @param id the channel ID to use when there are no entries
     * @return the entries of the first channel
     */
    public ArrayList<Epg> getForChannel(int id) {
        // With no entries, an empty list is stored under id so callers get a list rather than
        // null. Otherwise the first key's list is returned whatever id was asked. SparseArray keys
        // are sorted, so this is the lowest channel ID.
        if (epgEntries.size() == 0) {
            epgEntries.put(id, new ArrayList<Epg>());
        }

        return epgEntries.get(epgEntries.keyAt(0));
    }
    //endregion

    //region [MARK] Getters & Setters
    public SparseArray<ArrayList<Epg>> getEntries() {
        return epgEntries;
    }

    @JsonSetter("entries")
    public void setEntries(ArrayList<Epg> epgList) {
        // Entries are added to the existing map, not a fresh one, and each channel's list keeps
        // the JSON order. For example, channels 7, 3, 7 give key 3 with one entry and key 7 with
        // two.
        epgs = epgList;

        /*
		 * Split the EPG entries to be indexed by the channelId
		 */
        for (Epg epg : epgs) {
            int channelId = epg.getChannelId();
            if (epgEntries.get(channelId) == null) {
                epgEntries.put(channelId, new ArrayList<Epg>());
            }
            epgEntries.get(channelId).add(epg);
        }

    }

    public ArrayList<Epg> getEpgs() {
        return epgs;
    }

    public int getTotalContents() {
        return totalContents;
    }
    //endregion
}
