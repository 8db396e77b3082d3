/*
 * Provides two composable lambdas for lazy-list items, an 8 dp vertical spacer and a full-width 72
 * dp loading placeholder, held in one object so each lambda is created once and reused.
 */
package favoritemenu

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common2.LoadingView

internal object FavoriteMenusSingletons {
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }
    /**
     * Fills the item's width at a fixed 72 dp height, so the placeholder's size does not depend on
     * what LoadingView draws.
     */
    val placeholderLambda: @Composable LazyItemScope.() -> Unit = {
        LoadingView(Modifier.fillMaxWidth().height(72.dp))
    }
}
