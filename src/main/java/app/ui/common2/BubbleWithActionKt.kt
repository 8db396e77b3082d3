/*
 * Draws a clickable speech-bubble card. BubbleWithAction wraps its two slots in a Surface whose
 * shape defaults to bubbleShape: a rounded rectangle with a downward tail centred on its bottom
 * edge. Inside, a Row lays the slots out on a coloured, clickable background. The Row's 12.dp
 * bottom padding keeps the content above the 8.dp tail that bubbleShape reserves.
 */
package app.ui.common2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import theme2.SyrerenColors

@Composable
fun BubbleWithAction(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = bubbleShape(10.dp),
    elevation: Dp = 12.dp,
    leadingContent: @Composable () -> Unit = {},
    trailingContent: @Composable () -> Unit = {},
) {
    Surface(
        modifier = modifier,
        shape = shape,
        elevation = elevation,
    ) {
        // The rounded background covers the whole Row, tail area included. The Surface clips it to
        // its shape, so the tail takes the same colour.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .background(
                    SyrerenColors.swatchh,
                    shape = RoundedCornerShape(10.dp)
                )
                .clickable { onClick() }
                .padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 12.dp)
        ) {
            leadingContent()
            Spacer(Modifier.width(4.dp))

            trailingContent()
            // This spacer after the last slot adds to the 4.dp end padding, giving an 8.dp gap on
            // the right.
            Spacer(Modifier.width(4.dp))
        }
    }
}
/**
 * One cornerRadius is used for all four corners, and the tail height is fixed at 8.dp. For
 * example, at density 1 with a 100x50 px size and radius 10, the body's bottom edge sits at y=42,
 * the tail runs from x=42 to x=58, and its tip is at (50,50).
 */
fun bubbleShape(cornerRadius: Dp): Shape {
    return object : Shape {
        /**
         * Each corner is a quadratic curve whose control point is the box corner, so it only
         * approximates a circular arc.
         */
        override fun createOutline(
            size: Size,
            layoutDirection: LayoutDirection,
            density: Density
        ): Outline {
            val cornerRadiusPx = with(density) { cornerRadius.toPx() }
            val cornerHeightPx = with(density) { 8.dp.toPx() }
            return Outline.Generic(Path().apply {
                // The path starts just right of the top-left corner and runs counterclockwise:
                // left side, bottom, right side, then the top corner.
                moveTo(x = cornerRadiusPx, y = 0f)

                // Top left corner
                quadraticBezierTo(
                    x1 = 0f, y1 = 0f,
                    x2 = 0f, y2 = cornerRadiusPx
                )

                // Left line
                lineTo(
                    x = 0f,
                    y = size.height - cornerHeightPx - cornerRadiusPx
                )

                // Bottom left corner
                quadraticBezierTo(
                    x1 = 0f, y1 = size.height - cornerHeightPx,
                    x2 = cornerRadiusPx, y2 = size.height - cornerHeightPx
                )

                // Bottom line to start of triangle
                lineTo(
                    x = size.width / 2f - cornerHeightPx,
                    y = size.height - cornerHeightPx
                )

                // Triangle pointing down
                lineTo(
                    x = size.width / 2f,
                    y = size.height
                )
                // This edge climbs back to the body's bottom line, so the tail is twice 8.dp wide
                // and 8.dp tall.
                lineTo(
                    x = size.width / 2f + cornerHeightPx,
                    y = size.height - cornerHeightPx
                )

                // Bottom line from right corner
                lineTo(
                    x = size.width - cornerRadiusPx,
                    y = size.height - cornerHeightPx
                )

                // Bottom right corner
                quadraticBezierTo(
                    x1 = size.width, y1 = size.height - cornerHeightPx,
                    x2 = size.width, y2 = size.height - cornerHeightPx - cornerRadiusPx
                )

                // Right line
                lineTo(
                    x = size.width,
                    y = cornerRadiusPx
                )

                // Top right corner
                quadraticBezierTo(
                    x1 = size.width, y1 = 0f,
                    x2 = size.width - cornerRadiusPx, y2 = 0f
                )
                // Closing joins (width - radius, 0) back to the start point, which draws the top
                // edge.
                close()
            })
        }
    }
}
