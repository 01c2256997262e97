package ir.oblelix.my.vitrin.model.banner.output_model;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps one BannerItem under the JSON key "item".
 */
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
