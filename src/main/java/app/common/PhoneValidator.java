package app.common;

import java.util.regex.Pattern;

/** Checks a mainland China mobile number: 11 digits, starting with 1 and a digit 3 to 9. */
public final class PhoneValidator {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private PhoneValidator() {
    }

    public static boolean isValid(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isValid(phone);
    }
}
