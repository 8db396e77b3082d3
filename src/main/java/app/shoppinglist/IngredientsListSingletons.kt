/*
 * Holds one shared lazy-list item lambda that draws an empty spacer 200 dp tall. It adds fixed
 * blank height wherever a list places it as an item.
 */
package app.shoppinglist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object IngredientsListSingletons {
    val spacerItemContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(200.dp))
    }
}
