/*
 * Converts a draft record and its nutrition rows into the model form, wrapping the single result
 * in a list. Each nutrition row is mapped one to one, and missing draft fields fall back to
 * defaults.
 */
package evvevan.ui

import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.syreren.database.entity.DraftEvveVanWithDishes

fun DraftEvveVanWithDishes.toEvvevan(): List<Evvevan> {
    val nutritions =
        draftEvveVanNutritions.map { it.nutrition.toModelNutrition() }
    val otherNutritions =
        draftEvveVanOtherNutritions.map { it.nutrition.toModelNutrition() }
    // Only the totals are ordered by id; the other two lists keep the draft's order.
    val totalNutritions =
        draftEvveVanTotalNutritions.sortedBy { it.id }
            .map { it.nutrition.toModelNutrition() }

    // A missing id or timing becomes 0 and Snack, a missing hadOn an empty string and a missing
    // skipped false; userId is 0 and dishes are empty whatever the draft holds.
    val singleDaySheet = Evvevan(
        id = draftEvveVan.evvevanId ?: 0,
        userId = 0,
        hadOn = draftEvveVan.hadOn ?: "",
        fixedAt = null,
        startedHavingAt = draftEvveVan.startedHavingAt,
        endedHavingAt = draftEvveVan.endedHavingAt,
        timing = draftEvveVan.timing ?: EvveVanTiming.Snack,
        skipped = draftEvveVan.skipped ?: false,
        nutritions = nutritions,
        otherNutritions = otherNutritions,
        totalNutritions = totalNutritions,
        memo = draftEvveVan.memo,
        evvevanDishes = emptyList(),
    )
    return listOf(singleDaySheet)
}
