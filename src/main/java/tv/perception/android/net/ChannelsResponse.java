/*
 * Holds the channel list, genres and languages of a channel request. Some fields are not kept here
 * but are written straight into AppConfig2 as Jackson deserializes them, and channels may be
 * renumbered on arrival.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.util.ArrayList;

import tv.perception.android.data.AppConfig2;
import tv.perception.android.helper.AndroidVersion;
import tv.perception.android.model.Category;
import tv.perception.android.model.Channel;
import tv.perception.android.model.QualityLevel;

@SuppressWarnings("unused")
public class ChannelsResponse extends ApiResponse {
    //region [MARK] Variables
    @JsonProperty("genres") private ArrayList<Category> genres;
    @JsonProperty("languages") private ArrayList<Category> languages;
    private ArrayList<Channel> channels;
    //endregion

    //region [MARK] Construction
    public ChannelsResponse() {
    }

    public ChannelsResponse(ApiResponse r) {
        super(r);
    }

    /**
     * Called by Jackson during parsing, so the global quality levels change even if the response
     * later reports an error.
     */
    @JsonSetter("qualityLevels")
    public void setQualityLevels(ArrayList<QualityLevel> qualityLevels) {
        AppConfig2.setQualityLevels(qualityLevels);
    }

    @JsonSetter("forcedChannelNumbering")
    public void setForcedChannelNumbering(boolean forcedChannelNumbering) {
        AppConfig2.setForcedChannelNumbering(forcedChannelNumbering);
    }

    //endregion

    //region [MARK] Getters & Setters
    public ArrayList<Channel> getChannels() {
        return channels;
    }

    @JsonSetter("channels")
    public void setChannels(ArrayList<Channel> channels) {
        this.channels = channels;

        // Numbers start at 1, and c advances only when a channel is renumbered. Below 5.4, three
        // channels get 1, 2 and 3; from 5.4 on, the numbers from the API are kept.
        int c = 1;

		/*
		 * Below version 5.4 the channels are numbered by their position
		 * in the list.
		 */

        for (Channel channel : channels) {
            if (AndroidVersion.getVersion() < 5.4f) {
                channel.setNumber(c);
                c++;
            }
        }
    }

    public ArrayList<Category> getGenres() {
        return genres;
    }

    public ArrayList<Category> getLanguages() {
        return languages;
    }
    //endregion
}
