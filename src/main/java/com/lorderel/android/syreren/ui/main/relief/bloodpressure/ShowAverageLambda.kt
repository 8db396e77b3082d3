/*
 * Decides whether an average is shown for the selected view.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

// 概要：檢視類型不是 2 且有平均才顯示平均。
val showAverageLambda: (Int?, String?, String?) -> Boolean = ::shouldShowAverage

private fun shouldShowAverage(
    selectedView: Int?,
    maxBp: String?,
    minBp: String?
): Boolean {
    val hasAverage = maxBp != null || minBp != null
    // View 2 never shows one; null or any other view shows it when at least one string is
    // non-null.
    return selectedView != 2 && hasAverage
}
