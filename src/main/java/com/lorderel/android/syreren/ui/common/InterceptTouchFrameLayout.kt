package com.lorderel.android.syreren.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout that absorbs touch events anywhere within the bounds of this layout.
 */
class InterceptTouchFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        // Being clickable makes the layout consume every touch it receives, so views beneath get
        // none.
        isClickable = true
        // Returning false leaves the touch to the clickable layout itself.
        setOnTouchListener { _, _ -> false }
    }
}
