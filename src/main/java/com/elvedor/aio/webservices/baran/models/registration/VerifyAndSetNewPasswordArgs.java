/*
 * Holds the verification code, dial code, cell phone and new password needed to reset a password
 * in one request; the fields have no defaults, so nulls pass through.
 */
package com.elvedor.aio.webservices.baran.models.registration;

public class VerifyAndSetNewPasswordArgs {

    public String verificationCode;
    public String dialCode;
    public String cellPhone;
    public String newPassword;


    public VerifyAndSetNewPasswordArgs (String verificationCode,
                                        String dialCode,
                                        String cellPhone,
                                        String newPassword) {
        this.verificationCode = verificationCode;
        this.dialCode = dialCode;
        this.cellPhone = cellPhone;
        this.newPassword = newPassword;
    }

}
