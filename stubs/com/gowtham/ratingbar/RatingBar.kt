// Stand-in for com.github.a914-gowtham:compose-ratingbar (not served here): RatingBar and
// RatingBarStyle, with only what the app calls. Stars are drawn filled in proportion to the value;
// a tap or a drag along the row reports the star under the finger through onValueChange, and
// onRatingChanged gets the value when the tap or drag ends.
package com.gowtham.ratingbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

sealed class RatingBarStyle(open val activeColor: Color) {
    open class Fill(
        override val activeColor: Color = Color(0xFFFFCA00),
        val inActiveColor: Color = Color(0x66FFCA00),
    ) : RatingBarStyle(activeColor)
}

@Composable
fun RatingBar(
    value: Float,
    modifier: Modifier = Modifier,
    numOfStars: Int = 5,
    size: Dp = 32.dp,
    spaceBetween: Dp = 6.dp,
    style: RatingBarStyle,
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit,
) {
    var last by remember { mutableStateOf(value) }
    // The star under x, counted from 1; each star and its spacing take an equal share of the row.
    fun starAt(x: Float, width: Int): Float =
        if (width <= 0) 0f else ceil(x.coerceIn(0f, width.toFloat()) / width * numOfStars).coerceIn(0f, numOfStars.toFloat())
    Row(
        modifier = modifier
            .pointerInput(onValueChange) {
                detectTapGestures { offset ->
                    last = starAt(offset.x, this.size.width)
                    onValueChange(last)
                    onRatingChanged(last)
                }
            }
            .pointerInput(onValueChange) {
                detectHorizontalDragGestures(onDragEnd = { onRatingChanged(last) }) { change, _ ->
                    last = starAt(change.position.x, this.size.width)
                    onValueChange(last)
                }
            },
    ) {
        val inactive = (style as? RatingBarStyle.Fill)?.inActiveColor ?: Color.LightGray
        for (i in 1..numOfStars) {
            val fraction = (value - (i - 1)).coerceIn(0f, 1f)
            Canvas(
                modifier = Modifier
                    .padding(start = if (i > 1) spaceBetween else 0.dp, end = if (i < numOfStars) spaceBetween else 0.dp)
                    .size(size),
            ) {
                val star = starPath(this.size.width, this.size.height)
                drawPath(star, inactive)
                clipRect(right = this.size.width * fraction) { drawPath(star, style.activeColor) }
            }
        }
    }
}

// A five-pointed star filling a w x h box.
private fun starPath(w: Float, h: Float): Path {
    val path = Path()
    val c = Offset(w / 2, h / 2)
    val outer = minOf(w, h) / 2
    val inner = outer * 0.4f
    for (k in 0 until 10) {
        val r = if (k % 2 == 0) outer else inner
        val a = -PI / 2 + k * PI / 5
        val p = Offset(c.x + (r * cos(a)).toFloat(), c.y + (r * sin(a)).toFloat())
        if (k == 0) path.moveTo(p.x, p.y) else path.lineTo(p.x, p.y)
    }
    path.close()
    return path
}
