/*
 * Holds the header title as one composable lambda stored in an object, so every header call reuses
 * the same lambda instance.
 */
package ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.binding5.StringIds
import theme2.AppTypography

internal object CurrentSettingsHeaderLambdas {
    /**
     * The title string is resolved during composition, and the explicit bold weight overrides the
     * weight in the h3 style.
     */
    val titleContent: @Composable (ColumnScope.() -> Unit) = {
        val title = stringResource(StringIds.currentSettingsTitle)
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().h3
        )
    }
}
