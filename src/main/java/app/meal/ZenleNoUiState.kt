/*
 * Combines the four per-metric record states for one day with the input dialog state. The dialog
 * state says which dialog has a timing set and whether the timing switch is shown.
 */
package app.meal

import com.lorderel.android.data.enums.BodyRecordsTiming
import java.time.LocalDate

data class ZenleNoUiState(
    val bodyWeightRecordUiState: BodyWeightRecordUiState,
    val bloodPressureRecordUiState: BloodPressureRecordUiState,
    val brireBexRecordUiState: BrireBexRecordUiState,
    val stepRecordUiState: StepRecordUiState,
    val editingInputBodyWeightDialogTiming: BodyRecordsTiming? = null,
    val editingInputBloodPressureDialogTiming: BodyRecordsTiming? = null,
    val shouldShowInputDialogChangeTimingSwitch: Boolean = false,
) {
    /**
     * A non-null timing marks that input dialog as being edited.
     */
    val hasEditingBodyWeightDialogTiming = editingInputBodyWeightDialogTiming != null
    val hasEditingBloodPressureDialogTiming =
        editingInputBloodPressureDialogTiming != null

    companion object {
        /**
         * Starts every metric with an empty record list for selectedDay, so date lookups find no
         * entry. The dialog fields keep their defaults of null and false.
         */
        fun empty(selectedDay: LocalDate) = ZenleNoUiState(
            bodyWeightRecordUiState = BodyWeightRecordUiState(selectedDay, emptyList()),
            bloodPressureRecordUiState = BloodPressureRecordUiState(selectedDay, emptyList()),
            brireBexRecordUiState = BrireBexRecordUiState(selectedDay, emptyList()),
            stepRecordUiState = StepRecordUiState(selectedDay, emptyList()),
        )
    }
}
