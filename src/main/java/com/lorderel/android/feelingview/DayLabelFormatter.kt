/*
 * Labels x-axis positions as the truncated integer plus 日, so 3.0 shows as 3日.
 */
package com.lorderel.android.feelingview

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

class DayLabelFormatter : IndexAxisValueFormatter() {
    override fun getFormattedValue(value: Float): String = "${value.toInt()}日"
}
