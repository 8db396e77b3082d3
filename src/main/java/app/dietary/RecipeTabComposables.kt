/*
 * Holds fixed composable item bodies, each typed with a LazyItemScope receiver and stored once in
 * the object, so every use shares the same instance.
 */
package app.dietary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Item contents used by the recipe tab's lazy list.
object RecipeTabComposables {
    /**
     * lambda1 through lambda5 have identical bodies that draw GraySpacer, yet each is a separate
     * instance.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = { GraySpacer() }
    val lambda2: @Composable LazyItemScope.() -> Unit = { GraySpacer() }
    val lambda3: @Composable LazyItemScope.() -> Unit = { GraySpacer() }
    val lambda4: @Composable LazyItemScope.() -> Unit = { GraySpacer() }
    val lambda5: @Composable LazyItemScope.() -> Unit = { GraySpacer() }
    val lambda6: @Composable LazyItemScope.() -> Unit = { AppCaution() }
    /**
     * Reserves a fixed 100 dp of empty height.
     */
    val lambda7: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(100.dp)) }
}
