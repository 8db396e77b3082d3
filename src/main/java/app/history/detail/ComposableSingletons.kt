package app.history.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.datetime.StringIds
import res.AppStrings as ActionStrings
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * ## ComposableSingletons (OBJECT)
 *
 * ### DESCRIPTION:
 * The **ComposableSingletons** object holds composable lambdas used by the shopping list history view.
 * Defining them once means the same lambda instances are reused instead of being recreated on every recomposition.
 *
 * @property primaryButtonTextLambda A @Composable lambda that emits a Text component with the h5 style and a specific color for a primary outlined button label.
 * @property secondaryTextLambda A @Composable lambda that emits the same primary outlined button label (same string, color and h5 style) for a second button.
 * @property textButtonLabelLambda A @Composable lambda that emits a Text component with the h5 style and a specific color, used for the label of a text button.
 * @property spacerItemLambda A @Composable lambda that emits a Spacer with a height of 200.dp, used as a lazy list item.
 */
internal object ComposableSingletons {

    // Label of the primary outlined button
    internal val primaryButtonTextLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(ActionStrings.primaryButtonLabel),
            color = SyrerenColors.outlinedButtonTextColor,
            style = AppTypography.typography().h5
        )
    }

    // Label of the second primary outlined button
    internal val secondaryTextLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(ActionStrings.primaryButtonLabel),
            color = SyrerenColors.outlinedButtonTextColor,
            style = AppTypography.typography().h5
        )
    }

    // Label of the text button
    internal val textButtonLabelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(ActionStrings.textButtonLabel),
            color = SyrerenColors.textButtonColor,
            style = AppTypography.typography().h5
        )
    }

    // Spacer item at the end of the lazy list
    internal val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(200.dp)
        )
    }

    // The delete confirmation of DeleteShoppingListHistoryDialog: its buttons' labels and its message
    fun confirmButtonContent(): @Composable RowScope.() -> Unit = { Text(stringResource(ActionStrings.delete)) }

    fun dismissButtonContent(): @Composable RowScope.() -> Unit = { Text(stringResource(ActionStrings.cancel)) }

    fun dialogText(): @Composable () -> Unit = { Text(stringResource(com.lorderel.android.syreren.R.string.deleteShoppingListHistoryMessage)) }
}
