/*
 * Shows a step card: a centred line with the step average and an optional trend icon, then an axis
 * title and the step column chart, all from one StepGraphCardUiState. Average and trend come from
 * the nullable stepAverage, so the card still draws the label and graph when no average is known.
 */
package step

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
import app.steps.chart.StepGraphCardUiState
import com.lorderel.android.data.enums.ZenleNoTrend
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * Lays the card out top to bottom, so the summary row sits above the axis title, which sits above
 * the chart itself.
 */
@Composable
fun StepGraphCard(uiState: StepGraphCardUiState, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = SyrerenColors.cardBackground,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Safe calls pass null for both values when stepAverage or its comparison is missing;
            // AverageAndTrend then shows a null value and skips the icon.
            AverageAndTrend(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .align(Alignment.CenterHorizontally),
                average = uiState.stepAverage?.average,
                trend = uiState.stepAverage?.comparison?.trend
            )
            // The 12 dp start padding keeps the title inset from the card edge, while the graph
            // below fills the full width.
            ZenleNoGraphStartAxisTitle(modifier = Modifier.padding(start = 12.dp), titleId = AppStrings.stepAxisTitle)
            StepGraph(uiState = uiState.graphState)
        }
    }
}

/**
 * Builds the row in a fixed order: label, value with unit, then the trend icon.
 */
@Composable
private fun AverageAndTrend(
    modifier: Modifier = Modifier,
    average: Int? = null,
    trend: ZenleNoTrend? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(AppStrings.averageLabel),
            modifier = Modifier.padding(end = 4.dp),
            style = AppTypography.typography().h4
        )
        // Receives average unchanged even when null, so how an empty average looks is left to
        // StepValueWithUnit.
        StepValueWithUnit(value = average)
        // With no trend the row ends after the value and adds no trailing padding.
        trend?.let {
            ZenleNoTrendIcon(trend = it, modifier = Modifier.padding(start = 8.dp))
        }
    }
}
