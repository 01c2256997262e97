/*
 * Checks user input for phone numbers, verification codes, passwords and comments, and offers two
 * string helpers. Each check returns quietly on success and otherwise throws ApplicationException,
 * with a message ExceptionMessageFactory looks up from the Context by ApplicationException.Type.
 * Checks run in order, so the first failing rule picks the message. The checks call equals on
 * their input, so null gives NullPointerException instead.
 */
package tv.perception.android.aio.utils;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tv.perception.android.aio.exception.ApplicationException;
import tv.perception.android.aio.exception.ExceptionMessageFactory;

public class ValidatorUtils {



    public static void isPhoneValide(Context context, String number) throws ApplicationException {

        if (number.equals("")) {
            throw new ApplicationException(ExceptionMessageFactory.getMessage(context, ApplicationException.Type.InputPhoneNumber));
        }

        if (number.length() < 11) {
            throw new ApplicationException(ExceptionMessageFactory.getMessage(context, ApplicationException.Type.InvalidPhoneNumber));
        }

        if (number.charAt(0) != '0') {
            throw new ApplicationException(ExceptionMessageFactory.getMessage(context, ApplicationException.Type.InvalidPhoneNumber));
        }


        // Because the first character is already known to be '0', only the [0-9+] branch can
        // match. Together with the length check, this accepts 11 to 16 characters made of digits,
        // hyphens, dots and spaces, so "09123456789" passes.
        String regex = "^([0-9+]|\\(\\d{1,3}\\))[0-9\\-. ]{3,15}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(number);
        boolean matchFound = matcher.matches();

        if (!matchFound) {
            throw new ApplicationException(ExceptionMessageFactory.getMessage(context, ApplicationException.Type.InvalidPhoneNumber));
        }

    }

    /**
     * Only the length is checked, so any six characters pass, digits or not. An empty string gets
     * EmptyField, while "12345" gets InvalidVerifyCode.
     */
    public static void isVerifyCodeValide(Context context, String verifyCode) throws ApplicationException {

        if (verifyCode.equals("")) {
            throw new ApplicationException(ExceptionMessageFactory.getMessage(context, ApplicationException.Type.EmptyField));
        }

        if (verifyCode.length() != 6) {
            throw new ApplicationException(ExceptionMessageFactory.getMessage(context, ApplicationException.Type.InvalidVerifyCode));
        }

    }

    public static void validatePassword(Context context, String password) throws ApplicationException {

        if (password.equals("")) {
            throw new ApplicationException(ExceptionMessageFactory.getMessage(context, ApplicationException.Type.EmptyPassword));
        }

        // The accepted range is 6 to 16 characters inclusive, so "abc12" fails.
        if (password.length() > 16 || password.length() < 6) {
            throw new ApplicationException(ExceptionMessageFactory.getMessage(context, ApplicationException.Type.InvalidPassword));
        }

    }

    public static boolean isEmpty(String inString) {
        return ((inString == null) || inString.length() == 0);
    }

    /**
     * Counts the characters for which Character.isDigit is true and returns 0 for null or empty
     * input; "a1b22" gives 3.
     */
    public static int getNumberDigits(String inString) {
        if (isEmpty(inString)) {
            return 0;
        }

        int result = 0;
        int len = inString.length();
        for (int index = 0; index < len; index++) {
            if (Character.isDigit(inString.charAt(index))) {
                result++;
            }
        }

        return result;
    }

    public static void validatMatchPassword(Context context, String password1, String password2) throws ApplicationException {

        // password1 must not be null; a null password2 simply counts as a mismatch.
        if (!password1.equals(password2)) {
            throw new ApplicationException(ExceptionMessageFactory.getMessage(context, ApplicationException.Type.PasswordNotMatch));
        }
    }

    public static void validatComment(Context context, String comment) throws ApplicationException {

        // Only the empty string fails here; a comment of just spaces passes.
        if (comment.equals("")) {
            throw new ApplicationException(ExceptionMessageFactory.getMessage(context, ApplicationException.Type.EmptyField));
        }

    }


}
