/*
 * Lists the payment channels that serve as map keys for duration payment methods and as the
 * automatic renewal type in service family responses.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

public enum MyPaymentChannelTypeEnum {

    IPG_PEP("IPG_PEP"),
    DCB_APPSON_AR("DCB_APPSON_AR"),
    DD_PSG_AR("DD_PSG_AR"),
    DTB_SAMSSON_AR("DTB_SAMSSON_AR"),
    IAP_CAFE("IAP_CAFE"),
    IAB_CAFE_AR("IAB_CAFE_AR"),
    IAP_MYKET("IAP_MYKET"),
    IAB_MYKET_AR("IAB_MYKET_AR"),
    COD("COD"),
    WALLET("WALLET"),
    VOUCHER("VOUCHER"),
    USSD("USSD");

    private String _name;

    MyPaymentChannelTypeEnum(String name) {
        this._name = name;
    }

    /**
     * Each constant stores its own name, so getValue() returns the same string as name().
     */
    public String getValue() {
        return _name;
    }

}
