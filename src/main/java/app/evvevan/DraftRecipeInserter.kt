/*
 * Builds draft recipe rows for the current draft evvevan, either from ready recipe entities or
 * from dishes converted by toRecipe, and stores them through the repository. Both public methods
 * resolve the draft id and do the mapping inside one Room transaction. Both then go through
 * insertRecipeDrafts, so they end in the same repository call.
 */
package app.evvevan

import androidx.room.withTransaction
import com.lorderel.android.data.model.EvvevanDish
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe
import com.lorderel.android.syreren.database.entity.Recipe
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository
import mapper.toRecipe

class DraftRecipeInserter(
    private val repository: EvveVanRepository,
    private val database: MemorySyrerenDatabase
) {
    private suspend fun insertRecipeDrafts(
        recipes: List<DraftEvveVanRecipe>,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) {
        repository.insertDraftEvveVanRecipe(recipes, onSuccess, onFailure, onError, onComplete)
    }

    /**
     * The recipes are used as given; only the draft id is attached to each.
     */
    suspend fun saveRecipes(
        recipes: List<Recipe>,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) {
        database.withTransaction {
            val tabsheetId = repository.getOrInsertDraftEvveVanId(DraftEvveVan())

            val draftRecipes = recipes.map { recipe ->
                DraftEvveVanRecipe(
                    draftEvvevanId = tabsheetId,
                    recipe = recipe
                )
            }

            insertRecipeDrafts(draftRecipes, onSuccess, onFailure, onError, onComplete)
        }
    }

    /**
     * isCreated decides the dish link for every row: when it is false, each row keeps dish.id as
     * evvevanDishId; when it is true, that field is null.
     */
    suspend fun saveDishes(
        dishes: List<EvvevanDish>,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
        isCreated: Boolean
    ) {
        database.withTransaction {
            val tabsheetId = repository.getOrInsertDraftEvveVanId(DraftEvveVan())

            // A dish whose toRecipe() returns null is dropped, so three dishes with one that can't
            // be converted give two rows. The dish id is paired with the recipe so that it
            // survives the filter.
            val draftRecipes = dishes.map { dish ->
                dish.toRecipe()?.let { recipe ->
                    Pair(
                        first = dish.id,
                        second = recipe
                    )
                }
            }.filterNotNull().map { (dishId, recipe) ->
                DraftEvveVanRecipe(
                    draftEvvevanId = tabsheetId,
                    evvevanDishId = if (!isCreated) dishId else null,
                    recipe = recipe
                )
            }

            insertRecipeDrafts(draftRecipes, onSuccess, onFailure, onError, onComplete)
        }
    }
}
