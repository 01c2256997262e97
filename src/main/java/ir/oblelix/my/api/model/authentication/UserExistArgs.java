/*
 * Holds the dial code and phone number for an existence check; the constructor values replace the
 * empty defaults.
 */
package ir.oblelix.my.api.model.authentication;

public class UserExistArgs {
    public String dialCode = "";
    public String cellPhone = "";

    public UserExistArgs(String dialCode, String cellPhone) {
        this.dialCode = dialCode;
        this.cellPhone = cellPhone;
    }
}
