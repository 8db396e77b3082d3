/*
 * Holds the bold h4 label for the done action as one composable lambda in RowScope, colored with
 * the shared button text color. Because it is an object property, it is created once and every
 * caller reuses it.
 */
package app.garlatia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.lorderel.android.syreren.R
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

internal object TextLambdaHolder {
    val textLambda: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.ingredients_settings_done),
                color = SyrerenColors.buttonTextColor,
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().h4,
            )
        }
}
