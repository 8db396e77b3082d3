/*
 * Holds one composable lambda with a RowScope receiver that draws the post-menu button label from
 * a string resource, in onAccent colour and button typography.
 */
package menu.ui.atom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors

@Suppress("ktlint:standard:class-naming")
internal object PostMenuButtonSingletons {
    /**
     * As an object property, this lambda is created once and shared by every use.
     */
    val lambda1: @Composable RowScope.() -> Unit = @Composable { Text(text = stringResource(AppStrings.post_menu_button), color = SyrerenColors.onAccent, style = AppTypography.typography().button) }
}
