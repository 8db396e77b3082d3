/*
 * Rounds a Float to a given number of decimal places through BigDecimal, using the chosen rounding
 * mode.
 */
package app.datetime

import java.math.BigDecimal
import java.math.RoundingMode

fun Float.round(precision: Int, mode: RoundingMode): Float =
    toBigDecimal().setScale(precision, mode).toFloat()
