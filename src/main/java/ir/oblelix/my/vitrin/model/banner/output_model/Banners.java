/*
 * Pairs a group id with an array of Banner wrappers; BannerModel picks out a group by comparing
 * this id.
 */
package ir.oblelix.my.vitrin.model.banner.output_model;

import com.google.gson.annotations.SerializedName;

public class Banners {


    @SerializedName("banner")
    private Banner[] banner;


    @SerializedName("id")
    private String id;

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
