/*
 * Renders a primary-colored outlined button that passes clicks to the caller's onClick and shows
 * ChangeMenuButtonSingletons.primaryButtonContent as its content.
 */
package app.menu.composables2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common2.PrimaryOutlinedButton
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun ChangeMenuButton(modifier : Modifier = Modifier,
            onClick:()->Unit){
    app.ui.common2.PrimaryOutlinedButton(modifier = modifier,
        contentColor = SyrerenColors.colors.primary,
        onClick = onClick,
        content = ChangeMenuButtonSingletons.primaryButtonContent)
}
