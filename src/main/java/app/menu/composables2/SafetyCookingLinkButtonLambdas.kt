/*
 * Supplies the inner content of a safety-cooking link button as a RowScope lambda: a bold,
 * centered localized label followed by a trailing icon glyph, both in swatchn.
 */
package app.menu.composables2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.common2.FontIcons
import res.AppStrings
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors
import app.ui.common2.FontIcon

object SafetyCookingLinkButtonLambdas {
    /**
     * The icon takes its font size from the button text style, so the glyph scales with the label.
     * Its 8 dp start padding separates it from the label, which has its own 8 dp of padding above
     * and below.
     */
    val content: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(AppStrings.safetyCookingLink),
            modifier = Modifier.padding(vertical = 8.dp),
            color = SyrerenColors.swatchn,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = AppTypography.typography().button
        )

        FontIcon(
            text = FontIcons.safetyCookingLink,
            modifier = Modifier.padding(start = 8.dp),
            fontSize = AppTypography.typography().button.fontSize,
            textColor = SyrerenColors.swatchn
        )
    }
}
