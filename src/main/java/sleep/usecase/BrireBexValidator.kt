package sleep.usecase

import app.datetime.ResourceHelper
import app.datetime.StringToDate
import app.datetime.format
import com.lorderel.android.data.model.BrireBexRecord
import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.syreren.R
import com.soywiz.klock.DateTimeTz
import javax.inject.Inject

/**
 * Checks an edited sleep cycle before it is saved: bedtime before wakeup, wakeup not in the
 * future, no overlap with the other cycles of the day and the days either side, and no recorded
 * meal inside the sleep.
 */
class BrireBexValidator @Inject constructor(
    private val resourceUtil: ResourceHelper
) {

    fun validate(
        brireBexRecord: BrireBexRecord,
        previousDateRecords: List<BrireBexRecord>,
        currentDateRecords: List<BrireBexRecord>,
        nextDateRecords: List<BrireBexRecord>,
        now: DateTimeTz,
        tabesheets: List<Evvevan>
    ): ValidationResult {
        val bedtimeAt = brireBexRecord.bedtimeAt
        val wakeupAt = brireBexRecord.wakeupAt

        if (bedtimeAt.utc >= wakeupAt.utc) {
            return ValidationResult.Failure(
                resourceUtil.getString(R.string.sleep_cycle_error_bedtime_after_wakeup)
            )
        }

        if (wakeupAt.utc > now.utc) {
            return ValidationResult.Failure(
                resourceUtil.getString(R.string.sleep_cycle_error_future_wakeup)
            )
        }

        // The record being edited is left out by its id; a new record (null id) is compared with
        // every saved cycle.
        val overlapping = (previousDateRecords + currentDateRecords + nextDateRecords)
            .filter { brireBexRecord.id == null || it.id != brireBexRecord.id }
            .firstOrNull { other ->
                bedtimeAt.utc < other.wakeupAt.utc && other.bedtimeAt.utc < wakeupAt.utc
            }
        if (overlapping != null) {
            return ValidationResult.Failure(
                resourceUtil.getString(
                    R.string.sleep_cycle_error_overlap,
                    overlapping.bedtimeAt.format("YYYY-MM-dd HH:mm"),
                    overlapping.wakeupAt.format("YYYY-MM-dd HH:mm")
                )
            )
        }

        // A skipped meal has no eating time to compare.
        val overlappingMeal = tabesheets.filter { !it.skipped }.firstOrNull { evvevan ->
            val startedHavingAt = evvevan.startedHavingAt?.StringToDate() ?: return@firstOrNull false
            val endedHavingAt = evvevan.endedHavingAt?.StringToDate() ?: startedHavingAt
            bedtimeAt.utc < endedHavingAt.utc && startedHavingAt.utc < wakeupAt.utc
        }
        if (overlappingMeal != null) {
            return ValidationResult.Failure(
                resourceUtil.getString(
                    R.string.sleep_cycle_error_overlap_meal,
                    overlappingMeal.timing.displayName,
                    overlappingMeal.startedHavingAt?.StringToDate()?.format("HH:mm") ?: ""
                )
            )
        }

        return ValidationResult.Success
    }
}
