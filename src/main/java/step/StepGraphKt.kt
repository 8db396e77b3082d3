package step

import android.text.Layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.legend.ChartDataHolder
import app.steps.chart.StepGraphUiState
import theme2.AppColors

@Composable
fun StepGraph(uiState: StepGraphUiState, modifier: Modifier = Modifier) {
    // This step value feeds only the start axis value steps. The column layer takes
    // uiState.axisValuesOverrider instead, so the two are set independently.
    val step = 5
    val chartMinimumValues = fn.c_2.a.b(step)
    val bg = listOf(AppColors.graphColumn)
    // One single-color list is passed for both arguments.
    val rememberMeasureHolder = ChartDataHolder.create(bg, bg)
    dn.b_2.a(rememberMeasureHolder) {
        val bodyRecords = dn.b_2.b().b().a()
        val plotPoints =
            remember(bodyRecords) {
                bodyRecords.map {
                    yn.b_2(
                        it.i(),
                        4f,
                        yn.e_2.e(
                            16,
                            16))
                }
            }
        val columnChart =
            qm.a_2.a(data = plotPoints,
                thickness = 4.dp,
                spacing = 2.dp,
                mode = kn.a_2.b_2.Grouped,
                valueStepsOverrider = uiState.axisValuesOverrider)
        val legendData = ho.d_2(uiState.entries)
        // Start axis labels may wrap to two left-aligned lines, while its title stays one centered
        // line. Tick and guideline are null here; the bottom axis supplies the guideline.
        val rememberStartAxis =
            om.a_2.a(textStyle = mm.a_2.b(AppColors.axisLabel,
                lineCount = 2,
                labelAlign = Layout.Alignment.ALIGN_NORMAL),
                plotter = uiState.startAxisValueFormatter,
                axisTitleTextStyle = mm.a_2.b(AppColors.axisLabel,
                    lineCount = 1,
                    labelAlign = Layout.Alignment.ALIGN_CENTER),
                lineStyle = wm.a_2.a(AppColors.axisLine,
                    1.dp),
                tick = null,
                guideline = null,
                sizeConstraint = uiState.startAxisSizeConstraint,
                valueStepsOverrider = chartMinimumValues,
                labelRotation = 0f)
        // Bottom labels allow up to three centered lines with no rotation.
        val rememberBottomAxis = nm.a_2.a(textStyle = mm.a_2.b(AppColors.axisLabel,
            lineCount = 3,
            labelAlign = Layout.Alignment.ALIGN_CENTER),
            lineStyle = null,
            tick = null,
            plotter = uiState.bottomAxisValueFormatter,
            guideline = wm.a_2.a(AppColors.axisLine, 1.dp),
            labelRotation = 0f)
        val insets = rm.c_2.a()
        pm.a_2.a(chart = columnChart,
            legendData = legendData,
            startAxis = rememberStartAxis,
            bottomAxis = rememberBottomAxis,
            runInitialAnimation = false,
            insets = insets,
            modifier = modifier)
    }
}
