/*
 * Saves a systolic and diastolic pair, either by posting a new card or by patching the existing
 * record. It then notifies the view model's notifier and calls onSuccess, or calls onFailure.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.BloodPressure
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.data.model.CardRequest
import app.datetime.StringToDate
import records.resolveRecordDate
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun saveBloodPressure(
    record: ZenleNo,
    systolic: Int,
    diastolic: Int,
    viewModel: BloodPressureDetailViewModel,
    onSuccess: () -> Unit,
    onFailure: () -> Unit
) {
    val id = record.id
    // On this path timing, bodyRecordsTiming and recordedOn must all be non-null, since each is
    // forced with !!.
    if (record.isZenleNoIdEmpty()) {
        // A record without an id is posted as a new card instead of being patched
        val recordDate = resolveRecordDate(
            viewModel.syrerenSharedPreference,
            record.timing!!.bodyRecordsTiming!!,
            record.recordedOn?.StringToDate()!!
        )
        val res = viewModel.zenleNoRepository.postBodyRecordsCards(
            CardRequest.newBloodPressureRequest(
                recordDate, record.timing?.bodyRecordsTiming!!, diastolic, systolic
            )
        )
        // A null response counts as failure, because null == true is false.
        if (res?.isSuccessful == true) {
            viewModel.bloodPressureNotifier.notifyAdded(recordDate, diastolic, systolic)
            onSuccess()
        } else {
            onFailure()
        }
        // Returning here keeps a new card from also reaching the patch below.
        return
    }
    val pressure = BloodPressure.newForPatch(systolic, diastolic)
    // id must be non-null here. firstOrNull { true } takes the flow's first emission, and an empty
    // flow gives null, which leads to onFailure.
    val res = viewModel.zenleNoRepository.patchBloodPressureOld(id!!, pressure).firstOrNull { true }
    if (res?.isSuccessful == true) {
        viewModel.bloodPressureNotifier.notifyUpdated(record, diastolic, systolic)
        onSuccess()
    } else {
        onFailure()
    }
}
