/*
 * Holds a shared composable label that the membership button draws as its content: a full-width
 * column that centres one bold, themed line of text inside the button's row.
 */
package freemium.recipe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import res.AppStrings
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

object FreemiumComposables {

    /**
     * Typed with a RowScope receiver so it can be passed straight into a button's content slot;
     * the inner column fills the row width so the label stays centred.
     */
    val labelLambda: @Composable RowScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val colors = SyrerenColors.colors
            Text(
                text = stringResource(AppStrings.freemiumMembershipButtonLabel),
                color = colors.swatchh,
                fontWeight = FontWeight.Black,
                style = AppTypography.typography().h3,
            )

        }
    }
}
