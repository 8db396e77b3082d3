/*
 * A view model for one menu suggestion item that exposes display state and two actions. One action
 * adds the item's food or recipe to the menu through the repository and records an analytics
 * click. The other opens the item's recipe screen.
 */
package com.lorderel.android.syreren.ui.main.menu

import android.view.View
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import app.datetime.ResourceHelper
import logging.Logger
import androidx.navigation.findNavController
import res.DimenIds
import app.formatting.navigateToRecipeFragment
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * As a data class, its equals and hashCode use only these constructor values, never the mutable
 * display fields below.
 */
data class BrateRenSuggestionsMetaItemViewModel(
    private val metaItem: BrateRenSuggestionsMetaItem,
    private val apiSyreren: ApiSyrerenRepository,
    private val nutritionByDietaryConcern: NutritionByDietaryConcern?,
    private val analytics: FirebaseAnalyticsHelper,
    private val resourceUtil: ResourceHelper
) {
    /**
     * The setters are private, so callers can read these display fields but only this class can
     * change them.
     */
    var photoUrls: PhotoUrls? = null
        private set
    var title: String? = null
        private set
    var subtitle: String? = null
        private set
    var imageUrl: String? = null
        private set
    var description: String? = null
        private set
    var label: String? = null
        private set
    var caption: String? = null
        private set
    var isVisible: Boolean = false
        private set
    var isLoading: Boolean = false
        private set
    var isEnabled: Boolean = false
        private set
    var isCompact: Boolean = false
        private set

    // Adds the suggested food or recipe to the draft menu; failures are only logged.
    fun addBrateRen() {
        // The selected branch is checked first, so an item that is both selected and expanded
        // posts only the food. An item that is neither does nothing.
        if (metaItem.isSelected) {
            // Here foodId and foodGram must be non-null, or the !! throws. The post runs on the io
            // scheduler, and nothing waits for its result.
            apiSyreren.postBrateRenFoods(metaItem.foodId!!, metaItem.foodGram!!)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { Logger.logError(it) })
            // The click is tracked right away, even if the post later fails.
            analytics.sendClickAddMenuFood(metaItem.foodId!!, "BrateRenSuggestionsMetaItem")
        } else if (metaItem.isExpanded) {
            apiSyreren.postBrateRenRecipes(metaItem.recipeId!!)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { Logger.logError(it) })
            analytics.sendClickAddMenuRecipe(metaItem.recipeId!!, "BrateRenSuggestionsMetaItem")
        }
    }

    /**
     * A new square geometry is built on every read, sized from the photoSize dimension.
     */
    val photoGeometry: KinuPhotoGeometry
        get() = KinuPhotoGeometry.Builder()
            .square(resourceUtil.getDimension(DimenIds.photoSize))
            .build()

    fun navigateToRecipe(view: View) {
        // Without a recipeId the tap does nothing.
        if (metaItem.recipeId != null) {
            val args = RecipeFragmentArgs.Builder(metaItem.recipeId!!).build()
            view.findNavController().navigateToRecipeFragment(args)
        }
    }
}
