/*
 * Holds no state; it forwards the dialog's dismiss request to NewFeaturePromotionManager through
 * dismissAiMenuDialogForSearch.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import androidx.lifecycle.ViewModel
import app.promotion.NewFeaturePromotionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AiRecommendedMenuWithRecipeInduceViewModel @Inject constructor(
    private val newFeaturePromotionUseCase: NewFeaturePromotionManager
) : ViewModel() {
    fun dismissPromotion() {
        newFeaturePromotionUseCase.dismissAiMenuDialogForSearch()
    }
}
