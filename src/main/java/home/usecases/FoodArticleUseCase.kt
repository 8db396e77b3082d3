/*
 * Loads one food article by display ID and maps it into an ingredient detail for display, reusing
 * a single set of geometry parameters for every request.
 */
package home.usecases

import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetail
import com.lorderel.android.syreren.syreren_network.home.response.FoodArticle
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import app.binding5.DimenIds
import app.datetime.ResourceHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FoodArticleUseCase(
    private val apiHomeRepository: ApiHomeRepository,
    val resourceUtil: ResourceHelper
) {

    /**
     * Built once at construction, after resourceUtil is assigned; it asks for a square size taken
     * from a dimension resource plus the medium size.
     */
    private val geometries = FoodArticle::class.geometryParameters {
        square(resourceUtil.getDimension(DimenIds.dimenTwenty))
        medium()
    }

    fun fetchFoodArticle(foodArticleDisplayId: Int): Flow<IngredientDetail> =
        apiHomeRepository.getFoodArticle(foodArticleDisplayId, geometries).map {
            // The display geometry repeats the same square dimension used in the request, so the
            // photo shown matches a size that was asked for.
            IngredientDetail(
                it.foodArticle.displayName,
                it.foodArticle.foodNutritionId,
                it.foodArticle.photoUrls,
                KinuPhotoGeometry.Builder()
                    .square(resourceUtil.getDimension(DimenIds.dimenTwenty))
                    .build(),
                it.foodArticle.tags,
                it.foodArticle.foodArticleItems,
                it.foodArticle.nutritions
            )
        }

}
