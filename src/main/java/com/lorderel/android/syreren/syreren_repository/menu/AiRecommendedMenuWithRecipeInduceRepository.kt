/*
 * Declares persisted show flags for two dialogs and one tooltip about AI recommended menus with
 * recipes; dialog flags are read and saved synchronously, while the tooltip flag is saved by a
 * suspend call and observed as a Flow.
 */
package com.lorderel.android.syreren.syreren_repository.menu

import kotlinx.coroutines.flow.Flow

interface AiRecommendedMenuWithRecipeInduceRepository {

    fun isShowAiRecommendedMenuWithRecipeInduceDialogForSearchResult():Boolean

    fun saveIsShowAiRecommendedMenuWithRecipeInduceDialogForSearchResult(value: Boolean)

    fun isShowAiRecommendedMenuWithRecipeInduceDialogForFavorite():Boolean

    fun saveIsShowAiRecommendedMenuWithRecipeInduceDialogForFavorite(value: Boolean)

    suspend fun saveIsShowAiRecommendedMenuWithRecipeInduceToolTipForRecipe(value: Boolean)

    fun isShowAiRecommendedMenuWithRecipeInduceToolTipForRecipeFlow():Flow<Boolean>
}
