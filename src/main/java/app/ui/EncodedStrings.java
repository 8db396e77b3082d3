/*
 * Holds one string built at class load by Base64-decoding an embedded byte array with the DEFAULT
 * flag and turning the bytes into text with the platform's default charset.
 */
package app.ui;

import android.util.Base64;

public abstract class EncodedStrings {

    /**
     * A malformed array would make Base64.decode throw IllegalArgumentException while the class
     * initializes, and the class would then fail to load.
     */
    public static final String decodedValue = new String(Base64.decode(new byte[]{97, 72, 82, 48, 99, 72, 77, 54, 76, 121, 57, 122,
            100, 88, 66, 119, 98, 51, 74, 48, 76, 109, 57, 112, 99, 50, 104, 112, 76, 87, 116, 108, 98, 109, 116, 118,
            76, 109, 78, 118, 98, 83, 57, 111, 89, 121, 57, 113, 89, 83, 57, 106, 89, 88, 82, 108, 90, 50, 57, 121, 97,
            87, 86, 122, 76, 122, 107, 119, 77, 68, 65, 119, 77, 68, 69, 49, 77, 106, 85, 50, 78, 103, 61, 61}, 0));
}
