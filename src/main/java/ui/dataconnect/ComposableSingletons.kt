/*
 * Keeps composable lambdas as single shared instances, so the screen passes the same objects on
 * each recomposition.
 */
package ui.dataconnect

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.AppStrings
import theme2.AppTypography

internal object ComposableSingletons {
    val emptyContentLambda: @Composable () -> Unit = {}

    /**
     * Body2-styled information text used as the dialog title.
     */
    val bodyTextLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(AppStrings.dataConnectInformation),
            style = AppTypography.typography().body2,
        )
    }
}
