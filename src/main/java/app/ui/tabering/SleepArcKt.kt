/*
 * Draws a ring-shaped sleep arc on a full-size canvas from the angles in the given state. All arcs
 * are drawn inside one rotation about the canvas center, so the default of -90 moves angle zero to
 * the top. When bedtime falls on the previous day, two extra arcs are drawn first. The main arc is
 * drawn last, so it sits over them.
 */
package app.ui.tabering

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.dp
import app.meal.BrireBexUiState
import app.ui.theme.sleepArcBrush
import theme2.SyrerenColors

@Composable
fun SleepArc(
    brireBexUiState: BrireBexUiState,
    showGradient: Boolean,
    modifier: Modifier = Modifier,
    rotation: Float = -90f
) {
    val hookBrush = sleepArcBrush()
    Canvas(modifier = modifier.fillMaxSize()) {
        // Converted inside the draw scope so the width follows the current density; all three arcs
        // share this width.
        val strokeWidth = 26.dp.toPx()
        withTransform({
            rotate(degrees = rotation, pivot = center)
        }) {
            if (brireBexUiState.isBedtimeAtPreviousDay) {
                drawArc(
                    color = Color(0x99001896),
                    startAngle = brireBexUiState.startAngle,
                    sweepAngle = 360f - brireBexUiState.startAngle,
                    useCenter = false,
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
                )
                // A fixed 15 degree segment just past zero, with flat ends. Without the gradient,
                // two equal colors make the sweep gradient a single flat color.
                drawArc(
                    brush = if (!showGradient) Brush.sweepGradient(
                        listOf(SyrerenColors.colors.swatchd0, SyrerenColors.colors.swatchd0)
                    ) else Brush.sweepGradient(
                        listOf(
                            Color(0xFF007EC6),
                            Color(0xFF00E7CB),
                            Color(0xFF007EC6)
                        )
                    ),
                    startAngle = 0f,
                    sweepAngle = 15f,
                    useCenter = false,
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Butt)
                )
            }
            drawArc(
                brush = hookBrush,
                startAngle = brireBexUiState.startAngle,
                sweepAngle = brireBexUiState.sweepingAngle,
                useCenter = false,
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )
        }
    }
}
