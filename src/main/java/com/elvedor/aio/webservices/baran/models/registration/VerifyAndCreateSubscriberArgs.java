/*
 * Holds the verification code with the dial code, cell phone, password and two-letter country code
 * needed to create a subscriber in one request.
 */
package com.elvedor.aio.webservices.baran.models.registration;

public class VerifyAndCreateSubscriberArgs {

    /**
     * These fields have no defaults, so each keeps exactly what the constructor receives, null
     * included.
     */
    public String verificationCode;
    public String dialCode;
    public String cellPhone;
    public String password;

    public String twoCharCountryCode;


    public VerifyAndCreateSubscriberArgs (String verificationCode,
                                          String dialCode,
                                          String cellPhone,
                                          String password,
                                          String twoCharCountryCode) {
        this.verificationCode = verificationCode;
        this.dialCode = dialCode;
        this.cellPhone = cellPhone;
        this.password = password;
        this.twoCharCountryCode = twoCharCountryCode;
    }
}
