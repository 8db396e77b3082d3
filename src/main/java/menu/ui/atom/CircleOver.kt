/*
 * Draws the over badge as one solid disc, since outer and inner colour are both overCircle,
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
fun CircleOver(modifier: Modifier = Modifier) {
    // The glyph is a literal, not a string resource, so it shows the same text in every locale.
    CircleBox(
        modifier = modifier,
        color = SyrerenColors.overCircle,
        innerColor = SyrerenColors.overCircle,
        padding = 1.dp,
        content = @Composable { Text(text = "多", color = SyrerenColors.onAccent, fontFamily = appFontFamily(), style = AppTypography.typography().h4) })
}
