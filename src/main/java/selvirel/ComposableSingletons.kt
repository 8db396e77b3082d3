/*
 * Holds a single composable header lambda in an object, so one instance is shared by every caller.
 * The lambda draws the bold h3 title and runs inside a ColumnScope.
 */
package selvirel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Text
import app.binding5.StringIds
import theme2.AppTypography

object ComposableSingletons {
    // Lambda: @Composable ColumnScope.() -> Unit
    val headerLambda: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.selviRelTitle),
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().h3
        )
    }
}
