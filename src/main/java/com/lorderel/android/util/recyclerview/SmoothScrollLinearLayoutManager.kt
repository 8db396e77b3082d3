/*
 * Lays out items like a LinearLayoutManager, but smooth scrolls with a LinearSmoothScroller that
 * stops the target at the list's start edge, or at its end edge when reverseLayout is set.
 */
package com.lorderel.android.util.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollLinearLayoutManager : LinearLayoutManager {
    protected constructor() : super(null)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int {
                // Reversed lists are laid out from the end, so the target is aligned to that edge.
                return if (reverseLayout) SNAP_TO_END else SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
