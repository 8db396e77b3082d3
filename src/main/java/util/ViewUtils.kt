package util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object ViewUtils {
    /**
     * Pads the view's bottom by the navigation bar inset when [applyBottomInset] is true, else by 0.
     */
    fun applyNavigationBarInsets(view: View, applyBottomInset: Boolean) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bottom = if (applyBottomInset) insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom else 0
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            insets
        }
    }
}
