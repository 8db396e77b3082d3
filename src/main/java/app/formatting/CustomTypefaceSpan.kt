/*
 * Applies one fixed typeface to text paint for both drawing and measuring, so measured width
 * matches drawn text.
 */
package app.formatting

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
  override fun updateDrawState(drawState: TextPaint) {
    applyTypeface(drawState)
  }

  override fun updateMeasureState(paint: TextPaint) {
    applyTypeface(paint)
  }

  private fun applyTypeface(paint: Paint) {
    val oldStyle = paint.typeface?.style ?: 0
    // Style bits the old typeface had and the new one lacks, e.g. old BOLD over NORMAL gives BOLD
    // to fake.
    val fake = oldStyle and typeface.style.inv()

    if (fake and Typeface.BOLD != 0) {
      paint.isFakeBoldText = true
    }

    if (fake and Typeface.ITALIC != 0) {
      paint.textSkewX = -0.25f
    }

    paint.typeface = typeface
  }

}
