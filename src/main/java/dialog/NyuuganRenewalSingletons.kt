/*
 * Shares the renewal screen's image, body and button label as single lambda instances.
 */
package dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The first two fill lazy list items, and the last fills a button row.
 */
internal object NyuuganRenewalSingletons {
    val renewalImage: @Composable LazyItemScope.() -> Unit = RenewalImageItem

    val renewalBody: @Composable LazyItemScope.() -> Unit = RenewalBodyItem

    val renewalButton: @Composable RowScope.() -> Unit = RenewalButtonLabel
}
