/*
 * Loads the home screen's basic recipes once, when the ViewModel is constructed, asking for photo
 * sizes taken from dimension resources. The result goes into one MutableLiveData, and every public
 * LiveData is mapped from it. The subscription delivers on the main thread, where it stores the
 * result and keeps the featured recipe for navigation; errors are only logged. A
 * CompositeDisposable holds the request and is cleared in onCleared, and openRecipe does nothing
 * until a load has succeeded.
 */
package com.lorderel.android.syreren.ui.main.home.basic

import android.util.SizeF
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import res.DimenIds as BindingDimenIds
import app.datetime.ResourceHelper
import app.formatting.navigateToRecipeFragment
import logging.Logger
import com.lorderel.android.data.model.BasicRecipeIndex
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.RecipeAuthor
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.recipe.response.BasicRecipes
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import res.DimenIds

class BasicRecipeViewModel(private val apiSyreren: ApiSyrerenRepository, private val resourceUtil: ResourceHelper) : ViewModel() {
    /**
     * Holds the load subscription so that onCleared can dispose of it.
     */
    private val disposables = CompositeDisposable()

    /**
     * This is the single source for every mapped LiveData below, and only the success callback in
     * init sets it.
     */
    private val recipeLiveData = MutableLiveData<BasicRecipes>()

    val recipePhotoUrlLiveData: LiveData<PhotoUrls> = recipeLiveData.map {
        it.basic_recipes.recipe.photo_urls
    }

    val recipeTitleLiveData: LiveData<String> = recipeLiveData.map {
        it.basic_recipes.recipe.title
    }

    val recipeShortIntroductionLiveData: LiveData<String?> = recipeLiveData.map {
        it.basic_recipes.recipe.short_introduction
    }

    /**
     * A null, empty or whitespace-only introduction gives GONE, so its view collapses instead of
     * showing blank space.
     */
    val recipeShortIntroductionVisibilityLiveData: LiveData<Int> = recipeLiveData.map {
        if (it.basic_recipes.recipe.short_introduction.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    val recipeIndicesLiveData: LiveData<List<BasicRecipeIndex>> = recipeLiveData.map {
        it.basic_recipes.basic_recipe_indices
    }

    val recipeAuthorsLiveData: LiveData<List<RecipeAuthor>> = recipeLiveData.map {
        it.basic_recipes.recipe_authors
    }

    /**
     * Set together with recipeLiveData on success, and stays null if the request fails or has not
     * returned yet.
     */
    private var recipe: Recipe? = null

    init {
        // Request the recipes with the photo sizes this screen displays
        apiSyreren.getHomeBasicRecipes(
            Recipe::class.geometryParameters {
                // Recipe photos get both a size and a separate height, and the two classes'
                // parameter sets are joined with plus into one request.
                size(SizeF(resourceUtil.getDimension(BindingDimenIds.photoWidth), resourceUtil.getDimension(DimenIds.photoHeight)))
                height(resourceUtil.getDimension(DimenIds.recipePhotoHeight))
            } + RecipeAuthor::class.geometryParameters {
                // Author photos are requested with the same size but without the recipe photo
                // height.
                size(SizeF(resourceUtil.getDimension(BindingDimenIds.photoWidth), resourceUtil.getDimension(DimenIds.photoHeight)))
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ recipes ->
                recipeLiveData.value = recipes
                // Kept so that openRecipe can pass the whole recipe object to the next screen.
                recipe = recipes.basic_recipes.recipe
            }, { Logger.d(it) })
            .addTo(disposables)
    }

    /**
     * Does nothing while recipe is null; otherwise it passes both the id and the full recipe as
     * navigation arguments.
     */
    fun openRecipe(view: View) {
        recipe?.let {
            val args = RecipeFragmentArgs.Builder(it.id).setRecipe(it).build()
            view.findNavController().navigateToRecipeFragment(args)
        }
    }

    /**
     * A height-only geometry, using the same recipePhotoHeight dimension that init requests for
     * Recipe photos.
     */
    fun getPhotoHeightGeometry(): KinuPhotoGeometry = KinuPhotoGeometry.Builder().height(resourceUtil.getDimension(DimenIds.recipePhotoHeight)).build()

    /**
     * Clearing disposes of a pending request, so its callback cannot write into LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
