/*
 * Holds one recording album as read from JSON: its id, display name, recording count, type and
 * owning profile, plus an optional list of child albums. Plain getters and setters carry the
 * state, and isTheSame is the only logic.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

import tv.perception.android.enums.PvrAlbumType;

public class PvrAlbum implements Serializable {

    public static final String TAG = "PvrAlbum";
    private static final long serialVersionUID = 6823784020112069825L;

    @JsonProperty("albumId")
    private String id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("totalRecordings")
    private int totalRecordings;

    @JsonProperty("type")
    private PvrAlbumType type;

    @JsonProperty("ownerProfileGuid")
    private String ownerProfileGuid;

    /**
     * Has no JSON annotation, unlike the fields above, and stays null until setAlbums is called.
     */
    private ArrayList<PvrAlbum> albums;

    public String getId() {
        return id;
    }

    public void setId(String albumId) {
        this.id = albumId;
    }

    public String getName() {
        return name;
    }

    public void setName(String albumName) {
        this.name = albumName;
    }

    public int getTotalRecordings() {
        return totalRecordings;
    }

    public void setTotalRecordings(int totalRecordings) {
        this.totalRecordings = totalRecordings;
    }

    public PvrAlbumType getType() {
        return type;
    }

    public void setType(PvrAlbumType pvrAlbumType) {
        this.type = pvrAlbumType;
    }

    public String getOwnerProfileGuid() {
        return ownerProfileGuid;
    }

    public void setOwnerProfileGuid(String ownerProfileGuid) {
        this.ownerProfileGuid = ownerProfileGuid;
    }

    public ArrayList<PvrAlbum> getAlbums() {
        return albums;
    }

    public void setAlbums(ArrayList<PvrAlbum> albums) {
        this.albums = albums;
    }

    /**
     * Two albums count as the same when both id and owner profile match. Name, count, type and
     * child albums are ignored, and any argument that is not an album gives false.
     */
    public boolean isTheSame(Object obj) {
        if (obj instanceof PvrAlbum) {
            PvrAlbum album = (PvrAlbum) obj;
            return id.equals(album.getId()) && (ownerProfileGuid.equals(album.getOwnerProfileGuid()));
        }
        return false;
    }
}
