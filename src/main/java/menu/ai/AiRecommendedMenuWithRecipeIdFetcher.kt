/*
 * Requests AI-recommended menus for one recipe ID and suspends until the repository's flow emits
 * its first value, which becomes the result.
 */
package menu.ai

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository
import kotlinx.coroutines.flow.first

class AiRecommendedMenuWithRecipeIdFetcher(private val apiMenuRepository: ApiMenuRepository) {
    /**
     * withSubcategoryId is sent as the exclude-recent-suggestions flag and shoppingNum as the page
     * size, so the defaults ask for one item.
     */
    suspend fun fetchRecommendedMenu(
        recipeId: Int,
        withSubcategoryId: Boolean = false,
        geometries: List<KinuPhotoGeometryParameter> = emptyList(),
        shoppingNum: Int = 1
    ) = apiMenuRepository.getAiRecommendedMenuWithRecipeId(
        recipeId = recipeId,
        excludeRecentSuggestedRecipes = withSubcategoryId,
        geometries = geometries,
        perPage = shoppingNum
    ).first()
}
