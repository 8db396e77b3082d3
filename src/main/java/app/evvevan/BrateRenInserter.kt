/*
 * Converts a fetched menu into draft rows and writes them through the repository in one Room
 * transaction. saveMenu resolves the draft id first, maps each recipe and each menu food to a
 * draft entity tagged with that id, then passes both lists and the caller's four callbacks to a
 * single repository insert.
 */
package app.evvevan

import androidx.room.withTransaction
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.database.entity.DraftEvveVanFood
import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository
import com.lorderel.android.syreren.syreren_repository.util.toFoodLocalEntityTable
import com.lorderel.android.syreren.syreren_repository.util.toRecipeLocalEntityTable

/**
 * Copies a fetched menu's recipes and foods into the draft evvevan, creating the draft row first
 * if none exists.
 */
class BrateRenInserter(
    private val repository: EvveVanRepository,
    private val database: MemorySyrerenDatabase
) {
    suspend fun saveMenu(
        menu: Menu,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) {
        // Because the id lookup and the insert both run inside withTransaction, an exception
        // thrown by either rolls back both, including a draft row created by this call.
        database.withTransaction {
            val tabsheetId = repository.getOrInsertDraftEvveVanId(DraftEvveVan())

            // Each recipe becomes one DraftEvveVanRecipe, in the menu's order; an empty recipe
            // list gives an empty list.
            val draftRecipes = menu.recipes.map { recipe: Recipe ->
                DraftEvveVanRecipe(
                    draftEvvevanId = tabsheetId,
                    recipe = recipe.toRecipeLocalEntityTable()
                )
            }

            // Foods from menu_foods are mapped the same way with the same tabsheetId, so every row
            // in both lists points to one draft.
            val brateRenFoods = menu.menu_foods.map { food: MenuFood ->
                DraftEvveVanFood(
                    draftEvvevanId = tabsheetId,
                    food = food.toFoodLocalEntityTable()
                )
            }

            Pair(draftRecipes, brateRenFoods).let { (recipes, foods) ->
                repository.insertDraftEvveVanMenuRecipesAndFoods(
                    draftEvveVanRecipe = recipes,
                    draftEvveVanFood = foods,
                    onStart = onStart,
                    onSuccess = onSuccess,
                    onError = onError,
                    onComplete = onComplete
                )
            }
        }
    }
}
