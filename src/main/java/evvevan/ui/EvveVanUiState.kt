/*
 * Reads a stored draft record back into display values. Each getter parses a string field of
 * draftEvveVan with StringToDate and falls back to the current local time when that field is null.
 * Start and end times are rounded to a 10-minute value, but the date is not.
 */
package evvevan.ui

import com.lorderel.android.syreren.database.entity.DraftEvveVanWithDishes
import com.soywiz.klock.DateTimeTz
import app.datetime.toRoudedTo10minueValue
import app.datetime.formatDateJaWeek
import app.datetime.formatMinutes
import app.datetime.isNullOrZero
import app.datetime.StringToDate

data class EvveVanUiState(
    val draftEvveVanWithDishes: DraftEvveVanWithDishes,
    val nutritionStandard: List<*>,
    val hasOtherRecordedSnackWithSameHadOn: Boolean
) {
    fun getDisplayStartedHavingTime(): String {
        return getStartedHavingAt().formatMinutes()
    }

    fun getDisplayTargetOn(): String {
        // Passes two flags here, unlike the single week flag used for the timing state's date
        // text.
        return getHadOn().formatDateJaWeek(true, true)
    }

    fun getEndedHavingAt(): DateTimeTz {
        return (draftEvveVanWithDishes.draftEvveVan.endedHavingAt?.StringToDate() ?: DateTimeTz.nowLocal()).toRoudedTo10minueValue()
    }


    fun getHadOn(): DateTimeTz {
        return draftEvveVanWithDishes.draftEvveVan.hadOn?.StringToDate() ?: DateTimeTz.nowLocal()
    }

    fun getStartedHavingAt(): DateTimeTz {
        return (
            draftEvveVanWithDishes.draftEvveVan.startedHavingAt?.StringToDate() ?: DateTimeTz.nowLocal()
        ).toRoudedTo10minueValue()
    }

    fun hasEvvevanId(): Boolean {
        // An id of zero counts the same as no id, so only a nonzero stored id returns true.
        return !isNullOrZero(draftEvveVanWithDishes.draftEvveVan.evvevanId)
    }
}
