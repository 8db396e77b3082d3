/*
 * Wraps the Material TopAppBar so screens get the theme's app bar colour by default, while title,
 * navigation icon, actions and elevation pass straight through.
 */
package app.ui.common2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import theme2.SyrerenColors

@Composable
fun AppBar(
    modifier: Modifier = Modifier,
    title: @Composable ()->Unit,
    backgroundColor: Color = Color.Unspecified,
    navigationIcon: (@Composable ()->Unit)? = null,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    actions: @Composable RowScope.()->Unit = {},
) {
    // Every other argument is forwarded unchanged, so a null navigationIcon and empty actions
    // behave just as they do in TopAppBar itself.
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        // An unspecified colour falls back to the theme's app bar background
        backgroundColor = if (backgroundColor == Color.Unspecified) SyrerenColors.colors.appBarBackground else backgroundColor,
        elevation = elevation,
    )
}
