package app.evvevan

import com.lorderel.android.data.model.EvvevanDish
import com.lorderel.android.syreren.database.entity.DraftEvveVanMealEntity
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository
import com.lorderel.android.util.exception.SyrerenNetworkException

/**
 * Deletes the dishes of the given draft meal entities from a evvevan.
 */
class DraftMealDishesDeleter(private val evveVanRepository: EvveVanRepository) {
    @Throws(SyrerenNetworkException::class)
    suspend fun deleteEvvevanDishes(evvevanId: Int, dishes: List<DraftEvveVanMealEntity>): List<EvvevanDish>? {
        // Dishes without a evvevanDishId are skipped. If none have one, an empty list is sent.
        return evveVanRepository.deleteEvvevanDishes(evvevanId, dishes.map { it.evvevanDishId }.filterNotNull())
    }
}
