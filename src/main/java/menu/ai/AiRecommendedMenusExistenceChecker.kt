/*
 * Asks the menu repository whether AI-recommended menus exist for the given recipe and food IDs.
 */
package menu.ai

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class AiRecommendedMenusExistenceChecker(private val apiMenuRepository: ApiMenuRepository) {
    /**
     * withSubcategoryId is passed as the strict flag, and both ID lists default to empty.
     */
    suspend fun checkRecommendedMenusExistence(
        menuIds: List<Int> = emptyList(),
        foodIds: List<Int> = emptyList(),
        withSubcategoryId: Boolean = false
    ) = apiMenuRepository.getAiRecommendedMenusExistence(
        recipeIds = menuIds,
        foodId = foodIds,
        strict = withSubcategoryId
    )
}
