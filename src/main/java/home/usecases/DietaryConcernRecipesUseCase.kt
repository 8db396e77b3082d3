/*
 * Forwards a dietary-concern recipe page request to the home repository, filling in default paging
 * when the caller passes none.
 */
package home.usecases

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository

class DietaryConcernRecipesUseCase(
    private val apiHomeRepository: ApiHomeRepository
) {

    /**
     * A null page becomes 1 and a null page size becomes 10, while both display IDs stay nullable
     * and pass through unchanged.
     */
    fun fetchRecipes(
        dietaryConcernFoodGroupDisplayId: Int?,
        dietaryConcernFoodDisplayId: Int?,
        currentPage: Int?,
        perPage: Int?,
        geometries: List<KinuPhotoGeometryParameter>
    ) = apiHomeRepository.getDietaryConcernFoodGroupRecipes(
        dietaryConcernFoodGroupDisplayId,
        dietaryConcernFoodDisplayId,
        currentPage ?: 1,
        perPage ?: 10,
        geometries
    )

}
