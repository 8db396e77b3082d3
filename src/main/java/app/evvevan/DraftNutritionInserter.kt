/*
 * Turns three nutrition lists into draft nutrition rows and writes them through the repository in
 * one Room transaction, after resolving the draft id they all share. The caller's callbacks go to
 * that single insert call unchanged.
 */
package app.evvevan

import androidx.room.withTransaction
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.database.ext.toDraftEvveVanNutrition
import com.lorderel.android.syreren.database.ext.toDraftEvveVanOtherNutrition
import com.lorderel.android.syreren.database.ext.toDraftEvveVanTotalNutrition
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

/**
 * Writes the per-item, other and total nutrition lists into the draft evvevan.
 */
class DraftNutritionInserter(
    private val repository: EvveVanRepository,
    private val database: MemorySyrerenDatabase
) {
    suspend fun saveNutrition(
        nutritions: List<Nutrition>,
        otherNutritions: List<Nutrition>,
        totalNutritions: List<Nutrition>,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) {
        // Because the id lookup is inside the transaction, an exception thrown by the insert also
        // rolls back a draft row created here.
        database.withTransaction {
            val tabsheetId = repository.getOrInsertDraftEvveVanId(DraftEvveVan())

            // All three lists get the same tabsheetId. Each list keeps its own size and order, and
            // an empty input gives an empty list of that kind.
            val draftNutritions = nutritions.map { it.toDraftEvveVanNutrition(tabsheetId) }
            val draftOther = otherNutritions.map { it.toDraftEvveVanOtherNutrition(tabsheetId) }
            val draftTotal = totalNutritions.map { it.toDraftEvveVanTotalNutrition(tabsheetId) }

            repository.insertDraftEvveVanNutrition(
                draftEvveVanNutritions = draftNutritions,
                draftEvveVanOtherNutritions = draftOther,
                draftEvveVanTotalNutritions = draftTotal,
                onSuccess = onSuccess,
                onStart = onFailure,
                onError = onError,
                onComplete = onComplete
            )
        }
    }
}
