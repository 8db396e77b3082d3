/*
 * Forwards a page number and a geometry list to the recipe repository's last-access-times query
 * and returns its result unchanged, with no paging or filtering of its own.
 */
package domain.recipe

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_repository.recipe.RecipeRepository
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

class RecipeAccessTimesFetcher(
    private val recipeRepository: RecipeRepository,
    private val evveVanRepository: EvveVanRepository
) {
    fun fetchLastRecipeAccessTimes(page: Int, geometries: List<KinuPhotoGeometryParameter>) =
        recipeRepository.getLastRecipeAccessTimes(page, geometries)
}
