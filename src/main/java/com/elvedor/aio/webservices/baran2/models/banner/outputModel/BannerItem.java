/*
 * Holds one banner's display and target data as eight strings that Gson fills from same-named JSON
 * keys. Implementing Serializable lets an instance pass through Java serialization, which works
 * because every field is a String.
 */
package com.elvedor.aio.webservices.baran2.models.banner.outputModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerItem implements Serializable {

    /**
     * Named values for type; nothing in this class checks type against them, so any string from
     * the JSON is kept as is.
     */
    public static final String TYPE_LINK = "link";
    public static final String TYPE_LIVE = "live";
    public static final String TYPE_PLTV = "pltv";
    public static final String TYPE_VOD = "vod";
    public static final String TYPE_VOD_CHANNEL = "vod_channel";

    /**
     * Named values for action, likewise never enforced here.
     */
    public static final String ACTION_NONE = "none";
    public static final String ACTION_PLAY = "play";
    public static final String ACTION_INFO = "info";

    @SerializedName("action")
    private String action;
    @SerializedName("asset")
    private String asset;
    @SerializedName("type")
    private String type;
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
     * Takes type before action, unlike the field order, so callers passing arguments positionally
     * must follow this signature.
     */
    public BannerItem(String type, String action, String asset, String position, String link, String image, String title, String description) {
        this.action = action;
        this.asset = asset;
        this.type = type;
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
        return link;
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
