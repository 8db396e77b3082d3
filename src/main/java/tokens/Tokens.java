/*
 * Makes random URL-safe tokens and returns a fixed placeholder string.
 */
package tokens;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class Tokens {

    private static final SecureRandom random = new SecureRandom();

    public static String randomToken() {
        byte[] values = new byte[8];
        random.nextBytes(values);
        // 8 random bytes encode to 11 URL-safe characters, with no padding or line breaks.
        return Base64.encodeToString(values, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public static Object placeholderValue() {
        return "#####";
    }
}
