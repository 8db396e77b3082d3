package app.compose.menu

import androidx.compose.runtime.Composable
import bookmark.BookmarkCircleButton

/**
 * Singleton Compose lambdas used by the favorite menu list item.
 */
internal object FavoriteMenuSingletons {
    /** Empty composable slot. */
    val noOpIcon: @Composable () -> Unit = {}

    /** Bookmark button with a no-op click handler. */
    val bookmarkIcon: @Composable () -> Unit = {
        BookmarkCircleButton {}
    }

    /** Separate bookmark button instance with a no-op click handler. */
    val bookmarkAction: @Composable () -> Unit = {
        BookmarkCircleButton {}
    }
}
