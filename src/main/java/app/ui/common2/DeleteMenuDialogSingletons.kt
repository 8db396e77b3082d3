/*
 * Holds fixed composable slots for a delete-menu dialog: confirm and cancel labels, a title, a
 * body message and a padded content body. Because they are vals in an object, each slot is created
 * once and the same lambda instance is returned on every access.
 */
package app.ui.common2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import res.AppStrings
import theme2.AppTypography

object DeleteMenuDialogSingletons {
    /**
     * The RowScope receiver lets these label lambdas fit button content slots; the text is read
     * from string resources at composition.
     */
    val confirmButtonLambda: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(AppStrings.deleteMenuConfirmButton))
    }

    val cancelButtonLambda: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(AppStrings.deleteMenuCancelButton))
    }

    val titleLambda: @Composable (() -> Unit) = {
        Text(stringResource(AppStrings.deleteMenuTitle), style = AppTypography.typography().h3)
    }

    val bodyLambda: @Composable (() -> Unit) = {
        Text(stringResource(AppStrings.deleteMenuMessage), style = AppTypography.typography().body2)
    }

    /**
     * The content is padded by the given values, and both callbacks passed to DeleteMenuDialog are
     * empty, so any action routed through them does nothing.
     */
    val contentLambda: @Composable ((paddingValues: PaddingValues) -> Unit) = {
        DeleteMenuDialog(Modifier.padding(it), {}, {})
    }
}
