/*
 * One onScrolled report: the scrolled RecyclerView and its dx and dy deltas.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView

data class RecyclerViewScrollEvent(val view: RecyclerView, val dx: Int, val dy: Int)
