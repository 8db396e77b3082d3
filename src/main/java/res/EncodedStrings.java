/*
 * Builds two string constants once, at class initialization, by Base64-decoding byte arrays and
 * converting the result with the platform default charset.
 */
package res;

import android.util.Base64;

/**
 * String constants decoded from Base64.
 * <br/>从Base64解码的字符串常量。
 */
public abstract class EncodedStrings {
  public static final String encodedFirst =
      new String(Base64.decode(new byte[]{}, Base64.DEFAULT));

  public static final String encodedSecond =
      new String(Base64.decode(new byte[]{}, Base64.DEFAULT));
}
