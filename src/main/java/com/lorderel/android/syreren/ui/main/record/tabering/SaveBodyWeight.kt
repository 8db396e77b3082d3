/*
 * Saves a body-weight value by patching the record with pendingEditBodyKgId or, when that id is
 * null, posting a new weight card. Either repository result then drives one shared success branch.
 * On success the value goes to model.googleFitUseCase, either updating the cached record that
 * matches the id or inserting a new entry, and onSave is called. A null or failed result does
 * nothing.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import app.datetime.toDateTimeTz
import app.formatting.nextNotificationDate
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.model.BodyWeight
import com.lorderel.android.data.model.CardRequest

private suspend fun saveBodyWeight(
    pendingEditBodyKgId: Int?,
    model: TaberingViewModel,
    timing: BodyRecordsTiming,
    bodyWeight: Float,
    onSave: () -> Unit,
) {
    // Both branches yield the repository result, so the follow-up logic is written once for edit
    // and create.
    val result = if (pendingEditBodyKgId != null) {
        model.zenleNoRepository.patchBodyWeight(
            pendingEditBodyKgId,
            BodyWeight.newForPatch(bodyWeight)
        )
    } else {
        val measurementDateTime = nextNotificationDate(
            model.syrerenSharedPreference,
            timing,
            model.currentDate.value.toDateTimeTz()
        )
        val card = CardRequest.newBodyWeightRequest(
            measurementDateTime = measurementDateTime,
            timing = timing,
            bodyWeight = bodyWeight
        )
        model.zenleNoRepository.postBodyRecordsCards(card)
    }
    if (result != null) {
        if (result.isSuccess()) {
            // With a null pendingEditBodyKgId this search compares non-null ids with null and
            // never matches, so a new post always takes the insert branch. An edit whose id is
            // missing from bodyWeightRecordsState also ends in insert.
            val bodyWeightData =
                model.bodyWeightRecordsState.value.filter { it.id != null }.firstOrNull {
                    it.id == pendingEditBodyKgId
                }
            if (bodyWeightData != null) {
                model.googleFitUseCase.updateBodyWeight(
                    bodyWeightData,
                    bodyWeight
                )
            } else {
                // The timestamp is recomputed from the same inputs as in the post branch, because
                // that earlier value lives only inside the else block.
                val measurementDateTime = nextNotificationDate(
                    model.syrerenSharedPreference,
                    timing,
                    model.currentDate.value.toDateTimeTz()
                )
                model.googleFitUseCase.insertBodyWeight(measurementDateTime, bodyWeight)
            }
            onSave()
        }
    }
}
