/*
 * Lists the period units a picker offers, each bound to its string resource label.
 */
package com.lorderel.android.data.enums

import androidx.annotation.StringRes
import res.AppStrings

enum class UnitOfPeriod(@StringRes val labelResId: Int) {
    WEEK(AppStrings.periodPickerWeekLabel),
    MONTH(AppStrings.periodPickerMonthLabel),
    YEAR(AppStrings.periodPickerYearLabel)
}
