package evvevan.ui

import com.lorderel.android.syreren.database.entity.DraftEvveVanWithDishes
import to.DateMath
import to.DateTime
import app.datetime.floorToTenMinutes
import app.datetime.formatDateKanji
import app.datetime.formatTime
import app.datetime.isNullOrZero
import app.datetime.parseDateString

data class EvveVanUiState(
    val draftEvveVanWithDishes: DraftEvveVanWithDishes,
    val nutritionStandard: List<*>,
    val hasOtherRecordedSnackWithSameHadOn: Boolean
) {
    fun getDisplayStartedHavingTime(): String {
        return getStartedHavingAt().formatTime()
    }

    fun getDisplayTargetOn(): String {
        return formatDateKanji(getHadOn(), withWeekday = true, withTimeZone = true)
    }

    /**
     * Start and end both fall back to now when missing and are floored to ten minutes.
     */
    fun getEndedHavingAt(): DateTime {
        return (draftEvveVanWithDishes.draftEvveVan.endedHavingAt?.parseDateString() ?: DateMath.now()).floorToTenMinutes()
    }


    /**
     * Unlike start and end, hadOn is not floored.
     */
    fun getHadOn(): DateTime {
        return draftEvveVanWithDishes.draftEvveVan.hadOn?.parseDateString() ?: DateMath.now()
    }

    fun getStartedHavingAt(): DateTime {
        return (
            draftEvveVanWithDishes.draftEvveVan.startedHavingAt?.parseDateString() ?: DateMath.now()
        ).floorToTenMinutes()
    }

    /**
     * An id of 0 counts as absent, the same as null.
     */
    fun hasEvvevanId(): Boolean {
        return !isNullOrZero(draftEvveVanWithDishes.draftEvveVan.evvevanId)
    }
}
