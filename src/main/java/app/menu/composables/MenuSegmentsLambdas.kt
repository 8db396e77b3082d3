/*
 * Returns the given lazy-item lambda as is; the default emits a Spacer with no size set.
 */
package app.menu.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

// Lazy list item holding an empty spacer
fun menuSegmentsSpacerLambda(
    item: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier) }
) : @Composable LazyItemScope.() -> Unit {
    return item
}
