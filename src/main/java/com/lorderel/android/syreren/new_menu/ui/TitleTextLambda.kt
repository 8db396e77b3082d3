/*
 * Renders a flat app bar that shows the menu's display title and whose navigation button calls the
 * back callback.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import app.ui.common2.TextActionAppBar

/** Renders app bar title text with back navigation. */
class TitleTextLambda(private val menu: Menu, private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        // The flat look comes from passing zero to both the shadow modifier and the elevation
        // argument.
        TextActionAppBar(
            onNavigationClick = onBack,
            title = menu.displayTitle,
            modifier = Modifier.shadow(0.dp),
            elevation = 0.dp,
        )
    }
}
