/*
 * Builds draft meal rows from plain memo strings or from dish objects and stores them under one
 * draft record. Each method opens a Room transaction, gets a draft id from the repository, maps
 * its input into rows carrying that id, and passes the rows and the caller's callbacks to one
 * repository insert.
 */
package app.evvevan

import androidx.room.withTransaction
import com.lorderel.android.data.model.EvvevanDish
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

class DraftEvveVanSaver(
    private val evveVanRepository: EvveVanRepository,
    private val memorySyrerenDatabase: MemorySyrerenDatabase
) {
    suspend fun saveDraftMemoMeals(
        meals: List<String>,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (e: Throwable) -> Unit,
        onDone: () -> Unit
    ) {
        // Room runs this block as one transaction, so an exception escaping it rolls back every
        // write made inside it.
        memorySyrerenDatabase.withTransaction {
            val draftEvveVanId =
                evveVanRepository.getOrInsertDraftEvveVanId(draftEvveVan = DraftEvveVan())
            // Builds one row per string, in list order; an empty list still fetches a draft id.
            val draftEvveVanUserMemoMeals = meals.map { meal ->
                DraftEvveVanUserMemoMeal(
                    draftEvvevanId = draftEvveVanId,
                    memo = meal
                )
            }
            // The callback names shift here: onComplete is passed as onSuccess, and onDone is
            // passed as onComplete.
            evveVanRepository.insertDraftEvveVanUserMemoMeal(
                draftEvveVanUserMemoMeal = draftEvveVanUserMemoMeals,
                onStart = onStart,
                onSuccess = onComplete,
                onError = onError,
                onComplete = onDone
            )
        }
    }

    suspend fun saveDraftDishes(
        dishes: List<EvvevanDish>,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (e: Throwable) -> Unit,
        onDone: () -> Unit,
        isUserMeal: Boolean
    ) {
        memorySyrerenDatabase.withTransaction {
            val draftEvveVanId =
                evveVanRepository.getOrInsertDraftEvveVanId(draftEvveVan = DraftEvveVan())
            // Only dishes with a null dishType become rows, so three dishes with one typed give
            // two rows; user meals get a null dish id, and photoUrl is the first map entry's value
            // or null.
            val draftEvveVanUserMemoMeals = dishes.filter { it.dishType == null }.map { dish ->
                DraftEvveVanUserMemoMeal(
                    draftEvvevanId = draftEvveVanId,
                    evvevanDishId = if (isUserMeal) null else dish.id,
                    memo = dish.title,
                    photoUrl = dish.photoUrls?.map?.entries?.firstOrNull()?.value
                )
            }
            evveVanRepository.insertDraftEvveVanUserMemoMeal(
                draftEvveVanUserMemoMeal = draftEvveVanUserMemoMeals,
                onStart = onStart,
                onSuccess = onComplete,
                onError = onError,
                onComplete = onDone
            )
        }
    }
}
