package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import tv.perception.android.model.Blackout;
import tv.perception.android.model.Bookmark;

/**
 * Represents the response to a ping command.
 */
public class PingResponse extends ApiResponse {
    //region [MARK] Variables
    @JsonProperty("blackouts") private ArrayList<Blackout> blackouts;
    @JsonProperty("bookmarks") private ArrayList<Bookmark> bookmarks;
    //endregion

    //region [MARK] Getters & Setters

    public ArrayList<Blackout> getBlackouts() {
        // Both lists are null when the ping reply lacks them, and they are returned without
        // copying.
        return blackouts;
    }

    public ArrayList<Bookmark> getBookmarks() {
        return bookmarks;
    }

    //endregion
}
