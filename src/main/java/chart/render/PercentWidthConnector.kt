/*
 * Point connector that draws a horizontal cubic curve whose control offset grows with both the
 * horizontal gap and the vertical jump.
 */
package chart.render

import android.graphics.Path
import android.graphics.RectF
import com.patrykandpatrick.vico.core.chart.dimensions.HorizontalDimensions
import com.patrykandpatrick.vico.core.chart.line.LineChart
import com.patrykandpatrick.vico.core.component.shape.extension.horizontalCubicTo
import kotlin.math.abs

public class PercentWidthConnector(private val widthFactor: Float = 1f) : LineChart.LineSpec.PointConnector {
  private companion object

  public override fun connect(
    path: Path,
    prevX: Float,
    prevY: Float,
    x: Float,
    y: Float,
    horizontalDimensions: HorizontalDimensions,
    bounds: RectF,
  ) {
    // For example, a gap of 100, a jump of 50, bounds.bottom 400 and factor 1 give 50 × min(0.5,
    // 1) = 25. Jumps of a quarter of bounds.bottom or more stop increasing the offset.
    path.horizontalCubicTo(
      prevX,
      prevY,
      x,
      y,
      abs(x - prevX) / 2 *
          widthFactor *
          (abs(y - prevY) / bounds.bottom * 4).coerceAtMost(1f),
    )
  }
}
