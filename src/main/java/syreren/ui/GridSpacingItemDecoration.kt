/*
 * Adds spacing around RecyclerView grid items. Every item gets the top and bottom spacing. With
 * two or more columns, left and right spacing is dropped on the outer edge of each row, and the
 * column is found from the adapter position modulo spanCount.
 */
package syreren.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val topSpacing: Int,
    private val rightSpacing: Int,
    private val bottomSpacing: Int,
    private val leftSpacing: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    companion object {
        fun create(
            topSpacing: Int,
            rightSpacing: Int,
            bottomSpacing: Int,
            leftSpacing: Int,
            spanCount: Int
        ): GridSpacingItemDecoration {
            return GridSpacingItemDecoration(
                topSpacing,
                rightSpacing,
                bottomSpacing,
                leftSpacing,
                spanCount
            )
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A position of -1 gives -1 from %, so it matches neither edge test and gets both side
        // offsets.
        val position = parent.getChildAdapterPosition(view)
        outRect.top = topSpacing
        outRect.bottom = bottomSpacing
        // With spanCount 3, positions 0 and 3 get no left offset, 2 and 5 get no right offset, and
        // 1 keeps both; every item counts as one span.
        if (spanCount >= 2) {
            // Set the left and right offsets based on the position of the item
            if (position % spanCount == 0) { // Left side of the grid
                outRect.left = 0
            } else {
                outRect.left = leftSpacing
            }
            if (position % spanCount == spanCount - 1) { // Right side of the grid
                outRect.right = 0
            } else {
                outRect.right = rightSpacing
            }
        } else {
            // Single column: apply both side offsets
            outRect.left = leftSpacing
            outRect.right = rightSpacing
        }
    }
}
