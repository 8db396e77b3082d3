/*
 * Holds the state of a dialog that edits a record with bedtime and wake-up times. createForDate
 * builds a hidden starting state whose record has a null id, and all three times are set to the
 * start of the given day.
 */
package app.zenleno.ui

import com.lorderel.android.data.model.BrireBexRecord
import com.soywiz.klock.DateTimeTz
import app.datetime.startOfDay
import app.datetime.toLocalDate

data class EditBrireBexDialogUiState(
    val shouldShow: Boolean,
    val brireBexRecord: BrireBexRecord,
    /**
     * 睡眠の記録を修正した場合に使用する、元々のデータ
     */
    val originalBrireBexRecord: BrireBexRecord,
    val validationMessage: String?,
    /**
     * ローディング中かどうか
     */
    val isProcessing: Boolean = false,
) {
    companion object {
        fun createForDate(date: DateTimeTz): EditBrireBexDialogUiState {
            val record = BrireBexRecord(
                id = null,
                recordedOn = date.startOfDay().toLocalDate(),
                bedtimeAt = date.startOfDay(),
                wakeupAt = date.startOfDay(),
            )
            // The same record fills both the edited and original fields, so the two start
            // identical until brireBexRecord is replaced.
            return EditBrireBexDialogUiState(
                shouldShow = false,
                brireBexRecord = record,
                originalBrireBexRecord = record,
                validationMessage = null,
            )
        }
    }
}
