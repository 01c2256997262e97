/*
 * One banner group from the response: an id string that BannerModel matches against fixed values,
 * and the Banner wrappers it flattens for that id.
 */
package com.elvedor.aio.webservices.baran2.models.banner.outputModel;

import com.google.gson.annotations.SerializedName;

public class Banners {

    @SerializedName("id")
    private String id;
    @SerializedName("banner")
    private Banner[] banner;

    public Banners(String id, Banner[] banner) {
        this.id = id;
        this.banner = banner;
    }

    public Banner[] getBanner() {
        return banner;
    }

    public String getId() {
        return id;
    }

}
