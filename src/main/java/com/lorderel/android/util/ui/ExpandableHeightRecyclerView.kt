/*
 * Epoxy RecyclerView that tries to measure its full content height under an effectively unbounded
 * AT_MOST spec, retries with the parent's spec if that throws, and stores a nonzero measured
 * height in its layout params.
 */
package com.lorderel.android.util.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView

class ExpandableHeightRecyclerView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST)
        val expand = runCatching {
            super.onMeasure(widthMeasureSpec, expandSpec)
        }
        // Fall back to the regular measure spec when the expanded measure fails
        if (expand.exceptionOrNull() != null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        // A zero height is not written, so an empty or unmeasured list keeps its earlier layout
        // height.
        if (measuredHeight != 0) {
            val params = layoutParams
            params.height = measuredHeight
        }
    }
}
