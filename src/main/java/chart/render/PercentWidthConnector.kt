package chart.render

import android.graphics.Path
import android.graphics.RectF
import kotlin.math.abs

public class PercentWidthConnector(private val widthFactor: Float = 1f) : sn.a_2.b_2.a_3 {
  private companion object

  public override fun a(
    path: Path,
    prevX: Float,
    prevY: Float,
    x: Float,
    y: Float,
    horizontalDimensions: nn.a_2,
    bounds: RectF,
  ) {
    // Half the horizontal gap times widthFactor, scaled by a vertical term; for example, gap 40
    // and factor 1 give 20 times that term.
    ao.a_2.a(
      path,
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
