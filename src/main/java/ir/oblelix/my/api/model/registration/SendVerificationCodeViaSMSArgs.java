/*
 * Request body for sending a verification code by SMS, built in one step by the constructor.
 * Without SerializedName annotations, Gson uses the Java field names as JSON keys.
 */
package ir.oblelix.my.api.model.registration;

public  class SendVerificationCodeViaSMSArgs {

    public String reason;

    public String cellPhone;

    public String twoCharCountryCode;

    public String dialCode;

    /**
     * A primitive, so it is always sent, as true or false.
     */
    public boolean shouldAlreadyRegistered;

    public String language;


    /**
     * Named values that a caller can pass as the reason argument.
     */
    public static String REGISTRATION = "REGISTRATION";
    public static String FORGOT_PASSWORD = "FORGOT_PASSWORD";
    public static String FORCE_MOBILE_UPDATE = "FORCE_MOBILE_UPDATE";

    /**
     * The parameter order differs from the field order, so positional arguments must follow this
     * signature. For example, reason comes last, after language.
     */
    public SendVerificationCodeViaSMSArgs(String cellPhone,boolean shouldAlreadyRegistered,String twoCharCountryCode,String dialCode,String language,String reason) {
        this.cellPhone = cellPhone;
        this.twoCharCountryCode = twoCharCountryCode;
        this.dialCode = dialCode;
        this.shouldAlreadyRegistered = shouldAlreadyRegistered;
        this.language = language;
        this.reason = reason;
    }
}
