/*
 * Holds the dial code, cell phone and password for a login request; the constructor replaces the
 * empty-string defaults with its arguments, null included.
 */
package com.elvedor.aio.webservices.baran.models.authentication;

public class LoginArgs {

    public String dialCode = "";
    public String cellPhone = "";
    public String password = "";


    public LoginArgs (String dialCode, String cellPhone, String password) {
        this.dialCode = dialCode;
        this.cellPhone = cellPhone;
        this.password = password;
    }
}
