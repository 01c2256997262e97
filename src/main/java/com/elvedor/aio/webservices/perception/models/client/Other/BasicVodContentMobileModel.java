/*
 * Summarizes a content item for listing: id, title, image path, two description parts and hd and
 * favorite flags, bound by Gson from JSON. Two getters derive values instead of returning fields:
 * getImage() turns the image path into a full address and longDescription() joins the description
 * parts.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import android.text.TextUtils;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class BasicVodContentMobileModel extends JsonArgs {

    @SerializedName("hd")
    private boolean hd ;

    @SerializedName("id")
    private int id ;

    @SerializedName("image")
    private String image ;

    @SerializedName("smartDescription1")
    private String smartDescription1;

    @SerializedName("smartDescription2")
    private String smartDescription2;

    @SerializedName("title")
    private String title ;

    @SerializedName("favorite")
    private boolean favorite;

    public int getId() {
        return id;
    }

    /**
     * A value starting with "http" is returned as is; any other gets a fixed host prefix, so
     * "/img/1.jpg" becomes that host followed by "/img/1.jpg"; null becomes an empty string, never
     * null.
     */
    public String getImage() {
        if (image != null) {
            if (image.startsWith("http")) {
                return image ;
            } else {
                return "https://tv.provider.example" + image;
            }
        } else {
            return "";
        }
    }

    public String getSmartDescription1() {
        return smartDescription1;
    }

    public String getSmartDescription2() {
        return smartDescription2;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isHd() {
        return hd;
    }

    /**
     * Appends the non-empty parts in order with no separator: "A" and "B" give "AB", null and "B"
     * give "B", and two empty parts give an empty string. TextUtils.isEmpty treats null and ""
     * alike.
     */
    public String longDescription(){
        String longDescription = "";
        if (!TextUtils.isEmpty(smartDescription1)){
            longDescription += smartDescription1;
        }
        if (!TextUtils.isEmpty(smartDescription2)){
            longDescription += smartDescription2;
        }
        return longDescription;
    }
}
