/*
 * Reads the numeric part of a packed Compose TextUnit.
 */
package app.text;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

public abstract class TextUnitUtils {
  public static final float getTextValue(long textUnit) {
    long type = TextUnit.getType_UIouoOA(textUnit);
    // Sp and Em both return the raw number without conversion, so 16.sp gives 16f and 1.5.em gives
    // 1.5f. Any other type, such as Unspecified, falls back to 12f.
    return TextUnitType.equals_impl0(type, TextUnitType.Companion.getSp_UIouoOA()) ?
          TextUnit.getValue_impl(textUnit) :
          TextUnitType.equals_impl0(type, TextUnitType.Companion.getEm_UIouoOA()) ?
          TextUnit.getValue_impl(textUnit) : 12.0F;
  }
}
