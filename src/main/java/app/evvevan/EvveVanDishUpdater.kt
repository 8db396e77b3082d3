/*
 * Sends PUT updates for one existing dish of an evveVan, with one method for a Telletia menu and
 * one for a memo meal. Both require the dish's evvevanDishId, which becomes the dish path id.
 */
package app.evvevan

import app.evvevan.mapper.toBody
import app.evvevan.mapper.toPutBody
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

class EvveVanDishUpdater(private val repository: EvveVanRepository) {

    suspend fun putTelletiaDish(evveVanId: Int, menu: DraftEvveVanUserTelletiaMenu) = run {
        // A null evvevanDishId makes error throw IllegalStateException, so no request is made.
        val dishId = menu.evvevanDishId ?: error("evvevanDishId must not null.")

        repository.putEvvevanDish(
            evvevanId = evveVanId,
            evvevanDishesId = dishId,
            multiBody = menu.toPutBody()
        )
    }

    suspend fun putMemoMealDish(evveVanId: Int, meal: DraftEvveVanUserMemoMeal) = run {
        val dishId = meal.evvevanDishId ?: error("evvevanDishId must not null.")

        // Memo meals reuse the same toBody mapping as posting, while Telletia menus use toPutBody.
        repository.putEvvevanDish(
            evvevanId = evveVanId,
            evvevanDishesId = dishId,
            multiBody = meal.toBody()
        )
    }
}
