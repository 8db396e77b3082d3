/*
 * Adds foods to the current draft. Each public save method runs inside one Room transaction on
 * memorySyrerenDatabase. It first gets the draft id from getOrInsertDraftEvveVanId, passing a
 * fresh DraftEvveVan(). It then wraps every input food in a DraftEvveVanFood that carries that id.
 * The list goes through insertDraftEvveVanFoods to the repository, with the caller's four
 * callbacks passed on unchanged. Because the id lookup and the food insert share one transaction,
 * they commit or roll back together.
 */
package app.evvevan

import androidx.room.withTransaction
import app.mapper.toFood
import com.lorderel.android.syreren.syreren_repository.util.toFoodLocalEntityTable
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.data.model.EvvevanDish
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.database.entity.DraftEvveVanFood
import com.lorderel.android.syreren.database.entity.Food
import com.lorderel.android.syreren.database.entity.FoodWithNutritions
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

/**
 * Holds no state of its own; every call reads the draft id again inside its own transaction.
 */
class DraftEvveVanFoodSaver(
    private val evveVanRepository: EvveVanRepository,
    private val memorySyrerenDatabase: MemorySyrerenDatabase,
) {

    /**
     * The shared last step of every save method. It passes the rows and the callbacks on in the
     * same order. Any call to onStart, onSuccess, onError or onComplete comes from
     * insertDraftEvveVanFood.
     */
    private suspend fun insertDraftEvveVanFoods(
        draftEvveVanFoods: List<DraftEvveVanFood>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) {
        evveVanRepository.insertDraftEvveVanFood(
            draftEvveVanFoods,
            onStart,
            onSuccess,
            onError,
            onComplete
        )
    }

    /**
     * Stores one row for a MenuFood. The food is first converted with toFoodLocalEntityTable.
     */
    suspend fun saveMenuFood(
        menuFood: MenuFood,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) {
        // If the block throws, withTransaction rolls back, so a draft row created by the id lookup
        // is not kept without its food.
        memorySyrerenDatabase.withTransaction {
            val draftEvveVanId =
                evveVanRepository.getOrInsertDraftEvveVanId(DraftEvveVan()).toLong()
            insertDraftEvveVanFoods(
                listOf(
                    DraftEvveVanFood(
                        draftEvvevanId = draftEvveVanId,
                        food = menuFood.toFoodLocalEntityTable()
                    )
                ),
                onStart,
                onSuccess,
                onError,
                onComplete,
            )
        }
    }

    /**
     * Only foodWithNutritions.food goes into the row; the nutrition list is not passed on here.
     */
    suspend fun saveFoodWithNutritions(
        foodWithNutritions: FoodWithNutritions,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) {
        memorySyrerenDatabase.withTransaction {
            val draftEvveVanId =
                evveVanRepository.getOrInsertDraftEvveVanId(DraftEvveVan()).toLong()
            insertDraftEvveVanFoods(
                listOf(
                    DraftEvveVanFood(
                        draftEvvevanId = draftEvveVanId,
                        food = foodWithNutritions.food
                    )
                ),
                onStart,
                onSuccess,
                onError,
                onComplete
            )
        }
    }

    /**
     * Writes one row per food, and every row has the same draft id; for example, three foods give
     * three rows under one id. With an empty list the draft id is still looked up, and an empty
     * list is passed to the insert.
     */
    suspend fun saveFoods(
        foods: List<Food>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) {
        memorySyrerenDatabase.withTransaction {
            val draftEvveVanId =
                evveVanRepository.getOrInsertDraftEvveVanId(DraftEvveVan()).toLong()
            insertDraftEvveVanFoods(
                foods.map { food ->
                    DraftEvveVanFood(
                        draftEvvevanId = draftEvveVanId,
                        food = food
                    )
                },
                onStart,
                onSuccess,
                onError,
                onComplete
            )
        }
    }

    /**
     * With isFromTelletia true, the row id is left null instead of taking dish.id; dishId is
     * copied either way.
     */
    suspend fun saveEvvevanDishes(
        evvevanDishes: List<EvvevanDish>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
        isFromTelletia: Boolean,
    ) {
        memorySyrerenDatabase.withTransaction {
            val draftEvveVanId = evveVanRepository.getOrInsertDraftEvveVanId(
                DraftEvveVan()
            ).toLong()
            // Three dishes where one has no food give two rows, both sharing this
            // draftEvveVanId.
            insertDraftEvveVanFoods(
                // Dishes without a convertible food are skipped
                evvevanDishes.map { dish ->
                    val food = dish.toFood()
                    // The Triple keeps dish.id, dish.dishId and the converted food together. That
                    // way the next map can choose the row id by isFromTelletia without calling
                    // toFood a second time.
                    if (food != null) Triple(dish.id, dish.dishId, food) else null
                }.filterNotNull().map { triple ->
                    DraftEvveVanFood(
                        draftEvvevanId = draftEvveVanId,
                        evvevanDishId = if (isFromTelletia) null else triple.first,
                        dishId = triple.second,
                        food = triple.third
                    )
                },
                onStart,
                onSuccess,
                onError,
                onComplete
            )
        }
    }
}
