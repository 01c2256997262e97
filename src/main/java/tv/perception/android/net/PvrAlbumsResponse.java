/*
 * Holds the PVR albums parsed from the "albums" key; getAlbums returns that list itself, or null
 * when the key is missing.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import tv.perception.android.model.PvrAlbum;

@SuppressWarnings({"unused"})
public class PvrAlbumsResponse extends ApiResponse {

    @JsonProperty("albums")
    private ArrayList<PvrAlbum> albums;

    public ArrayList<PvrAlbum> getAlbums() {
        return albums;
    }
}
