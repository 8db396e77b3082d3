/*
 * Same steps as the blood-pressure dialog, but for weight. It sets the weight dialog's timing and
 * its choice flag in model.zenleNoState, reading the weight timing config only when
 * needToCheckTimingTabSetting is true.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import com.lorderel.android.data.enums.ZenleNoConfig
import com.lorderel.android.data.enums.BodyRecordsTiming
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

private suspend fun showInputBodyWeightDialog(
    needToCheckTimingTabSetting: Boolean,
    model: TaberingViewModel,
    timing: BodyRecordsTiming
) {
    if (needToCheckTimingTabSetting) {
        // Only the first emitted list is read; later changes to the config flow are not observed
        // here.
        val timings = model.zenleNoRepository
            .getReliefDiaryConfigName(ZenleNoConfig.Weight.getRawName())
            .first()
        // With exactly one configured timing it is used directly and no timing choice is offered.
        val timingDialog = timings.count() != 1
        // An empty config list also counts as "not one", so the passed timing is kept and the
        // choice is shown.
        val selectTiming = if (timingDialog) {
            timing
        } else {
            BodyRecordsTiming.fromIndex(timings.first().timing)
        }
        model.zenleNoState.update {
            it.copy(
                editingInputBodyWeightDialogTiming = selectTiming,
                hasEditingBodyWeightDialogTiming = timingDialog
            )
        }
    } else {
        // Without the config check, the flag is forced false so no timing choice is shown.
        model.zenleNoState.update {
            it.copy(
                editingInputBodyWeightDialogTiming = timing,
                hasEditingBodyWeightDialogTiming = false
            )
        }
    }
}
