/*
 * Holds two composable lambdas for lazy list items that add vertical gaps of 16 dp and 40 dp. As
 * object vals, each one is created once and shared by every caller.
 */
package app.menu.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object RecipeScreenComposables {
    val spacer16Lambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(16.dp)) }
    val spacer40Lambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(40.dp)) }
}
