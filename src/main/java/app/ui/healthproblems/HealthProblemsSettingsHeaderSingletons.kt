/*
 * Holds the title content of the health problems settings header as one lambda in an object, so
 * every header call passes the same instance. It draws the localized title in bold with the h3
 * style.
 */
package app.ui.healthproblems

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.binding5.StringIds
import theme2.AppTypography

object HealthProblemsSettingsHeaderSingletons {
    val headerLambda: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.healthProblemsSettingsTitle),
            style = AppTypography.typography().h3,
            fontWeight = FontWeight.Bold
        )
    }
}
