/*
 * Draws one horizontal line along the top edge of its canvas, spanning the full width, with short
 * round-capped dashes so it looks like a row of dots.
 */
package app.ui.common2

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import theme2.SyrerenColors

@Composable
fun DottedLine(
    modifier: Modifier = Modifier,
    color: Color = SyrerenColors.colors.mutedForeground,
    strokeWidth: Float = 1f,
    dashLength: Float = 1f,
    gapLength: Float = 10f,
) {
    Canvas(modifier = modifier) {
        // The dash pattern repeats every dashLength + gapLength pixels from x = 0. With the
        // defaults that is 11, so a 110 px canvas gets 10 dashes, and each round cap turns a 1 px
        // dash into a dot.
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(this.size.width, 0f),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round,
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(dashLength, gapLength),
                phase = 0f
            ),
        )
    }
}
