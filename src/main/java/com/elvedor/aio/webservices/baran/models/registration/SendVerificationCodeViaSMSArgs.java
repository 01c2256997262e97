/*
 * Holds the inputs of an SMS verification request: phone number parts, country code, language, a
 * registered-state flag and a reason.
 */
package com.elvedor.aio.webservices.baran.models.registration;

public class SendVerificationCodeViaSMSArgs {

    /**
     * REGISTRATION, FORGOT_PASSWORD and FORCE_MOBILE_UPDATE are the values this class offers for
     * the reason field.
     */
    public static String REGISTRATION = "REGISTRATION";
    public static String FORGOT_PASSWORD = "FORGOT_PASSWORD";
    public static String FORCE_MOBILE_UPDATE = "FORCE_MOBILE_UPDATE";


    /**
     * Unlike the other Args classes, these fields have no empty-string defaults, so a null
     * argument stays null.
     */
    public String cellPhone;
    public boolean shouldAlreadyRegistered;
    public String twoCharCountryCode;

    public String dialCode;
    public String language;
    public String reason;


    public SendVerificationCodeViaSMSArgs (String cellPhone,
                                           boolean shouldAlreadyRegistered,
                                           String twoCharCountryCode,
                                           String dialCode,
                                           String language,
                                           String reason) {
        this.cellPhone = cellPhone;
        this.shouldAlreadyRegistered = shouldAlreadyRegistered;
        this.twoCharCountryCode = twoCharCountryCode;

        this.dialCode = dialCode;
        this.language = language;
        this.reason = reason;
    }
}
