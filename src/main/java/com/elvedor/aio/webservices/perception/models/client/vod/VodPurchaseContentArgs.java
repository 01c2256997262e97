/*
 * Bundles the parameters of a content-purchase request, alongside a constant resource path:
 * content id, credentials, price, playback capabilities, and the profile, session and locale. The
 * constructor assigns every argument to its public field without validation. Any field can still
 * be changed afterwards, before the object is used.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class VodPurchaseContentArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/vod/purchaseContent";

    public VodPurchaseContentArgs(int contentId,
                                  String password,
                                  long bitrate,
                                  String[] protocols,
                                  double billedPrice,
                                  String pin,
                                  String drmClientId,
                                  String[] pictureTypes,
                                  String[] audioFormats,
                                  long profileGuid,
                                  String sessionId,
                                  String locale) {
        this.contentId = contentId;
        this.password = password;
        this.bitrate = bitrate;
        // The three array parameters are stored by reference, not copied. Changes the caller makes
        // to protocols, pictureTypes or audioFormats after construction therefore show up in this
        // object, and a null array is kept as null.
        this.protocols = protocols;
        this.billedPrice = billedPrice;
        this.pin = pin;
        this.drmClientId = drmClientId;
        this.pictureTypes = pictureTypes;
        this.audioFormats = audioFormats;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public int contentId;
    public String password;
    public long bitrate;
    public String[] protocols;
    public double billedPrice;
    public String pin;
    public String drmClientId;
    public String[] pictureTypes;
    public String[] audioFormats;
    public long profileGuid;
    public String sessionId;
    public String locale;
}
