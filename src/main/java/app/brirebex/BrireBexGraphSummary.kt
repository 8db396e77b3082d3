package app.brirebex

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import chartstyle.rememberChartStyle
import ln.a
import theme2.AppColors
import app.melsafen.BrireBexGraphUiState

@Composable
public fun BrireBexGraphSummary(
    uiState: BrireBexGraphUiState,
    modifier: Modifier = Modifier,
    color: Color = AppColors.graphBackground,
) {
    val colors = listOf(Color.Unspecified, AppColors.chartColumn)
    dn.a(rememberChartStyle(colors, colors)) {
        val pattern = dn.b().b().a()
        // One column per styled column, with a thin horizontal margin
        val bedtimeColumns = remember(pattern) {
            pattern.map {
                yn.b_2(
                    color = AppColors.chartColumn.hashCode(),
                    thicknessDp = 3f,
                    margins = zm.b(1.dp, 0.dp, 1.dp, 0.dp),
                )
            }
        }
        val bedtimeChart = qm.a(
            columns = bedtimeColumns,
            spacing = 4.dp,
            mergeMode = kn.a_2.b_2.Grouped,
            axisValuesOverrider = uiState.axisValuesOverrider,
        )
        // Columns drawn in the background color
        val wakeUpColumns = remember(pattern) {
            pattern.map {
                yn.b_2(color.hashCode(), 3f)
            }
        }
        val wakeUpChart = qm.a(
            columns = wakeUpColumns,
            spacing = 4.dp,
            mergeMode = kn.a_2.b_2.Grouped,
            axisValuesOverrider = uiState.axisValuesOverrider,
        )
        // The background uses the same color as the wake-up columns, so changing the color
        // parameter changes both.
        val backgroundModifier = modifier.background(color = color)
        // Keyed on both charts, so the combined chart is rebuilt only when either chart changes,
        // not on every recomposition.
        val composedChart = remember(bedtimeChart, wakeUpChart) {
            bedtimeChart.a(wakeUpChart)
        }
        pm.a(
            chart = composedChart,
            chartModelProducer = io.a_2.b {
                // Bedtime entries go first and wake-up entries second, the same order in which the
                // two charts are combined. Keep the two orders matched.
                a(uiState.bedtimeEntries)
                a(uiState.wakeupEntries)
            },
            modifier = backgroundModifier,
            startAxis = null,
            bottomAxis = null,
            chartScrollSpec = vm.a(false),
            runInitialAnimation = false,
            horizontalLayout = rn.a_2.b_2(),
        )
    }
}
