/*
 * Builds one week's entries by mapping each day in the week's range through zenleNoForDayLambda,
 * which finds that day's record or supplies an empty one.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.ZenleNoWeek
import app.datetime.mapDay

// 概要：一 週 的 BloodPressure 資料。
private suspend fun BloodPressureDetailViewModel.buildZenleNoAtWeek(
    zenleNoWeek: ZenleNoWeek,
    records: List<ZenleNoAtDate>?
): ZenleNoAtWeek {
    val fromDate = zenleNoWeek.from
    val toDate = zenleNoWeek.to

    return ZenleNoAtWeek(
        (toDate..fromDate).mapDay(zenleNoForDayLambda(records))
    )
}
