/*
 * Renders one header row for a nutrition circle graph. It shows a title, then a question label
 * whose taps go to the caller's onClickQuestion, and at the far end a marker-and-count pair for
 * the good, under and over tallies. The composable keeps no state of its own and builds the row
 * only from the three counts it is given, so a change to any count recomposes it.
 */
package app.menu.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.menu.MenuStringIds
import app.ui.StringIds
import menu.ui.atom.CircleGood
import menu.ui.atom.CircleOver
import menu.ui.atom.CircleUnder
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors
import theme2.appFontFamily

/**
 * A count of zero or below hides its whole pair, so with good=3, over=0 and under=1 the row ends
 * with the good pair followed by the under pair.
 */
@Composable
fun NutritionCircleGraphHeader(
    good: Int,
    over: Int,
    under: Int,
    modifier: Modifier = Modifier,
    onClickQuestion: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(MenuStringIds.headerTitle),
            style = AppTypography.typography().h4
        )
        // The click handler is applied after the padding, so the 8dp gap before the label is not
        // part of the tappable area.
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .clickable(onClick = onClickQuestion),
            text = stringResource(StringIds.questionLabel),
            style = AppTypography.typography().h2,
            color = SyrerenColors.colors.swatche,
            fontFamily = appFontFamily()
        )
        // The weighted spacer takes all leftover width, which pushes the count pairs to the end of
        // the row whatever the title's length.
        Spacer(modifier = Modifier.weight(1f))
        // Each count is shown with its circle marker only when it is positive
        if (good > 0) {
            CircleGood(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(20.dp)
            )
            Text(
                text = good.toString(),
                modifier = Modifier.padding(start = 4.dp),
                color = SyrerenColors.colors.swatchF,
                style = AppTypography.typography().h4
            )
        }
        // The pairs are emitted in good, under, over order, which differs from the parameter
        // order, and moving these blocks changes their order on screen.
        if (under > 0) {
            CircleUnder(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(20.dp)
            )
            Text(
                text = under.toString(),
                modifier = Modifier.padding(start = 4.dp),
                color = SyrerenColors.colors.swatchn,
                style = AppTypography.typography().h4
            )
        }
        if (over > 0) {
            CircleOver(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(20.dp)
            )
            Text(
                text = over.toString(),
                modifier = Modifier.padding(start = 4.dp),
                color = SyrerenColors.colors.swatchk,
                style = AppTypography.typography().h4
            )
        }
    }
}
