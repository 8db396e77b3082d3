/*
 * Hands a draft recipe to the repository for deletion and passes the cancel, error and success
 * callbacks straight through.
 */
package app.evvevan

import com.lorderel.android.syreren.database.entity.Recipe
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

class DraftRecipeDeleter(private val evveVanRepository: EvveVanRepository) {
    suspend fun deleteDraftRecipe(recipe: Recipe, onCancel: ()->Unit, onError: (Throwable)->Unit, onSuccess: ()->Unit) {
        evveVanRepository.deleteDraftEvveVanRecipe(recipe, onCancel, onError, onSuccess)
    }
}
