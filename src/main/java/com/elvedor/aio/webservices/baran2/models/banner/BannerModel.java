/*
 * Picks banner sections out of a parsed response. Gson fills banners from the "banners" key. Each
 * getter scans the groups in order, stops at the first whose id equals its fixed string, and
 * flattens that group's Banner wrappers into a new list of BannerItem. A getter returns null when
 * no group matches. Getters only read banners, so they may be called in any order or repeatedly.
 */
package com.elvedor.aio.webservices.baran2.models.banner;

import com.elvedor.aio.webservices.baran2.models.banner.outputModel.BannerItem;
import com.elvedor.aio.webservices.baran2.models.banner.outputModel.Banners;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BannerModel {
    /**
     * The getters need this array, each group's id and each group's banner array to be non-null,
     * as they dereference all three unchecked.
     */
    @SerializedName("banners")
    private Banners[] banners;

    public BannerModel(Banners[] banners) {
        this.banners = banners;
    }

    public Banners[] getBanners() {
        return banners;
    }

    /**
     * For groups with ids "1" and "5", skips "1" and returns the items of "5" in order; a "5"
     * group with an empty banner array gives an empty list.
     */
    public List<BannerItem> getThirdBanners() {
        List<BannerItem> bn3 = new ArrayList<>();
        for (int i = 0; i < banners.length; i++) {
            if (banners[i].getId().equals("5")) {
                for (int j = 0; j < banners[i].getBanner().length; j++) {
                    bn3.add(banners[i].getBanner()[j].getBannerItem());
                }
                return bn3;
            }
        }
        // Only reached without a match, so null means no group while an empty list means an empty
        // group.
        return null;
    }

    public List<BannerItem> getSecondBanners() {
        List<BannerItem> bn2 = new ArrayList<>();
        for (int i = 0; i < banners.length; i++) {
            // A later group with the same id is never read.
            if (banners[i].getId().equals("3")) {
                for (int j = 0; j < banners[i].getBanner().length; j++) {
                    bn2.add(banners[i].getBanner()[j].getBannerItem());
                }
                return bn2;
            }
        }
        return null;
    }

    public List<BannerItem> getTopSliderBanners() {
        List<BannerItem> top = new ArrayList<>();
        for (int i = 0; i < banners.length; i++) {
            if (banners[i].getId().equals("1")) {
                for (int j = 0; j < banners[i].getBanner().length; j++) {
                    top.add(banners[i].getBanner()[j].getBannerItem());
                }
                return top;
            }
        }
        return null;
    }

    public List<BannerItem> getBottomBanners() {
        List<BannerItem> bottom = new ArrayList<>();
        for (int i = 0; i < banners.length; i++) {
            if (banners[i].getId().equals("6")) {
                for (int j = 0; j < banners[i].getBanner().length; j++) {
                    bottom.add(banners[i].getBanner()[j].getBannerItem());
                }
                return bottom;
            }
        }
        return null;
    }

    public List<BannerItem> getTVSliderBanners() {
        List<BannerItem> tv = new ArrayList<>();
        for (int i = 0; i < banners.length; i++) {
            if (banners[i].getId().equals("4")) {
                for (int j = 0; j < banners[i].getBanner().length; j++) {
                    tv.add(banners[i].getBanner()[j].getBannerItem());
                }
                return tv;
            }
        }
        return null;
    }

    public List<BannerItem> getTVMarkerBanners() {
        List<BannerItem> mtv = new ArrayList<>();
        for (int i = 0; i < banners.length; i++) {
            if (banners[i].getId().equals("2")) {
                for (int j = 0; j < banners[i].getBanner().length; j++) {
                    mtv.add(banners[i].getBanner()[j].getBannerItem());
                }
                return mtv;
            }
        }
        return null;
    }
}
