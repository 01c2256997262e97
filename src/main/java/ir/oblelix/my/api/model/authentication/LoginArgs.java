/*
 * Holds the dial code, phone number and password for a login request; the constructor replaces all
 * three empty-string defaults, even with null.
 */
package ir.oblelix.my.api.model.authentication;

public class LoginArgs {
    public String dialCode = "";
    public String cellPhone = "";
    public String password = "";

    public LoginArgs(String dialCode, String cellPhone, String password) {
        this.dialCode = dialCode;
        this.cellPhone = cellPhone;
        this.password = password;
    }
}
