package app.chart.axis

import android.content.Context
import i6.g_2
import r6.c_2

abstract class BaseMarkerView(
  context: Context,
  layoutResource: Int
) : g_2(context, layoutResource) {
  /**
   * For a 100x40 view this returns (-50, -50).
   */
  override fun getOffset(): c_2 {
    // MarkerViewの幅の半分と高さ+10を表示位置をずらすために指定している
    return c_2(-(width / 2).toFloat(), -(height + 10).toFloat())
  }
}
