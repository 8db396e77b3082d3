/*
 * Renders an empty placeholder for the initial recommendation state. The Box still applies the
 * caller's modifier, so any size or padding that is passed in takes effect.
 */
package app.menu.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun RecommendedMenuInitial(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // no-op
    }
}
