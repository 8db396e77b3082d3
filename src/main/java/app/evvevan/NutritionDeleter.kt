/*
 * Deletes all draft nutrition data through the repository inside Room's withTransaction. The
 * repository call, including its start, error and finish callbacks, therefore runs within one
 * transaction on this database.
 */
package app.evvevan

import androidx.room.withTransaction
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

class NutritionDeleter(
    private val repository: EvveVanRepository,
    private val database: MemorySyrerenDatabase,
) {

    suspend fun deleteDraftNutrition(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onFinish: () -> Unit,
    ) {
        database.withTransaction {
            repository.deleteAllDraftEvveVanNutrition(onStart, onError, onFinish)
        }
    }
}
