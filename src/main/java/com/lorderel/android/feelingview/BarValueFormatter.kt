/*
 * Adds nothing to IndexAxisValueFormatter; FeelingMonthView assigns it to format bar values.
 */
package com.lorderel.android.feelingview

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

class BarValueFormatter : IndexAxisValueFormatter()
