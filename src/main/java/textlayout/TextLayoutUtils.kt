/*
 * Offers extension helpers that measure a Layout's text bounds, plus a StaticLayout factory with
 * defaults.
 */
package textlayout

import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

fun Layout.fillBounds(outBounds: RectF): RectF {
    outBounds.left = 0f
    outBounds.top = 0f
    // Right uses the widest line, not the layout's width, so the bounds fit the drawn text.
    outBounds.right = measureMaxLineWidth()
    outBounds.bottom = height.toFloat()
    return outBounds
}

fun Layout.measureMaxLineWidth(): Float {
    val lineWidths: IntRange = 0..<lineCount
    // This needs at least one line, because max() throws NoSuchElementException on an empty list.
    return lineWidths.map(transform = this::getLineWidth).max()
}

/**
 * The defaults mean no line limit, the whole source, no extra spacing, no ellipsis, and an
 * ellipsis width equal to width.
 */
fun createStaticLayout(
    source: CharSequence,
    paint: TextPaint,
    width: Int,
    maxLines: Int = Int.MAX_VALUE,
    start: Int = 0,
    end: Int = source.length,
    multiplier: Float = 1f,
    spacingAdd: Float = 0f,
    includePad: Boolean = true,
    ellipsize: TextUtils.TruncateAt? = null,
    ellipsizedWidth: Int = width,
    align: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
): StaticLayout = StaticLayout.Builder
    .obtain(source, start, end, paint, width)
    .setAlignment(align)
    .setLineSpacing(spacingAdd, multiplier)
    .setIncludePad(includePad)
    .setEllipsize(ellipsize)
    .setEllipsizedWidth(ellipsizedWidth)
    .setMaxLines(maxLines)
    .build()
