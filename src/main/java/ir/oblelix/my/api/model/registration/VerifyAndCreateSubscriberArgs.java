/*
 * Request body for verifying a code and creating a subscriber in one call, filled entirely by the
 * constructor.
 */
package ir.oblelix.my.api.model.registration;

public class VerifyAndCreateSubscriberArgs {

    public String verificationCode;

    public String dialCode;

    public String cellPhone;

    public String password;

    public String twoCharCountryCode;

    /**
     * The inviter's dial code and phone are sent alongside the new subscriber's own. A null pair
     * leaves them out under Gson's default settings.
     */
    public String inviterDialCode;

    public String inviterCellPhone;

    /**
     * The arguments follow field order, with the verification code first and the inviter pair
     * last.
     */
    public VerifyAndCreateSubscriberArgs( String verificationCode,String dialCode,String cellPhone,String password,String twoCharCountryCode,String inviterDialCode,String inviterCellPhone) {
        this.verificationCode = verificationCode;
        this.dialCode = dialCode;
        this.cellPhone = cellPhone;
        this.password = password;
        this.twoCharCountryCode = twoCharCountryCode;
        this.inviterDialCode = inviterDialCode;
        this.inviterCellPhone = inviterCellPhone;
    }
}
