/*
 * Extension checks that report whether a lazy list is scrolled exactly to its first or last edge.
 */
package ui.extensions

import androidx.compose.foundation.lazy.LazyListState

/**
 * Needs item 0 visible with its start flush to the viewport; an empty list yields null and returns
 * false.
 */
fun LazyListState.isAtStart(): Boolean =
    layoutInfo.visibleItemsInfo.firstOrNull()?.index == 0 &&
            layoutInfo.viewportStartOffset ==
            layoutInfo.visibleItemsInfo.firstOrNull()?.offset

/**
 * For an empty list the expected last index is -1, which the null last item never equals.
 */
fun LazyListState.isAtEnd(): Boolean =
    layoutInfo.visibleItemsInfo.lastOrNull()?.index ==
            layoutInfo.totalItemsCount - 1 &&
            layoutInfo.viewportEndOffset ==
            layoutInfo.visibleItemsInfo.lastOrNull()?.let {
                it.offset + it.size
            }
