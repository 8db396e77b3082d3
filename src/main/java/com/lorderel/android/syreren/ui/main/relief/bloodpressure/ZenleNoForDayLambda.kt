/*
 * Given records, returns a function that finds a day's record or creates an empty placeholder for
 * that day.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.soywiz.klock.DateTimeTz
import app.datetime.toLocalDate

// 概要：日 的 紀錄 查找或預設。
internal val BloodPressureDetailViewModel.zenleNoForDayLambda: (List<ZenleNoAtDate>?) -> (DateTimeTz) -> ZenleNoAtDate
    get() = { records ->
        { day ->
            val matched = records?.find {
                // Matching is by local date, and find keeps the first match. No records or no
                // match yields a placeholder with null fields and an empty blood pressure.
                it.date.toLocalDate() == day.toLocalDate()
            } ?: ZenleNoAtDate(day, null, null, createEmptyBloodPressure())
            matched
        }
    }
