/*
 * Request body for resetting a password with a verification code, identifying the user by dial
 * code and phone.
 */
package ir.oblelix.my.api.model.registration;

public class VerifyAndSetNewPasswordArgs {

    public String verificationCode;

    public String dialCode;

    public String cellPhone;

    public String newPassword;

    /**
     * The verification code is the first argument and the new password the last. Mixing up the two
     * middle strings, dialCode and cellPhone, would send them under the wrong keys.
     */
    public VerifyAndSetNewPasswordArgs(String verificationCode,String dialCode,String cellPhone,String newPassword) {
        this.verificationCode = verificationCode;
        this.dialCode = dialCode;
        this.cellPhone = cellPhone;
        this.newPassword = newPassword;
    }
}
