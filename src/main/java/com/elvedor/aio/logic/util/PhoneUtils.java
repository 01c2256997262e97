package com.elvedor.aio.logic.util;

/**
 * Phone numbers as the sign-in screens use them. Country entries come from R.array.CountryCodes
 * as "dialCode,countryCode" (e.g. "98,IR"); numbers are sent without the trunk zero (e.g.
 * "09121234567" becomes "9121234567") and login names are dial code plus number.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    public static String getDialCode(String countryEntry) {
        String[] parts = countryEntry.split(",");
        return parts[0].trim().replace("+", "");
    }

    public static String getCountryCode(String countryEntry) {
        String[] parts = countryEntry.split(",");
        return parts.length > 1 ? parts[1].trim() : "";
    }

    /**
     * Keeps the digits and drops leading zeros.
     */
    public static String normalizePhone(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D+", "");
        int start = 0;
        while (start < digits.length() && digits.charAt(start) == '0') {
            start++;
        }
        return digits.substring(start);
    }

    public static String formatPhoneNumber(String phone) {
        return normalizePhone(phone);
    }

    public static String toFullNumber(String countryEntry, String phone) {
        return getDialCode(countryEntry) + normalizePhone(phone);
    }
}
