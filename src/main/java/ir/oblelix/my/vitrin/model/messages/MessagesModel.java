/*
 * Gson reads server-supplied UI message strings into this model: purchase-button text, share
 * texts, a recording info text and an auto-payment cancel title. The model offers getters only, so
 * its values come from deserialization alone.
 */
package ir.oblelix.my.vitrin.model.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessagesModel {

    /**
     * Each field starts as an empty string. When a key is missing from the JSON, its getter
     * returns "" instead of null.
     */
    @Expose
    @SerializedName("purchase_button")
    private String purchaseButton = "";
    @Expose
    @SerializedName("vod_share")
    private String vodShare = "";
    @Expose
    @SerializedName("epg_share")
    private String epgShare = "";
    @Expose
    @SerializedName("npvr_info")
    private String npvrDescribtion = "";
    @Expose
    @SerializedName("cancel_auto_payment_title")
    private String cancelAutoPaymentTitle= "";

    public String getPurchaseButton() {
        return purchaseButton;
    }

    public String getVodShare() {
        return vodShare;
    }

    public String getEpgShare() {
        return epgShare;
    }

    public String getNpvrDescribtion() {
        return npvrDescribtion;
    }
    public String getCancelAutoPaymentTitle() {
        return cancelAutoPaymentTitle;
    }
}
