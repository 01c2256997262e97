/*
 * Holds one banner's display and target data: its type, action, asset, position, link, image,
 * title and description, all kept as Strings. Gson fills the fields from matching JSON keys, or
 * the constructor sets all eight at once. Only getLink changes its value, switching its URI scheme
 * when AppConfig says to. Because every field is a String, Java serialization of the item needs
 * nothing else.
 */
package ir.oblelix.my.vitrin.model.banner.output_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tv.perception.android.data.AppConfig;

public class BannerItem implements Serializable {

    /**
     * These type names are not checked against the type field; any string from JSON is kept.
     */
    public static final String TYPE_LINK = "link";
    public static final String TYPE_LIVE = "live";
    public static final String TYPE_VOD = "vod";
    public static final String TYPE_PLTV = "pltv";
    public static final String TYPE_VOD_CHANNEL = "vod_channel";
    /**
     * The action names are likewise not enforced on the action field.
     */
    public static final String ACTION_INFO = "info";
    public static final String ACTION_PLAY = "play";
    public static final String ACTION_NONE = "none";

    @SerializedName("type")
    private String type;

    @SerializedName("action")
    private String action;

    @SerializedName("asset")
    private String asset;

    /**
     * The position is kept as text, so callers must parse it before comparing positions as
     * numbers.
     */
    @SerializedName("position")
    private String position;

    @SerializedName("link")
    private String link;

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * Assigns all eight values in the order given; arguments may be null.
     */
    public BannerItem(String type, String action, String asset, String position, String link, String image, String title, String description) {
        this.type = type;
        this.action = action;
        this.asset = asset;
        this.position = position;
        this.link = link;
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public String getAction() {
        return action;
    }

    public String getAsset() {
        return asset;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        // Deep links are rewritten to the other app scheme when the config asks for it
        if (AppConfig.useAlternateLinkScheme()) {
            return link.replace("oblelix://", "aiotoon://");
        } else {
            return link;
        }
    }

    public String getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
