/*
 * Draws a round badge for the good state: a CircleBox whose outer and inner colour are both
 * goodCircle, so it shows as one solid disc with a short label inside.
 */
package menu.ui.atom

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.datetime.StringIds
import app.ui.common2.CircleBox
import theme2.AppTypography
import theme2.SyrerenColors
import theme2.appFontFamily

@Composable
fun CircleGood(modifier: Modifier = Modifier) {
    // The label comes from a string resource, so it can change with locale, unlike the fixed
    // glyphs in CircleOver and CircleUnder; padding is kept to 1dp.
    CircleBox(
        modifier = modifier,
        color = SyrerenColors.goodCircle,
        innerColor = SyrerenColors.goodCircle,
        padding = 1.dp,
        content = @Composable { Text(text = stringResource(StringIds.circle_good), color = SyrerenColors.onAccent, fontFamily = appFontFamily(), style = AppTypography.typography().h4) }
    )
}
