package app.brirebex

import android.text.Layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.legend.ChartDataHolder
import app.melsafen.BrireBexGraphUiState
import theme2.AppColors

/**
 * Builds two chart layers that differ only in their colour lists, joins them, and draws the result
 * with start and bottom axes taken from uiState.
 */
@Composable
fun BrireBexGraph(
    uiState: BrireBexGraphUiState,
    modifier: Modifier = Modifier,
) {
    val startAxisPlacement = fn.c_2.a_2.b(5)
    val chartColors = listOf(Color.Unspecified, AppColors.colors.accent)

    dn.b_2.a(ChartDataHolder.provide(chartColors, chartColors)) {
        val styleColumns = dn.b_2.b().b().a()

        // Color.hashCode() yields the ARGB value for sRGB colors.
        val wakeupLineColors =
            remember(styleColumns) {
                styleColumns.map {
                    yn.b_2(
                        AppColors.colors.accent.hashCode(),
                        3.0f,
                        null,
                        null,
                        zm.a_2.b(1.dp, 0.dp, 1.dp, 0.dp),
                    )
                }
            }

        val wakeUpComposedColumnChart =
            qm.a_2.a(
                wakeupLineColors,
                6.dp,
                1.dp,
                kn.a_2.b_2.Grouped,
                null,
                null,
                null,
                null,
                null,
                null,
                0f,
                uiState.axisValuesOverrider,
            )

        val bedtimeColors =
            remember(styleColumns) {
                // Bedtime uses the surface colour, the same colour BrireBexGraphCard gives the
                // card background.
                styleColumns.map { yn.b_2(AppColors.colors.surface.hashCode(), 3.0f) }
            }

        // Built with the same arguments as the wake-up layer apart from the colours, including
        // uiState.axisValuesOverrider, so both layers share one overrider.
        val bedTimeComposedColumnChart =
            qm.a_2.a(
                bedtimeColors,
                6.dp,
                1.dp,
                kn.a_2.b_2.Grouped,
                null,
                null,
                null,
                null,
                null,
                null,
                0f,
                uiState.axisValuesOverrider,
            )

        // Rebuilt only when either layer changes; the wake-up layer is passed first.
        val combinedComposedColumnChart =
            remember(wakeUpComposedColumnChart, bedTimeComposedColumnChart) {
                ln.c_2.a(wakeUpComposedColumnChart, bedTimeComposedColumnChart)
            }

        // Bedtime entries first, then wake-up entries.
        val chartEntryModelProducer =
            io.a_2.a_3.b {
                a(uiState.bedtimeEntries)
                a(uiState.wakeupEntries)
            }

        // Read once so the three label styles below all take colors.label.
        val colors = AppColors.colors
        val labelStyle = do_.b_2.a_2().apply {
            c(colors.label.hashCode())
            h(Layout.Alignment.ALIGN_NORMAL)
            g(zm.a_2.c(0.dp, 0.dp, 2.dp))
        }.a()
        val startAxisTitle = do_.b_2.a_2().apply {
            c(colors.label.hashCode())
            e(1)
            h(Layout.Alignment.ALIGN_CENTER)
        }.a()
        val startAxis =
            om.a_2.a(
                labelStyle,
                wm.a_2.a(colors.axisLine, 1.dp),
                null,
                0f,
                null,
                uiState.startAxisValueFormatter,
                uiState.startAxisSizeConstraint,
                null,
                null,
                startAxisPlacement,
                0f,
                startAxisTitle,
            )

        val bottomLabelStyle = do_.b_2.a_2().apply {
            c(colors.label.hashCode())
            e(2)
            h(Layout.Alignment.ALIGN_CENTER)
        }.a()
        val bottomAxis =
            nm.a_2.a(
                bottomLabelStyle,
                null,
                null,
                0f,
                wm.a_2.a(colors.axisLine, 1.dp),
                uiState.bottomAxisValueFormatter,
                null,
                null,
                null,
                0f,
            )

        val scrollSpec = rm.c_2.a()
        pm.a_2.a(
            combinedComposedColumnChart,
            chartEntryModelProducer,
            modifier,
            startAxis,
            null,
            null,
            bottomAxis,
            null,
            null,
            null,
            null,
            false,
            null,
            false,
            scrollSpec,
        )
    }
}
