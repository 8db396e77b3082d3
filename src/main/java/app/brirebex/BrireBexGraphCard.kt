/*
 * Lays out a flat, rounded card in the surface colour holding a centred summary row, an axis title
 * and the graph. The summary row shows a label, the average time and, when present, a trend icon,
 * all read from the state's optional average; the graph gets the state's nested graph state
 * unchanged.
 */
package app.brirebex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.legend.ZenleNoGraphStartAxisTitle
import app.legend.ZenleNoTrendIcon
import app.melsafen.BrireBexGraphCardUiState
import com.lorderel.android.data.enums.ZenleNoTrend
import com.lorderel.android.data.model.HourAndMinute
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * Only the trend icon is optional here; the label and SleepingHours always render, and a null
 * averageWakeUpTime is passed to SleepingHours as is.
 */
@Composable
private fun AverageAndTrend(
    modifier: Modifier = Modifier,
    averageWakeUpTime: HourAndMinute? = null,
    trend: ZenleNoTrend? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 4dp end padding separates the label from the time.
        Text(
            text = stringResource(AppStrings.averageLabel),
            modifier = Modifier.padding(end = 4.dp),
            style = AppTypography.typography().h4,
        )
        SleepingHours(minute = averageWakeUpTime)

        if (trend != null) {
            ZenleNoTrendIcon(trend = trend, modifier = Modifier.padding(start = 8.dp))
        }
    }
}

@Composable
fun BrireBexGraphCard(
    uiState: BrireBexGraphCardUiState,
    modifier: Modifier = Modifier,
) {
    // Zero elevation with an 8dp radius gives a flat card, and its surface background matches the
    // graph's bedtime columns.
    val shape = RoundedCornerShape(8.dp)
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = SyrerenColors.colors.surface,
        elevation = 0.dp,
    ) {
        // Padding of 24dp vertically and 8dp horizontally frames the content, and children stack
        // from the top: summary row, axis title, graph.
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Safe calls mean a missing brireBexAverage gives a null time and no trend icon
            // instead of failing. This row is centred although the column aligns its children to
            // the start.
            AverageAndTrend(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .align(Alignment.CenterHorizontally),
                averageWakeUpTime = uiState.brireBexAverage?.average,
                trend = uiState.brireBexAverage?.comparison?.trend,
            )
            // The extra 8dp start padding indents the axis title beyond the column's own padding.
            ZenleNoGraphStartAxisTitle(
                modifier = Modifier.padding(start = 8.dp),
                titleId = AppStrings.graphAxisTitle,
            )
            // No modifier is passed, so the graph uses BrireBexGraph's default Modifier.
            BrireBexGraph(uiState = uiState.graph)
        }
    }
}
