/*
 * Shapes a numeric field as the user types. After a pure insertion it adds a decimal point once
 * the integer part is complete. After any edit it trims a second digit after the point.
 * onTextChanged flags insertions so that afterTextChanged can act on them.
 */
package app.formatting;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Inserts a decimal point after the integer part while typing and keeps at most one decimal digit.
 */
public final class DecimalInputWatcher implements TextWatcher {

    /**
     * Written by onTextChanged and read by afterTextChanged later in the same edit.
     */
    private boolean insertion;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    /** Remembers whether the change only added text. */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        insertion = (0 == before);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Integer length = null;
        if (insertion) {
            length = (null != editable) ? editable.length() : null;
            // "25" becomes "25."; a first char that is not a digit counts as 0, so it gets no
            // point.
            if (null != length && 2 == length) {
                Integer digit = StringsKt.toIntOrNull(String.valueOf(editable.charAt(0)));
                if (null == digit) {
                    digit = 0;
                }
                if (digit >= 2) {
                    editable.insert(2, ".");
                }
            } else if (null != length && 3 == length) {
                // "123" becomes "123.".
                Integer digit = StringsKt.toIntOrNull(String.valueOf(editable.charAt(0)));
                if (null != digit && 1 == digit) {
                    editable.insert(3, ".");
                }
            }
        }

        // Extract the substring after the decimal point
        String substringAfterDecimal = null;
        List<String> split = (null != editable) ? StringsKt.split(editable.toString(), new String[]{"."}, false, 0) : null;
        // Only text with exactly one point is trimmed; "1.2.3" splits into three parts and is left
        // alone.
        if (null != split && 2 == split.size()) {
           substringAfterDecimal = split.get(1);
        }

        boolean exceeds2Decimals = (null != substringAfterDecimal && 2 == substringAfterDecimal.length());

        // "25.37" becomes "25.3". The edits made here run this watcher again, and that pass sees a
        // non-insertion or a shorter fraction and changes nothing.
        if (exceeds2Decimals && null != editable) {
            int startIndex = editable.length() - 1;
            int endIndex = editable.length();
            editable.delete(startIndex, endIndex);  // Delete the last added character
        }
    }
}
