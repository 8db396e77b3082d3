/*
 * Holds the bold h3 title of the ingredients settings sheet as one composable lambda in
 * ColumnScope, which IngredientsSettingsHeader passes to BottomSheetHeader. Because it is an
 * object property, it is created once and every call reuses it.
 */
package app.garlatia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.lorderel.android.syreren.R
import theme2.AppTypography

internal object HeaderLambdaHolder {
    val headerLambda: @Composable ColumnScope.() -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.ingredients_settings_title),
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().h3,
            )
        }
}
