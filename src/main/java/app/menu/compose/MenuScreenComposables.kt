/*
 * Holds composable lambdas with a LazyItemScope receiver for lazy list items: two draw a
 * MenuDivider, one a MenuRecipesHeader and one a 250 dp spacer. Because they are vals on an
 * object, each lambda is built once and the same instance is reused.
 */
package app.menu.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import menu.composables.MenuDivider
import menu.composables.MenuRecipesHeader

internal object MenuScreenComposables {
    val menuFirstLambda: @Composable LazyItemScope.() -> Unit = { MenuDivider() }
    val menuSecondLambda: @Composable LazyItemScope.() -> Unit = { MenuRecipesHeader() }
    val menuThirdLambda: @Composable LazyItemScope.() -> Unit = { MenuDivider() }
    val menuSpacer250Lambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(250.dp)) }
}
