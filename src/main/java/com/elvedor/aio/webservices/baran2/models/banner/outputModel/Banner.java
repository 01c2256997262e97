package com.elvedor.aio.webservices.baran2.models.banner.outputModel;

import com.google.a.a.c_2;

/**
 * Wraps one item, and BannerModel reads it for every entry of a group.
 */
public class Banner {

    @c_2(a = "item")
    private BannerItem bannerItem;

    public Banner(BannerItem bannerItem) {
        this.bannerItem = bannerItem;
    }


    public BannerItem getBannerItem() {
        return bannerItem;
    }
}
