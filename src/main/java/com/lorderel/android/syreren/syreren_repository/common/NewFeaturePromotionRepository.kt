/*
 * Declares four boolean promotion flags, each with a save method and a read method. The recipe
 * tooltip and bookmark-box flags are saved by suspend functions and read as Flows, while the two
 * dialog flags are saved and read synchronously.
 */
package com.lorderel.android.syreren.syreren_repository.common

import kotlinx.coroutines.flow.Flow

interface NewFeaturePromotionRepository {
    fun saveIsShowAiRecommendedMenuWithRecipeInduceDialogForSearchResult(value: Boolean)
    fun saveIsShowAiRecommendedMenuWithRecipeInduceDialogForFavorite(value: Boolean)
    suspend fun saveIsShowAiRecommendedMenuWithRecipeInduceToolTipForRecipe(value: Boolean)

    fun isShowAiRecommendedMenuWithRecipeInduceDialogForSearchResult(): Boolean
    fun isShowAiRecommendedMenuWithRecipeInduceDialogForFavorite(): Boolean
    fun isShowAiRecommendedMenuWithRecipeInduceToolTipForRecipeFlow(): Flow<Boolean>

    suspend fun saveHasShownBookmarkBoxPromotion(value: Boolean)
    fun getHasShownBookmarkBoxPromotion(): Flow<Boolean>
}
