/*
 * Loads a memo meal by id. It suspends until the repository's flow emits, then returns only that
 * first value.
 */
package app.evvevan

import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository
import kotlinx.coroutines.flow.first

class UserMemoMealLoader(private val evveVanRepository: EvveVanRepository) {
    suspend fun loadUserMemoMeal(userMemoMealId: Long) =
        evveVanRepository.getDraftEvveVanUserMemoMeal(userMemoMealId).first()
}
