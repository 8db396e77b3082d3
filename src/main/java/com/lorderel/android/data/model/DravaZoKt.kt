/*
 * Converts centimetres to metres from String or Float input.
 */
@file:JvmName("DravaZoKt")

package com.lorderel.android.data.model

import com.lorderel.android.data.extensions.format

fun String.centiMeterToMeter(): Float {
    // Text that is not a number makes toFloat throw NumberFormatException.
    return this.toFloat().centiMeterToMeter()
}

fun Float.centiMeterToMeter(): Float {
    // For example, 175f divides to 1.75f, then goes through format(3) and is parsed back to Float.
    val meter = this.div(100)
    return meter.format(3).toFloat()
}

// The call form the body profile uses
@JvmName("centiMeterToMeterOf")
fun centiMeterToMeter(centiMeter: String): Float = centiMeter.centiMeterToMeter()
