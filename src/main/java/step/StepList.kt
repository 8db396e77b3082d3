/*
 * Renders a list's column header and its rows, where each row pairs a recorded date with a step
 * count. The date sits on the left and takes the free width. The count is right-aligned and drawn
 * as a bold, large value followed by a smaller unit, both in the primary color. The font sizes and
 * styles come from the app typography's h2, h3 and h4 styles.
 */
package step

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.R
import app.legend.RecordedOn
import app.steps.chart.DateAndStepRecord
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun StepListHeader(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.step_list_date),
        fontWeight = FontWeight.Bold,
        modifier = modifier,
        style = AppTypography.typography().h3,
    )
}

/**
 * Each row reads only the recordedOn and step fields of the DateAndStepRecord it is given.
 */
@Composable
fun StepListItem(
    uiState: DateAndStepRecord,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        // weight(1f) lets the date take all the width the count column does not use, which pushes
        // the count to the far end. The 8.dp end padding keeps the two from touching when the date
        // is long.
        RecordedOn(
            recordedOn = uiState.recordedOn,
            modifier = Modifier.padding(end = 8.dp)
                .weight(1f),
        )
        // End alignment keeps the value and its unit flush right, so counts of different lengths
        // line up across rows.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // Only the size and font style are copied from the typography, not the whole style, so
            // the primary color and the bold value weight set here are not overridden.
            StepValueWithUnit(
                value = uiState.step,
                spacing = 2.dp,
                valueStyle =
                    TextStyle(
                        color = SyrerenColors.primary,
                        fontSize = AppTypography.typography().h2.fontSize,
                        fontWeight = FontWeight.Bold,
                        fontStyle =
                            AppTypography.typography().h2.fontStyle,
                    ),
                unitStyle =
                    TextStyle(
                        color =
                            SyrerenColors.primary,
                        fontSize = AppTypography.typography().h4.fontSize,
                        fontStyle =
                            AppTypography.typography().h4.fontStyle,
                    ),
            )
        }
    }
}
