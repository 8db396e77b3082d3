/*
 * Turns the repository's dietary-concern food-group response into a display summary of recommended
 * ingredients. Each emission of the repository flow is mapped. The concern's recommendation
 * sentence becomes the summary text. Each food group, ordered by position, becomes a category with
 * a square photo geometry sized from a dimension resource.
 */
package home.usecases

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.home.new_home.ingredients.RecommendedIngredient
import com.lorderel.android.syreren.home.new_home.ingredients.RecommendedIngredientCategory
import com.lorderel.android.syreren.home.new_home.ingredients.RecommendedIngredientSummary
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import app.binding5.DimenIds
import app.binding5.StringIds
import app.datetime.ResourceHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DietaryConcernUseCase(
    private val apiHomeRepository: ApiHomeRepository,
    private val resourceUtil: ResourceHelper
) {

    /**
     * The caller's geometries only shape the request; the category display geometry is built
     * separately from a dimension resource on every emission.
     */
    fun fetchDietaryConcernGroups(
        dietaryConcernId: Int,
        geometries: List<KinuPhotoGeometryParameter>
    ): Flow<RecommendedIngredientSummary> =
        apiHomeRepository.getDietaryConcernFoodGroups(
            dietaryConcernId,
            geometries
        ).map { response ->
            RecommendedIngredientSummary(
                response.dietaryConcern.recommendedFoodSentence,
                response.dietaryConcernFoodGroups
                    .sortedBy { it.position }.map {
                        // Each category lists the group's foods in position order behind a
                        // synthetic first entry. That entry has id 0 and food article id 0, and
                        // shows the group description under a localized overview title. Its false
                        // flag sets it apart from real foods, which pass true. A group with no
                        // foods still yields that one entry.
                        RecommendedIngredientCategory(
                            it.id,
                            it.displayName,
                            it.photoUrls,
                            KinuPhotoGeometry.Builder()
                                .square(resourceUtil.getDimension(DimenIds.dimenNineteen))
                                .build(),
                            // The group's own description comes first, followed by its foods.
                            listOf(RecommendedIngredient(0, it.id, resourceUtil.getString(StringIds.foodGroupOverview), it.description, false, 0)) +
                                    it.dietaryConcernFoods.sortedBy { se -> se.position }
                                        .map { foo ->
                                            RecommendedIngredient(
                                                foo.id,
                                                it.id,
                                                foo.displayName,
                                                foo.description,
                                                true,
                                                foo.foodArticleId
                                            )
                                        })
                    })
        }

}
