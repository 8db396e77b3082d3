/*
 * Shifts every subclass's chart marker so it sits horizontally centered above the highlighted
 * point, with 10 extra pixels of gap.
 */
package app.chart.axis

import android.content.Context
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF

abstract class BaseMarkerView(
  context: Context,
  layoutResource: Int
) : MarkerView(context, layoutResource) {
  override fun getOffset(): MPPointF {
    // MarkerViewの幅の半分と高さ+10を表示位置をずらすために指定している
    return MPPointF(-(width / 2).toFloat(), -(height + 10).toFloat())
  }
}
