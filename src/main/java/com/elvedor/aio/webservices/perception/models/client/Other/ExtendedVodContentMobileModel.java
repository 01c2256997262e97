/*
 * Holds one content item's data: identity, owner, duration, resume position, language defaults,
 * texts, pricing, packages, promo clips, show and subtitle setting. The fields carry no
 * @SerializedName, so a name-based JSON mapper such as Gson reads each one under the field's own
 * name, and renaming a field changes its key.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ExtendedVodContentMobileModel extends JsonArgs {

    int id;
    long ownerProfileGuid;
    boolean shared;
    long duration;
    long lastPlayedPosition;
    int defaultAudioTrackLanguageId;
    int defaultSubtitleLanguageId;
    String image;
    String title;
    String titleOrig;
    String description;
    boolean bypassPurchase;
    String smartDescription1;
    String smartDescription2;
    String priceLabel;
    String priceCurrency;
    int yearOfProduction;
    double durationMin;
    boolean hd;
    String[] packages;
    ApiPromoClipModel[] promoClips;
    ApiShowModel show;
    ApiSubtitleSettingModel userSelectedSubtitle;

    public long getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        if (image != null) {
            if (image.startsWith("http"))
                return image;
            else
                return "https://media.example" + image;
        }
        return "";
    }

    public long getLastPlayedPosition() {
        return lastPlayedPosition;
    }

    public String[] getPackages() {
        return packages;
    }

    public String getPriceCurrency() {
        return priceCurrency;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public ApiPromoClipModel[] getPromoClips() {
        return promoClips;
    }

    public ApiShowModel getShow() {
        return show;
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

    public boolean isBypassPurchase() {
        return bypassPurchase;
    }

    public boolean isHD() {
        return hd;
    }

    public boolean isShared() {
        return shared;
    }
}
