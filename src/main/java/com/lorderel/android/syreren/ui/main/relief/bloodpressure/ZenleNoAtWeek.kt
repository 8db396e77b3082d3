/*
 * Wraps the day records of one week, either as given or picked out by a week's bounds.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import app.datetime.endOfDay
import app.datetime.startOfDay
import app.googlefit.GoogleFitImporter
import com.lorderel.android.data.model.ZenleNoWeek
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference

/**
 * The primary constructor keeps the list unchanged. The secondary one keeps days from the start of
 * week.from to the end of week.to, with both ends included, so a record late on the last day still
 * counts.
 */
class ZenleNoAtWeek(val bodyRecords: List<ZenleNoAtDate>) {

    /** The days of [dates] that fall in [week], newest first. */
    constructor(
        week: ZenleNoWeek,
        dates: List<ZenleNoAtDate>,
        syrerenSharedPreference: SyrerenSharedPreference,
        googleFitUseCase: GoogleFitImporter
    ) : this(dates.filter { it.date >= week.from.startOfDay() && it.date <= week.to.endOfDay() }.sortedByDescending { it.date })

    val zenleNoDates: List<ZenleNoAtDate> get() = bodyRecords
}
