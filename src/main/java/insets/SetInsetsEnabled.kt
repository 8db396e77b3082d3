package insets

import android.view.View
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters

/**
 * Adds the system-window insets of the given sides to the view's margins.
 */
fun View.setInsetsEnabled(
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false
) = InsetterBindingAdapters.applyInsetsFromBooleans(
    this, false, false, false, false, left, top, right, bottom,
    false, false, false, false, false, false, false, false, false
)
