/*
 * Holds shared row content that shows the suspended-freemium dialog button label in the theme's
 * swatchL color.
 */
package freemium

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors

/**
 * The suppression covers the RowScope receiver, which the lambda never uses.
 */
@Suppress("UnusedReceiverParameter")
object ComposableSingletons {
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStrings.freemiumSuspendedDialogButton),
            color = SyrerenColors.colors.swatchL,
        )
    }
}
