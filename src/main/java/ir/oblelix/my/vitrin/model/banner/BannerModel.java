/*
 * Holds the banner groups read from the "banners" JSON array and picks out one group's items at a
 * time. Each Banners group carries an id and an array of Banner wrappers. Each getter below scans
 * the groups in order for one fixed id, unwraps each Banner into its BannerItem, and returns those
 * items as a new list. The mapping is "1" top slider, "2" TV marker, "3" second, "4" TV slider,
 * "5" third and "6" bottom.
 */
package ir.oblelix.my.vitrin.model.banner;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.vitrin.model.banner.output_model.BannerItem;
import ir.oblelix.my.vitrin.model.banner.output_model.Banners;

import java.util.ArrayList;
import java.util.List;

public class BannerModel {


    /**
     * Every getter below indexes this array directly, so a null array throws NullPointerException.
     */
    @SerializedName("banners")
    private Banners[] banners;


    /**
     * Stores the given array as is.
     */
    public BannerModel(Banners[] banners) {
        this.banners = banners;
    }

    public Banners[] getBanners() {
        return banners;
    }

    /**
     * Methods for Extracting Different Types of Banners.
     * Extracting the Banners according to their Ids.
     */
    public List<BannerItem> getTopSliderBanners() {
        // A new list is built on each call, so changes to it do not affect the model.
        List<BannerItem> list = new ArrayList<>();
        for (int i = 0;i < banners.length;i++) {
            // The id is compared by calling equals on it, so a group with a null id throws
            // NullPointerException before any later group is checked.
            if (banners[i].getId().equals("1")) {
                for (int j = 0;j < banners[i].getBanner().length;j++) {
                    list.add(banners[i].getBanner()[j].getBannerItem());
                }
                // Returns on the first match, so a second group with id "1" is never read; for
                // groups [{id "2"}, {id "1", banner [a, b]}] the result is [a's item, b's item].
                return list;
            }
        }
        // Returns null when no group has the id, but an empty list when the group exists with an
        // empty banner array, so callers must handle both cases.
        return null;
    }

    /**
     * Same scan as the top slider, matching id "2".
     */
    public List<BannerItem> getTVMarkerBanners() {
        List<BannerItem> list = new ArrayList<>();
        for (int i = 0;i < banners.length;i++) {
            if (banners[i].getId().equals("2")) {
                for (int j = 0;j < banners[i].getBanner().length;j++) {
                    list.add(banners[i].getBanner()[j].getBannerItem());
                }
                return list;
            }
        }
        return null;
    }

    /**
     * Same scan, matching id "3".
     */
    public List<BannerItem> getSecondBanners() {
        List<BannerItem> list = new ArrayList<>();
        for (int i = 0;i < banners.length;i++) {
            if (banners[i].getId().equals("3")) {
                for (int j = 0;j < banners[i].getBanner().length;j++) {
                    list.add(banners[i].getBanner()[j].getBannerItem());
                }
                return list;
            }
        }
        return null;
    }

    /**
     * Same scan; it matches id "5", not "4".
     */
    public List<BannerItem> getThirdBanners() {
        List<BannerItem> list = new ArrayList<>();
        for (int i = 0;i < banners.length;i++) {
            if (banners[i].getId().equals("5")) {
                for (int j = 0;j < banners[i].getBanner().length;j++) {
                    list.add(banners[i].getBanner()[j].getBannerItem());
                }
                return list;
            }
        }
        return null;
    }

    /**
     * Same scan; it matches id "4", which falls before the third banners' id.
     */
    public List<BannerItem> getTVSliderBanners() {
        List<BannerItem> list = new ArrayList<>();
        for (int i = 0;i < banners.length;i++) {
            if (banners[i].getId().equals("4")) {
                for (int j = 0;j < banners[i].getBanner().length;j++) {
                    list.add(banners[i].getBanner()[j].getBannerItem());
                }
                return list;
            }
        }
        return null;
    }

    /**
     * Same scan, matching id "6"; on groups [{id "1"}, {id "2"}] it returns null.
     */
    public List<BannerItem> getBottomBanners() {
        List<BannerItem> list = new ArrayList<>();
        for (int i = 0;i < banners.length;i++) {
            if (banners[i].getId().equals("6")) {
                for (int j = 0;j < banners[i].getBanner().length;j++) {
                    list.add(banners[i].getBanner()[j].getBannerItem());
                }
                return list;
            }
        }
        return null;
    }
}
