/*
 * Prepares the blood-pressure input dialog by writing its timing, and whether a timing choice is
 * shown, into model.zenleNoState. When needToCheckTimingTabSetting is set, it reads the configured
 * blood-pressure timings once from the repository flow. Otherwise the caller's timing is used and
 * no choice is offered.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import com.lorderel.android.data.enums.ZenleNoConfig
import com.lorderel.android.data.enums.BodyRecordsTiming
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

private suspend fun showInputBloodPressureDialog(
    needToCheckTimingTabSetting: Boolean,
    model: TaberingViewModel,
    timing: BodyRecordsTiming
) {
    if (needToCheckTimingTabSetting) {
        // first() suspends until the flow emits a list. Only its first emission is used.
        val timings =
            model.zenleNoRepository.getReliefDiaryConfigName(ZenleNoConfig.BloodPressure.getRawName())
                .first()
        // With exactly one configured timing it is used directly and no timing choice is offered.
        val showBloodPressureConfigDialog = timings.count() != 1
        // Zero or several timings keep the passed timing and turn the choice on. For example, two
        // configured timings keep timing and set the flag true.
        val editingTiming = if (showBloodPressureConfigDialog) {
            timing
        } else {
            // This branch runs only when the count is exactly 1, so first() here cannot fail on an
            // empty list.
            BodyRecordsTiming.fromIndex(timings.first().timing)
        }
        model.zenleNoState.update {
            it.copy(
                editingInputBloodPressureDialogTiming = editingTiming,
                hasEditingBloodPressureDialogTiming = showBloodPressureConfigDialog
            )
        }
    } else {
        model.zenleNoState.update {
            it.copy(
                editingInputBloodPressureDialogTiming = timing,
                hasEditingBloodPressureDialogTiming = false
            )
        }
    }
}
