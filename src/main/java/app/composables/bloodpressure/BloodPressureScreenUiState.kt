/*
 * Holds the blood pressure screen's state: the period unit, the period picker, the dated list and
 * the graph card. createForDate builds an empty starting state around one date, with a slot for
 * each date the picker's range yields and no readings yet.
 */
package app.composables.bloodpressure

import com.lorderel.android.data.enums.UnitOfPeriod
import app.bloodpressure.chart.BloodPressureGraphCardUiState
import app.bloodpressure.chart.DateAndBloodPressureRecord
import app.datetime.datesBetween
import app.datetime.toDateTimeTz
import app.datetime.toLocalDate
import period.PeriodPickerUiState
import java.time.LocalDate

data class BloodPressureScreenUiState(
    val selectedUnitOfPeriod: UnitOfPeriod,
    val selectedPeriodPickerUiState: PeriodPickerUiState?,
    val selectedPeriodAllBloodPressureRecords: List<DateAndBloodPressureRecord>,
    val selectedPeriodBloodPressureGraphUiState: BloodPressureGraphCardUiState,
) {

    companion object {
        /**
         * The unit is always WEEK here. The list and the graph get different dates: the list drops
         * dates after today, while the graph keeps every date in the range. For example, if the
         * range holds seven dates and today is the third, the list gets three entries and the
         * graph gets seven.
         */
        fun createForDate(selectedDate: LocalDate): BloodPressureScreenUiState {
            val selectedUnitOfPeriod = UnitOfPeriod.WEEK
            val pickerUiState = PeriodPickerUiState.factory(
                selectedUnitOfPeriod,
                selectedDate.toDateTimeTz()
            )

            // Each date starts with null morning and night records, and the graph average is null,
            // so readings must be filled in afterwards.
            val rangeDates = pickerUiState.startDate.toLocalDate().datesBetween(
                pickerUiState.rangeStart.toLocalDate(),
                true
            ).map { date ->
                DateAndBloodPressureRecord(
                    recordedOn = date,
                    morningBloodPressureRecord = null,
                    nightBloodPressureRecord = null
                )
            }

            // Filter out future dates from the display
            val futureExcludedRangeDates = rangeDates.filterNot { it.recordedOn.isAfter(LocalDate.now()) }

            return BloodPressureScreenUiState(
                selectedUnitOfPeriod = selectedUnitOfPeriod,
                selectedPeriodPickerUiState = pickerUiState,
                selectedPeriodAllBloodPressureRecords = futureExcludedRangeDates,
                selectedPeriodBloodPressureGraphUiState = BloodPressureGraphCardUiState(
                    unitOfPeriod = selectedUnitOfPeriod,
                    dateAndBloodPressureRecords = rangeDates,
                    averageBloodPressureValue = null
                )
            )
        }
    }
}
