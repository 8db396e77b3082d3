/*
 * Draws the under badge as one solid disc, since outer and inner colour are both underCircle,
 * holding a single onAccent glyph in h4 style.
 */
package menu.ui.atom

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common2.CircleBox
import theme2.AppTypography
import theme2.SyrerenColors
import theme2.appFontFamily

@Composable
fun CircleUnder(modifier: Modifier = Modifier) {
    // The glyph is a literal, not a string resource, so it shows the same text in every locale.
    CircleBox(
        modifier = modifier,
        color = SyrerenColors.underCircle,
        innerColor = SyrerenColors.underCircle,
        padding = 1.dp,
        content = @Composable { Text(text = "少", color = SyrerenColors.onAccent, fontFamily = appFontFamily(), style = AppTypography.typography().h4) }
    )
}
