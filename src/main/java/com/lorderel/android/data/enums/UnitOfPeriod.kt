package com.lorderel.android.data.enums

import androidx.annotation.StringRes
import app.datetime.StringIds

/**
 * Each unit carries a string resource id for its display label.
 */
enum class UnitOfPeriod(@StringRes val labelResId: Int) {
    WEEK(StringIds.weekLabel),
    MONTH(StringIds.monthLabel),
    YEAR(StringIds.yearLabel)
}
