package app.legend

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.compose.style.ChartStyle
import com.patrykandpatrick.vico.core.DefaultColors
import com.patrykandpatrick.vico.core.DefaultDimens
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes

/**
 * The chart style the graphs provide: one column per colour of the first list, one line per colour
 * of the second, over the library's default axis colours for the current theme.
 */
object ChartDataHolder {

    @Composable
    fun rememberLegendData(morningChartDataColor: List<Color>, legendColor: List<Color>): ChartStyle {
        val isDark = isSystemInDarkTheme()
        return remember(morningChartDataColor, legendColor, isDark) {
            val defaultColors = if (isDark) DefaultColors.Dark else DefaultColors.Light
            ChartStyle.fromColors(
                axisLabelColor = Color(defaultColors.axisLabelColor),
                axisGuidelineColor = Color(defaultColors.axisGuidelineColor),
                axisLineColor = Color(defaultColors.axisLineColor),
                entityColors = morningChartDataColor,
                elevationOverlayColor = Color(defaultColors.elevationOverlayColor),
            ).copy(
                columnChart = ChartStyle.ColumnChart(
                    columns = morningChartDataColor.map {
                        LineComponent(
                            it.toArgb(),
                            DefaultDimens.COLUMN_WIDTH,
                            Shapes.roundedCornerShape(DefaultDimens.COLUMN_ROUNDNESS_PERCENT),
                        )
                    },
                ),
                lineChart = ChartStyle.LineChart(lines = legendColor.map { lineSpec(lineColor = it) }),
            )
        }
    }
}
