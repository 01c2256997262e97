/*
 * Wrapper for one entry in a group: Gson fills bannerItem from the JSON "item" key, and
 * BannerModel unwraps it via getBannerItem.
 */
package com.elvedor.aio.webservices.baran2.models.banner.outputModel;

import com.google.gson.annotations.SerializedName;

public class Banner {

    @SerializedName("item")
    private BannerItem bannerItem;

    public Banner(BannerItem bannerItem) {
        this.bannerItem = bannerItem;
    }


    public BannerItem getBannerItem() {
        return bannerItem;
    }
}
