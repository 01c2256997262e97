/*
 * Describes one home-screen category. Jackson fills the type, name, categoryId, refreshInterval,
 * totalContents and contents keys. The client sets the response data, request action, refresh
 * timestamp and position after loading. The three helper methods scan a list of PVR schedules, VOD
 * items or EPG ids and return the earliest end or expiry time they find, with 0 meaning none was
 * found.
 */
package tv.perception.android.model;

import android.support.v4.util.Pair;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tv.perception.android.data.EpgRepository;
import tv.perception.android.enums.PvrSection;
import tv.perception.android.network.request.home.HomeRequest;
import tv.perception.android.model.vod.VodContent;

public class ApiHomeCategory implements Serializable {

    private static final long serialVersionUID = 4295651177871257297L;

    @JsonProperty("type")
    private PvrSection type;
    @JsonProperty("name")
    private String name;
    @JsonProperty("categoryId")
    private int categoryId;
    @JsonProperty("refreshInterval")
    private long refreshInterval;
    @JsonProperty("totalContents")
    private int totalContents;
    @JsonProperty("contents")
    private List<ApiHomeContent> contents;

    /**
     * An untyped list of loaded items; toString reports only whether it is set.
     */
    private List responseData;
    private HomeRequest.Action requestAction;
    private long refreshAtTimestamp;
    private int positionedAt;

    /*
     * Getters and setters
     */
    public PvrSection getType() {
        return type;
    }

    public void setType(PvrSection type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategoryId() {
        // A categoryId of 0 is the int default when the key is absent, and it falls back to the
        // type's id. If type is also null, 0 is returned.
        if (categoryId == 0 && type != null) {
            return type.getId();
        }
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public long getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public int getTotalContents() {
        return totalContents;
    }

    public List<ApiHomeContent> getContents() {
        return contents;
    }

    public List getResponseData() {
        return responseData;
    }

    public void setResponseData(List responseData) {
        this.responseData = responseData;
    }

    public HomeRequest.Action getRequestAction() {
        return requestAction;
    }

    public void setRequestAction(HomeRequest.Action requestAction) {
        this.requestAction = requestAction;
    }

    public long getRefreshAtTimestamp() {
        return refreshAtTimestamp;
    }

    public void setRefreshAtTimestamp(long refreshAtTimestamp) {
        this.refreshAtTimestamp = refreshAtTimestamp;
    }

    public int getPositionedAt() {
        return positionedAt;
    }

    public void setPositionedAt(int positionedAt) {
        this.positionedAt = positionedAt;
    }

    /**
     * Takes the minimum, not the maximum: each schedule contributes its end time plus its
     * processing delay, and the earliest value wins. Example: 1000+50 and 900+200 give 1050 and
     * 1100, so the result is 1050.
     */
    public long getPvrScheduleRefreshAtTimestamp(List<PvrSchedule> pvrSchedules) {
        long latestEndTime;
        if (pvrSchedules != null) {
            latestEndTime = Long.MAX_VALUE;
            for (PvrSchedule pvrSchedule : pvrSchedules) {
                final long endTime = pvrSchedule.getEndTime() + pvrSchedule.getProcessingDelay();
                latestEndTime = Math.min(endTime, latestEndTime);
            }
            // An empty list leaves the Long.MAX_VALUE start value unchanged, so empty and null
            // input both give 0.
            if (latestEndTime >= Long.MAX_VALUE) {
                latestEndTime = 0;
            }
        } else {
            latestEndTime = 0;
        }
        return latestEndTime;
    }

    /**
     * Keeps only items whose availableUntil is after the current time, but takes the minimum
     * availableUntil over all items, expired ones included, so the returned time can lie in the
     * past. Example: now-10 and now+500 keep only the second item but return now-10.
     */
    public Pair<List<VodContent>, Long> getVodsWithRefreshAtTimestamp(List<VodContent> vods) {
        final List<VodContent> availableVods = new ArrayList<>();
        long latestAvailableUntil;
        if (vods != null) {
            latestAvailableUntil = Long.MAX_VALUE;
            for (VodContent vod : vods) {
                // currentTimeMillis is read again for each item, so the cut-off moves slightly
                // during a long loop.
                if (vod.getAvailableUntil() > System.currentTimeMillis()) {
                    availableVods.add(vod);
                }
                latestAvailableUntil = Math.min(vod.getAvailableUntil(), latestAvailableUntil);
            }
            if (latestAvailableUntil >= Long.MAX_VALUE) {
                latestAvailableUntil = 0;
            }
        } else {
            latestAvailableUntil = 0;
        }
        return new Pair<>(availableVods, latestAvailableUntil);
    }

    /**
     * Resolves each id through EpgRepository.getEpg with the given timestamp. Ids that resolve to
     * null are skipped and do not affect the minimum end time, so a list in which none resolve
     * returns an empty list and 0.
     */
    public Pair<List<Epg>, Long> getEpgsWithRefreshTimestamp(List<Integer> pastEpgIds, long validEpgTimestamp) {
        List<Epg> pastEpgs = new ArrayList<>();
        long latestEpgEndTime;
        if (pastEpgIds != null) {
            latestEpgEndTime = Long.MAX_VALUE;
            for (int epgId : pastEpgIds) {
                final Epg epg = EpgRepository.getEpg(epgId, validEpgTimestamp);
                if (epg != null) {
                    pastEpgs.add(epg);
                    latestEpgEndTime = Math.min(epg.getEnd(), latestEpgEndTime);
                }
            }
            if (latestEpgEndTime >= Long.MAX_VALUE) {
                latestEpgEndTime = 0;
            }
        } else {
            latestEpgEndTime = 0;
        }
        return new Pair<>(pastEpgs, latestEpgEndTime);
    }

    @Override
    public String toString() {
        // Calls getCategoryId so the logged id includes the fallback to the type's id.
        return "HomeCategory :" + name
                + " type:" + type
                + " categoryId:" + getCategoryId()
                + " positionedAt:" + positionedAt
                + " refreshInterval:" + refreshInterval
                + " refreshAtTimestamp:" + refreshAtTimestamp
                + " totalContents:" + totalContents
                + " hasResponseData:" + (responseData != null)
                + " requestAction:" + requestAction;
    }
}
