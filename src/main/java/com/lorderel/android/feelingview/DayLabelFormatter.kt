package com.lorderel.android.feelingview

import j6.e_2

class DayLabelFormatter : e_2() {
    /**
     * Drops the fraction, so 3.0 and 3.7 both give "3日".
     */
    override fun d(value: Float): String = "${value.toInt()}日"
}
