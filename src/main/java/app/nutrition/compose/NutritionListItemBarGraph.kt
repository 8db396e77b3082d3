/*
 * Renders one nutrient's progress row: a header with the nutrient name, a status tag and an
 * "amount / target unit" readout, above a 12dp rounded bar. The bar stacks two Rows in one Box.
 * The first Row lays coloured segments end to end, each sized as a share of 82% of the measured
 * width. The second Row puts a 1dp divider at that 82% mark and, when `showsExcess()` is true, an
 * extra segment after it. Every value comes from `BarGraphUiState` accessors, and the composable
 * keeps no state of its own.
 */
package app.nutrition.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import logging.Logger
import app.meal.BarGraphUiState
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun NutritionListItemBarGraph(
    uiState: BarGraphUiState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // SpaceBetween pushes the name and tag group to the start edge and the numeric readout to
        // the end edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = uiState.nutrient().nutrition_name_label,
                    style = AppTypography.typography().h6.merge(TextStyle(fontWeight = FontWeight.Normal)),
                )

                // The border and the text both use `status().color()`, so the tag's outline always
                // matches its label.
                Text(
                    text = stringResource(uiState.status().labelRes()),
                    modifier = Modifier
                        .border(1.dp, uiState.status().color(), RoundedCornerShape(2.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = uiState.status().color(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.typography().body2
                )
            }
            // Bottom alignment lines the smaller 12sp unit label up with the bottom of the larger
            // h4 amount text.
            Row(
                modifier = Modifier.padding(start = 8.dp),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // Both values go through string templates, so they appear exactly as their
                // `toString` gives them, for example "50 / 100".
                Text(
                    text = "${uiState.amount()} / ${uiState.target()}",
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.typography().h4
                )
                Text(
                    text = uiState.unitLabel(),
                    fontSize = 12.sp,
                    style = AppTypography.typography().body2
                )
            }
        }
        BoxWithConstraints {
            // `constraints.maxWidth` is in pixels, and converting it gives Dp for the width
            // modifiers below. For example, 1000px at density 2.5 becomes 400dp.
            val maxWidth = LocalDensity.current.run {
                constraints.maxWidth.toDp()
            }

            // Both Rows are drawn in this Box from its top-start corner, so the divider Row is
            // drawn over the segments. Clipping to CircleShape rounds the outer ends of whatever
            // segments touch the edges.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(SyrerenColors.colors.graphBackground, CircleShape)
                    .clip(CircleShape),
                contentAlignment = Alignment.TopStart
            ) {
                // Primary Progress Bar
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Segments are laid out left to right in list order. A proportion of 0.5 at
                    // 400dp gives 400 × 0.5 × 0.82 = 164dp. Proportions that add up to 1 end
                    // exactly at the divider.
                    for(data in uiState.progressBars()) {
                        // This logs each segment on every recomposition, not just once.
                        Logger.e("progressBars: $data")
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(
                                    (maxWidth * data.proportion * 0.82f)
                                )
                                .background(data.color),
                        )

                    }
                }

                // Target line and the bar drawn past it
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Spacer to push the line to the target position
                    Spacer(modifier = Modifier.width(maxWidth * 0.82f))

                    // Separation Line
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                        color = uiState.dividerColor()
                    )

                    // The excess segment begins 1dp after the divider. With `excessRatio()` at 0.1
                    // and a width of 400dp, it is 32.8dp wide. If `excessColor()` is null, the
                    // segment falls back to the track's background colour and blends into it.
                    if (uiState.showsExcess()) {
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(
                                    (maxWidth * uiState.excessRatio() * 0.82f)
                                )
                                .background(uiState.excessColor() ?: SyrerenColors.colors.graphBackground),
                        )
                    }


                }
            }
        }
    }
}
