package com.lorderel.android.syreren.ui.common.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An [RecyclerView.ItemDecoration] that adds a left margin to the first element
 * and a right margin to the last element.
 */
class StartEndItemDecoration(private val margin: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0

        // A single item gets both the left and the right margin. A detached view
        // has position -1.
        if (position == 0) {
            outRect.left = margin

        }
        if (position == count - 1) {
            outRect.right = margin
        }
    }

    companion object {
        fun create(margin: Int) = StartEndItemDecoration(margin)
    }
}
