/*
 * Replaces the photo on one stored draft meal and sends that meal to the evvevan dish it is linked
 * to. updateDraftMealImage loads the draft of the given kind and builds a request body from a copy
 * that carries the new bytes. It sends that body through updateEvvevanDish. A memo draft with no
 * dish takes saveMemoMealWithDish instead, which posts a new dish and writes the returned id back
 * to the draft.
 */
package app.evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal
import com.lorderel.android.syreren.database.entity.DraftEvvevanMealEntityType
import com.lorderel.android.syreren.syreren_network.evvevan.request.PostEvvevanDishesBody
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository
import kotlinx.coroutines.flow.firstOrNull
import app.evvevan.mapper.toBody
import app.evvevan.mapper.toPutBody

/**
 * Sets a new image on a draft meal and pushes the change to its evvevan dish.
 * A memo meal without a dish gets a new dish posted, whose id is then stored on the draft.
 */
class EvvevanDraftSyncer(
    private val evveVanRepository: EvveVanRepository,
) {
    suspend fun updateDraftMealImage(
        type: DraftEvvevanMealEntityType,
        id: Long,
        bytes: ByteArray,
        evvevanId: Int,
        onStart: () -> Unit,
        onError: (Exception) -> Unit,
        onFinish: () -> Unit,
    ) {
        // onStart runs inside the try, so a throw from it also reaches onError, and onFinish runs
        // in every case, including after onError.
        try {
            onStart()
            when (type) {
                DraftEvvevanMealEntityType.NONE -> TODO("DraftEvvevanMealEntityType.NONE should not be used")
                DraftEvvevanMealEntityType.RECIPE -> {
                    // Only the first value the flow emits is used. A missing draft or a null dish
                    // id sends nothing, and only onStart and onFinish run.
                    val item = evveVanRepository.getDraftEvveVanRecipe(id).firstOrNull()?.copy(photo = bytes)
                    item?.let { updatedItem ->
                        updatedItem.evvevanDishId?.let {
                            updateEvvevanDish(evvevanId, it, updatedItem.toBody())
                        }
                    }
                }
                DraftEvvevanMealEntityType.FOOD -> {
                    val item = evveVanRepository.getDraftEvveVanFood(id).firstOrNull()?.copy(photo = bytes)
                    item?.let { updatedItem ->
                        updatedItem.evvevanDishId?.let {
                            updateEvvevanDish(evvevanId, it, updatedItem.toBody())
                        }
                    }
                }
                DraftEvvevanMealEntityType.MEMO -> {
                    val item = evveVanRepository.getDraftEvveVanUserMemoMeal(id).firstOrNull()?.copy(photo = bytes)
                    item?.let { updatedItem ->
                        val dishId = updatedItem.evvevanDishId
                        if (dishId == null) {
                            saveMemoMealWithDish(evvevanId, updatedItem)
                        } else {
                            updateEvvevanDish(evvevanId, dishId, updatedItem.toBody())
                        }
                    }
                }
                DraftEvvevanMealEntityType.TELLETIA -> {
                    val item = evveVanRepository.getDraftEvveVanUserTelletiaMenu(id).firstOrNull()?.copy(photo = bytes)
                    item?.let { updatedItem ->
                        updatedItem.evvevanDishId?.let {
                            updateEvvevanDish(evvevanId, it, updatedItem.toPutBody())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            onError(e)
        } finally {
            onFinish()
        }
    }

    private suspend fun saveMemoMealWithDish(evvevanId: Int, entity: DraftEvveVanUserMemoMeal) {
        val body = listOf(entity.toBody())
        // One body is posted, so the first dish returned is taken as its match. A null or empty
        // response stores a null dish id.
        val createdEvvevanDish = evveVanRepository.postEvvevanDishes(evvevanId, body)?.firstOrNull()
        val evvevanDishId = createdEvvevanDish?.id
        // The error callback rethrows, so if the repository reports a failed save through it, the
        // exception reaches onError in updateDraftMealImage.
        evveVanRepository.updateDraftEvveVanUserMemoMeal(
            entity.copy(evvevanDishId = evvevanDishId),
            {},
            { e -> throw e },
            {},
        )
    }

    /**
     * Every non-new dish is updated through this one put call, keyed by the evvevan id and the
     * dish id.
     */
    private suspend fun updateEvvevanDish(evvevanId: Int, evvevanDishId: Int, body: PostEvvevanDishesBody) {
        evveVanRepository.putEvvevanDish(evvevanId, evvevanDishId, body)
    }
}
