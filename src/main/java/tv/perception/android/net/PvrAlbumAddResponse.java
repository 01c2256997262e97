/*
 * Carries the albumId string returned after an album is added, null when the reply omits it.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings({"unused"})
public class PvrAlbumAddResponse extends ApiResponse {

    @JsonProperty("albumId")
    private String albumId;

    public String getAlbumId() {
        return albumId;
    }
}
