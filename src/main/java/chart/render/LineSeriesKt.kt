/*
 * Builds a new line spec from this one. Each parameter defaults to the current value, so callers
 * override only the fields they name.
 */
package chart.render

import android.graphics.Paint

internal fun sn.a_2.b_2.copy(
  lineColor: Int = k(),
  thicknessDp: Float = l(),
  lineBackgroundShader: bo.b_2? = i(),
  lineCap: Paint.Cap = j(),
  lineFill: wn.a_2? = m(),
  areaFill: Float = o(),
  dataLabel: do_.b_2? = d(),
  dataLabelVerticalPosition: do_.c_2 = g(),
  dataLabelValueFormatter: lo.c_2 = f(),
  dataLabelRotationDegrees: Float = e(),
  pointConnector: sn.a_2.b_2.a_3 = n(),
): sn.a_2.b_2 =
  sn.a_2.b_2(
    lineColor,
    thicknessDp,
    lineBackgroundShader,
    lineCap,
    lineFill,
    areaFill,
    dataLabel,
    dataLabelVerticalPosition,
    dataLabelValueFormatter,
    dataLabelRotationDegrees,
    pointConnector,
  )
