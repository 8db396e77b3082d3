package dev.chrisbanes.insetter.dbx;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for Insetter's data-binding adapters (dev.chrisbanes.insetter:insetter-dbx is not served here): the
 * bindings call it with a view and 17 flags. Flags 1-4 add the system-window insets (left, top, right, bottom) to the
 * view's padding, 5-8 to its margins, 9-12 add the system-gesture insets to the padding, 13-16 to the margins; the
 * last flag consumes the insets. The view's own padding and margins stay the base.
 */
public final class InsetterBindingAdapters {
    private InsetterBindingAdapters() {
    }

    public static void applyInsetsFromBooleans(View view,
            boolean padLeft, boolean padTop, boolean padRight, boolean padBottom,
            boolean marginLeft, boolean marginTop, boolean marginRight, boolean marginBottom,
            boolean padGestureLeft, boolean padGestureTop, boolean padGestureRight, boolean padGestureBottom,
            boolean marginGestureLeft, boolean marginGestureTop, boolean marginGestureRight, boolean marginGestureBottom,
            boolean consume) {
        final int[] padding = {view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
        ViewGroup.LayoutParams params = view.getLayoutParams();
        final int[] margin = params instanceof ViewGroup.MarginLayoutParams
                ? new int[] {((ViewGroup.MarginLayoutParams) params).leftMargin, ((ViewGroup.MarginLayoutParams) params).topMargin,
                        ((ViewGroup.MarginLayoutParams) params).rightMargin, ((ViewGroup.MarginLayoutParams) params).bottomMargin}
                : null;
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets gestures = insets.getInsets(WindowInsetsCompat.Type.systemGestures());
            v.setPadding(
                    padding[0] + (padLeft ? bars.left : 0) + (padGestureLeft ? gestures.left : 0),
                    padding[1] + (padTop ? bars.top : 0) + (padGestureTop ? gestures.top : 0),
                    padding[2] + (padRight ? bars.right : 0) + (padGestureRight ? gestures.right : 0),
                    padding[3] + (padBottom ? bars.bottom : 0) + (padGestureBottom ? gestures.bottom : 0));
            if (margin != null && v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                lp.setMargins(
                        margin[0] + (marginLeft ? bars.left : 0) + (marginGestureLeft ? gestures.left : 0),
                        margin[1] + (marginTop ? bars.top : 0) + (marginGestureTop ? gestures.top : 0),
                        margin[2] + (marginRight ? bars.right : 0) + (marginGestureRight ? gestures.right : 0),
                        margin[3] + (marginBottom ? bars.bottom : 0) + (marginGestureBottom ? gestures.bottom : 0));
                v.setLayoutParams(lp);
            }
            return consume ? WindowInsetsCompat.CONSUMED : insets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
