/*
 * Holds a graph card's period unit, dated records and optional average, and builds the chart state
 * for that unit when constructed.
 */
package app.melsafen

import com.lorderel.android.data.enums.UnitOfPeriod
import com.lorderel.android.data.model.BrireBexAverage
import java.time.LocalDate

/**
 * 睡眠サイクルのグラフカードのUiState
 */
data class BrireBexGraphCardUiState(
    val unitOfPeriod: UnitOfPeriod,
    val dateAndBrireBexRecords: List<DateAndBrireBexRecord>,
    val brireBexAverage: BrireBexAverage?
) {
    /**
     * Built in the constructor body, so a copy with another unit or list rebuilds it.
     */
    val graph: BrireBexGraphUiState = when (unitOfPeriod) {
        UnitOfPeriod.WEEK -> dateAndBrireBexRecords.toWeekGraph()
        UnitOfPeriod.MONTH -> dateAndBrireBexRecords.toMonthGraph()
        UnitOfPeriod.YEAR -> dateAndBrireBexRecords.toYearGraph()
    }

    companion object Factory {
        /**
         * Every date gets a null record, so the week graph plots zeros on its default 9時 to 21時
         * axis.
         */
        fun createWeekState(dates: List<LocalDate>) =
            BrireBexGraphCardUiState(
                unitOfPeriod = UnitOfPeriod.WEEK,
                dateAndBrireBexRecords = dates.map {
                    DateAndBrireBexRecord(
                        recordedOn = it,
                        brireBexRecord = null
                    )
                },
                brireBexAverage = null
            )
    }
}
