/*
 * Saves a blood-pressure reading through model.zenleNoRepository. It patches an existing record
 * when an edit id is given and otherwise posts a new card. It then sends the values to
 * model.googleFitUseCase and calls onSave. Both of those run only after the repository reports
 * success, so a null or failed result ends quietly.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import app.datetime.toDateTimeTz
import app.formatting.nextNotificationDate
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.model.BloodPressure
import com.lorderel.android.data.model.CardRequest
import kotlinx.coroutines.flow.firstOrNull

private suspend fun saveBloodPressure(
    pendingEditBloodPressureId: Int?,
    model: TaberingViewModel,
    timing: BodyRecordsTiming,
    systolic: Int,
    diastolic: Int,
    onSave: () -> Unit
) {
    // A non-null id selects the edit path, and timing is not passed to the patch, only the two
    // pressure values.
    if (pendingEditBloodPressureId != null) {
        model.zenleNoRepository.patchBloodPressureOld(
            pendingEditBloodPressureId,
            bloodPressure = BloodPressure.newForPatch(diastolic = diastolic, systolic = systolic)
        ).firstOrNull()?.let { result ->
            if (result.isSuccess()) {
                // The patch result carries no record, so the record for googleFitUseCase is looked
                // up in the cached bloodPressureRecordsState; entries with a null id are skipped.
                val bloodPressureData = model.bloodPressureRecordsState.value
                    .filter { it.id != null }.firstOrNull {
                        it.id == pendingEditBloodPressureId
                    }
                // If the edited id is not in the cached list, the googleFitUseCase update is
                // skipped but onSave still runs.
                if (bloodPressureData != null) {
                    model.googleFitUseCase.updateBloodPressure(
                        bloodPressureData, systolic, diastolic
                    )
                }
                onSave()
            }
        }
    } else {
        // The same timestamp goes into the new card and the googleFitUseCase insert, so both sides
        // record one measurement time.
        val measurementDateTime =
            nextNotificationDate(
                model.syrerenSharedPreference,
                timing,
                model.currentDate.value.toDateTimeTz()
            )
        val card =
            CardRequest.newBloodPressureRequest(
                measurementDateTime = measurementDateTime,
                timing = timing,
                systolic = systolic,
                diastolic = diastolic
            )
        model.zenleNoRepository.postBodyRecordsCards(card = card)?.let { result ->
            if (result.isSuccess()) {
                model.googleFitUseCase.insertBloodPressure(
                    measurementDateTime, systolic, diastolic
                )
                onSave()
            }
        }
    }
}
