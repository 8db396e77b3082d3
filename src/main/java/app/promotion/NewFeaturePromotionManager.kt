/*
 * Passes promotion flags through to NewFeaturePromotionRepository: readers for the bookmark box
 * promotion, the search AI menu dialog and the recipe AI menu tooltip, and writers that store
 * them. The two dismiss methods write false to their flag.
 */
package app.promotion

import com.lorderel.android.syreren.syreren_repository.common.NewFeaturePromotionRepository
import kotlinx.coroutines.flow.Flow

class NewFeaturePromotionManager (
    private val newFeaturePromotionRepository: NewFeaturePromotionRepository,
) {
    fun getHasShownBookmarkBoxPromotion(): Flow<Boolean> = newFeaturePromotionRepository.getHasShownBookmarkBoxPromotion()

    /**
     * Returns the current value synchronously, not as a Flow like the other readers.
     */
    fun shouldShowAiMenuDialogForSearch(): Boolean {
        return newFeaturePromotionRepository.isShowAiRecommendedMenuWithRecipeInduceDialogForSearchResult()
    }

    fun getAiMenuToolTipForRecipeFlow(): Flow<Boolean> {
        return newFeaturePromotionRepository.isShowAiRecommendedMenuWithRecipeInduceToolTipForRecipeFlow()
    }

    /**
     * Unlike the tooltip dismissal, this is not suspending and can be called outside a coroutine.
     */
    fun dismissAiMenuDialogForSearch() {
    newFeaturePromotionRepository.saveIsShowAiRecommendedMenuWithRecipeInduceDialogForSearchResult(false)
}

    suspend fun dismissAiMenuToolTipForRecipe() {
        newFeaturePromotionRepository.saveIsShowAiRecommendedMenuWithRecipeInduceToolTipForRecipe(false)
    }

    /**
     * Stores whatever value is passed, so passing false clears the flag.
     */
    suspend fun setBookmarkBoxPromotionShown(shown: Boolean) {
        newFeaturePromotionRepository.saveHasShownBookmarkBoxPromotion(shown)
    }
}
