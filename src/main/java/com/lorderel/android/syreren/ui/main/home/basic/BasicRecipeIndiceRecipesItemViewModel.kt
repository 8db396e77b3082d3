/*
 * Wraps one SimpleRecipe as bindable data for a single list row and opens the recipe screen when
 * the row is tapped.
 */
package com.lorderel.android.syreren.ui.main.home.basic

import android.view.View
import androidx.navigation.Navigation
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.SimpleRecipe
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import app.formatting.navigateToRecipeFragment
import res.DimenIds
import app.datetime.ResourceHelper

class BasicRecipeIndiceRecipesItemViewModel(
    private val recipe: SimpleRecipe,
    private val resourceUtil: ResourceHelper
) {

    private val recipeId: Int = recipe.id

    val photoUrls: PhotoUrls = recipe.photoUrls

    /**
     * Builds a new geometry on every read, using the same photo-height dimension that the list
     * request sends to the server.
     */
    val photoGeometry: KinuPhotoGeometry
        get() = KinuPhotoGeometry.Builder()
                .height(resourceUtil.getDimension(DimenIds.recipePhotoHeight))
                .build()

    val title: String? = recipe.title
    /**
     * Uses the consultant comment only when the short introduction is null.
     */
    val introduction: String? = recipe.short_introduction ?: recipe.consultant_comment

    fun openRecipe(view: View) {

        // Passes the whole recipe along with its id, so the recipe screen gets the summary
        // together with the id.
        val recipeArgs = RecipeFragmentArgs.Builder(recipeId)
                .setSimpleRecipe(recipe)
                .build()

        Navigation.findNavController(view).navigateToRecipeFragment(recipeArgs)
    }
}
