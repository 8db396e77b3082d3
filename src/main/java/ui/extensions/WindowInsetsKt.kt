/*
 * Gives composables a State that reports whether the on-screen keyboard currently takes space at
 * the bottom of the window.
 */
package ui.extensions

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

@Composable
fun WindowInsets.Companion.rememberIsImeVisibleState(): State<Boolean> {
    val density = LocalDensity.current
    val imeWindowInsets = ime
    return remember {
        // derivedStateOf re-reads the inset as it changes; remember has no keys, so the density
        // captured first is kept.
        derivedStateOf { imeWindowInsets.getBottom(density) > 0 }
    }
}
