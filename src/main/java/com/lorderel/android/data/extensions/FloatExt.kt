/*
 * Float helpers for ceiling, half-open ranges and rounding to a set number of decimals.
 */
package com.lorderel.android.data.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * 小数点が真の値が存在する場合、以上の値に繰り上げる
 * 1.0 --> 1.0
 * 1.1 --> 2.0
 * 1.9 --> 2.0
 * 2.0 --> 2.0
 * @receiver Float
 * @return Float　繰り上げた値
 */
fun Float.ceil(): Float = Math.ceil(this.toDouble()).toFloat()

/**
 * Works with contains below: a until b holds a itself but not b, so 2.0 is outside 1.0 until 2.0.
 */
infix fun Float.until(to: Float): UntilFloatRange = UntilFloatRange(this, to)
operator fun UntilFloatRange.contains(v: Float): Boolean = v >= from && v < to

fun Float.round(n: Int): Float {
    // Formats with Locale.US so the decimal point always parses back through toFloat.
    val format = "%." + n + "f"
    return String.format(Locale.US, format, this).toFloat()
}

fun Float.format(rounding: Int) =
    BigDecimal(this.toString()).setScale(rounding, RoundingMode.HALF_UP).toString()
