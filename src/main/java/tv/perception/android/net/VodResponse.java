/*
 * Holds a VOD content list with its total count and subcategories. After parsing, it pushes each
 * content's last played position into PlayPositionStore. The contents can come from the "contents"
 * key, the "favorites" key, or callers through setContents and setFromLocal.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.util.ArrayList;

import tv.perception.android.data.PlatformInfo;
import tv.perception.android.data.PlayPositionStore;
import tv.perception.android.data.ProfileStore;
import tv.perception.android.enums.Feature;
import tv.perception.android.model.vod.VodCategory;
import tv.perception.android.model.vod.VodContent;

@SuppressWarnings({"unused"})
public class VodResponse extends ApiResponse {

    @JsonProperty("contents")
    private ArrayList<VodContent> contents;

    @JsonProperty("totalContents")
    private int totalContents;

    @JsonProperty("subcategories")
    private ArrayList<VodCategory> subcategories;

    // Favorites share the contents field, so a reply carrying both keys keeps whichever Jackson
    // sets last.
    @JsonSetter("favorites")
    public void setFavorites(ArrayList<VodContent> favorites) {
        contents = favorites;
    }

    public ArrayList<VodCategory> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(ArrayList<VodCategory> subcategories) {
        this.subcategories = subcategories;
    }

    public ArrayList<VodContent> getContents() {
        return contents;
    }

    public void setContents(ArrayList<VodContent> contents) {
        this.contents = contents;
    }

    public int getTotalContents() {
        // A zero total falls back to the list size: with no totalContents key and 12 contents it
        // returns 12, and with no contents it returns 0.
        if (totalContents == 0 && contents != null) {
            return contents.size();
        }
        return totalContents;
    }

    // Writes a static field shared by every VodCategory, using only the first url. A null or empty
    // list leaves the previous url in place.
    public void setFavoriteImageUrls(ArrayList<String> favoriteImageUrls) {
        if (favoriteImageUrls != null && favoriteImageUrls.size() > 0) {
            VodCategory.FAVORITE_CATEGORY_URL = favoriteImageUrls.get(0);
        }
    }

    public void setFromLocal(ArrayList<VodContent> newContents) {
        this.contents = newContents;
    }

    @Override
    public void afterProcess() {
        super.afterProcess();

        if (contents != null) {
            for (VodContent content : contents) {
                // Positions are added under the same gate as for PVR recordings: the feature is
                // on, the profile is not a guest and the last played position is nonzero.
                if (PlatformInfo.isFeatureEnabled(Feature.PLAYBACK_POSITIONS) && !ProfileStore.isGuestProfile() && content.getLastPlayedPosition() != 0) {
                    PlayPositionStore.addPosition(content, false);
                }
            }
        }
    }
}
